/*
 * Holds the splash layout's root, progress bar and label views as they are passed in.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

/**
 * Views of the splash layout (layout variant 4).
 */
public class SplashBinding {
    public final ConstraintLayout root;
    /**
     * ContentLoadingProgressBar delays showing and enforces a minimum display time, so brief loads
     * don't flicker.
     */
    public final ContentLoadingProgressBar progress;
    public final TextView label;

    public SplashBinding(ConstraintLayout root, ContentLoadingProgressBar progress, TextView label, int variant) {
        this.root = root;
        this.progress = progress;
        this.label = label;
    }
}
