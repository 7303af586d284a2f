/*
 * Groups the list screen's root layout with the bindings of its content, toolbar, now-playing bar
 * and list includes, each passed in already bound.
 */
package tempbinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import contentbinding.ContentBinding;

import nowplaying.NowPlayingBinding;

/**
 * Views of the list screen.
 */
public class ActivityBinding {
    public final ConstraintLayout root;
    public final ContentBinding content;
    public final ToolbarBinding toolbar;
    public final NowPlayingBinding nowPlaying;
    public final ListBinding list;

    /**
     * Only stores its arguments; building the child bindings is the caller's job.
     */
    public ActivityBinding(ConstraintLayout root, ContentBinding content, ToolbarBinding toolbar, NowPlayingBinding nowPlaying,
                           ListBinding list) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
        this.nowPlaying = nowPlaying;
        this.list = list;
    }
}
