package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for libpag's animation view, whose library needs native code: a plain view that draws
 * nothing.
 */
public class PAGView extends View {

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
