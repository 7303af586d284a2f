/*
 * Binds the list include, whose root view is itself the swipe-refresh layout.
 */
package tempbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tb.vanced.hook.R;

/**
 * Views of the list include.
 */
public class ListBinding {
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    private ListBinding(View root) {
        // The cast throws ClassCastException if the given root is not a SwipeRefreshLayout.
        swipeRefresh = (SwipeRefreshLayout) root;
        // Null if the include has no view with this id.
        recyclerView = root.findViewById(R.id.list_recycler);
    }

    public static ListBinding bind(View root) {
        return new ListBinding(root);
    }
}
