package com.bumptech.glide;

import android.view.View;

/**
 * View lookup of the generated bindings.
 */
public final class c_2 {

    /** The child of root with the given id, or null. */
    public static View s(int id, View root) {
        return root.findViewById(id);
    }
}
