/*
 * Looks up the now-playing bar's views under the given root once, at bind time, so callers read
 * them as fields instead of searching again.
 */
package nowplaying;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tb.vanced.hook.R;

/**
 * Views of the now-playing bar.
 */
public class NowPlayingBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView title;
    public final AppCompatImageView playPauseButton;
    public final AppCompatImageView nextButton;

    private NowPlayingBinding(View root) {
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        // findViewById returns null for an id that is not in this layout, so any of these fields
        // can be null.
        thumbnail = root.findViewById(R.id.now_playing_thumbnail);
        title = root.findViewById(R.id.now_playing_title);
        playPauseButton = root.findViewById(R.id.now_playing_play);
        nextButton = root.findViewById(R.id.now_playing_next);
    }

    public static NowPlayingBinding bind(View root) {
        return new NowPlayingBinding(root);
    }
}
