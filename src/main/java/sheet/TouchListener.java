package sheet;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listeners, one case per index.
 */
public class TouchListener implements View.OnTouchListener {
    private final int index;

    public TouchListener(int index) {
        this.index = index;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (index) {
            case 2:
                // Dragging the seek bar must not drag the sheet or the screen around it
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                throw new IllegalStateException("No touch listener " + index);
        }
    }
}
