/*
 * Finds the toolbar include's back button and title once, by id under the given root.
 */
package tempbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tb.vanced.hook.R;

/**
 * Views of the toolbar include.
 */
public final class ToolbarBinding {
    public final AppCompatImageView backButton;
    public final AppCompatTextView title;

    private ToolbarBinding(View root) {
        // Each lookup is null if the id is missing under root, and a view of another type fails
        // here with ClassCastException.
        backButton = root.findViewById(R.id.toolbar_back);
        title = root.findViewById(R.id.toolbar_title);
    }

    public static ToolbarBinding bind(View root) {
        return new ToolbarBinding(root);
    }
}
