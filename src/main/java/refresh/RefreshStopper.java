/*
 * Acts as an RxJava Action bound to a refresh layout: index 2 stops the refresh spinner.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.functions.Action;

/**
 * Actions on a refresh indicator, one case per index.
 */
public class RefreshStopper implements Action {
    private final SwipeRefreshLayout refreshLayout;
    private final int index;

    public RefreshStopper(SwipeRefreshLayout refreshLayout, int index) {
        this.refreshLayout = refreshLayout;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 2:
                refreshLayout.setRefreshing(false);
                break;
            // An unknown index is caught only when the action runs, not when it is built.
            default:
                throw new IllegalStateException("No refresh action " + index);
        }
    }
}
