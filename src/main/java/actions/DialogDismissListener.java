/*
 * Dismiss listener that, for index 2, cancels the Timer given at construction when its dialog goes
 * away; any other index throws IllegalStateException when the dismissal happens.
 */
package actions;

import android.content.DialogInterface;

import com.tb.vanced.hook.ui.temp.PlayerActivity;

import java.util.Timer;

/**
 * Dialog dismissals, one case per index.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final PlayerActivity owner;
    /**
     * A cancelled Timer cannot be scheduled again, so a new dialog needs a new Timer and a new
     * listener.
     */
    private final Timer timer;
    private final int index;

    public DialogDismissListener(PlayerActivity owner, Timer timer, int index) {
        this.owner = owner;
        this.timer = timer;
        this.index = index;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        switch (index) {
            case 2:
                // The track-info dialog's refresh timer stops with it
                timer.cancel();
                break;
            default:
                throw new IllegalStateException("No dismiss listener " + index);
        }
    }
}
