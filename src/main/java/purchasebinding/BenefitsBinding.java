/*
 * Wraps the benefits include's root view; bind only stores the given view and looks up no child
 * views.
 */
package purchasebinding;

import android.view.View;

/**
 * The purchase screen's benefits include.
 */
public final class BenefitsBinding {
    public final View root;

    private BenefitsBinding(View root) {
        this.root = root;
    }

    public static BenefitsBinding bind(View root) {
        return new BenefitsBinding(root);
    }
}
