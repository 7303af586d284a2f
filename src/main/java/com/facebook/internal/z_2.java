package com.facebook.internal;

import android.view.View;

/**
 * The purchase screen's benefits include.
 */
public final class z_2 {
    public final View root;

    private z_2(View root) {
        this.root = root;
    }

    public static z_2 n(View root) {
        return new z_2(root);
    }
}
