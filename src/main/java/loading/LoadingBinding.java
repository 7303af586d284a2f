/*
 * Wraps the loading include. Its root view must itself be a LinearLayout, or bind() throws
 * ClassCastException.
 */
package loading;

import android.view.View;
import android.widget.LinearLayout;

/**
 * The loading include.
 */
public class LoadingBinding {
    public final LinearLayout progressLayout;

    private LoadingBinding(View root) {
        progressLayout = (LinearLayout) root;
    }

    public static LoadingBinding bind(View root) {
        return new LoadingBinding(root);
    }
}
