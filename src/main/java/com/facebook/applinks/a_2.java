package com.facebook.applinks;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.tb.vanced.hook.R;

/**
 * Views of the toolbar include: c the back button, e the title.
 */
public final class a_2 {
    public final AppCompatImageView c;
    public final AppCompatTextView e;

    private a_2(View root) {
        c = root.findViewById(R.id.toolbar_back);
        e = root.findViewById(R.id.toolbar_title);
    }

    public static a_2 h(View root) {
        return new a_2(root);
    }
}
