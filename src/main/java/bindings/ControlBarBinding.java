/*
 * Looks up the control bar's views by id once, when bind is called on its root, and keeps them in
 * final fields so callers don't search the view tree again.
 */
package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tb.vanced.hook.R;

/**
 * Views of the player's control bar, the playlist sheet's content.
 */
public class ControlBarBinding {
    public final View header;
    public final View footer;
    public final View hint;
    public final View divider;
    public final View progress;
    public final RecyclerView recyclerView;

    private ControlBarBinding(View root) {
        header = root.findViewById(R.id.control_header);
        footer = root.findViewById(R.id.control_footer);
        hint = root.findViewById(R.id.control_hint);
        divider = root.findViewById(R.id.control_divider);
        progress = root.findViewById(R.id.control_progress);
        recyclerView = root.findViewById(R.id.control_list);
    }

    /**
     * Any id absent under root leaves its field null; findViewById searches the whole subtree, not
     * just direct children.
     */
    public static ControlBarBinding bind(View root) {
        return new ControlBarBinding(root);
    }
}
