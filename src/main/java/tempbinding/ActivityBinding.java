package tempbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.applinks.a_2;

import contentbinding.ContentBinding;

import nowplaying.NowPlayingBinding;

/**
 * Views of the list screen.
 */
public class ActivityBinding {
    public final ConstraintLayout root;
    public final ContentBinding content;
    public final a_2 toolbar;
    public final NowPlayingBinding nowPlaying;
    public final ListBinding list;

    public ActivityBinding(ConstraintLayout root, ContentBinding content, a_2 toolbar, NowPlayingBinding nowPlaying,
                           ListBinding list) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.nowPlaying = nowPlaying;
        this.list = list;
    }
}
