/*
 * Click listener that dismisses the dialog it was built with when the index is 13; any other index
 * throws IllegalStateException on the first click, not at construction.
 */
package actions;

import android.app.Dialog;
import android.view.View;

/**
 * Close buttons of dialogs, one case per index.
 */
public class DialogCloseClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int index;

    public DialogCloseClickListener(Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 13:
                dialog.dismiss();
                break;
            default:
                throw new IllegalStateException("No close click " + index);
        }
    }
}
