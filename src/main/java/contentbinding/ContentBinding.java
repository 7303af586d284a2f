/*
 * Wraps the root view of the list screen's content area, and bind() is the only way to create one.
 */
package contentbinding;

import android.view.View;

/**
 * The list screen's content area.
 */
public class ContentBinding {
    public final View root;

    private ContentBinding(View root) {
        this.root = root;
    }

    public static ContentBinding bind(View root) {
        return new ContentBinding(root);
    }
}
