package controls;

import android.view.View;

import com.tb.vanced.hook.ui.temp.PlayerActivity;

import sheet.BottomDialog;

/**
 * Clicks inside the track-info dialog, one case per index.
 */
public class DialogClickListener implements View.OnClickListener {
    private final PlayerActivity owner;
    private final BottomDialog dialog;
    private final int index;

    public DialogClickListener(PlayerActivity owner, BottomDialog dialog, int index) {
        this.owner = owner;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
            case 1:
                // The background and the info row close the dialog
                dialog.dismiss();
                break;
            default:
                throw new IllegalStateException("No dialog click " + index);
        }
    }
}
