/*
 * Runs on a java.util.Timer thread. Index 1 shows the player's sleep-timer seconds, formatted by
 * VideoDuration, in the dialog holder's info text.
 */
package tasks;

import com.tb.vanced.hook.model.VideoDuration;
import com.tb.vanced.hook.ui.temp.PlayerActivity;

import java.util.TimerTask;

import holders.DialogViewHolder;

import player.PlayerManager;

/**
 * Timer refreshes, one case per index.
 */
public class UpdateTimerTask extends TimerTask {
    private final int index;
    private final PlayerActivity owner;
    private final DialogViewHolder holder;

    public UpdateTimerTask(int index, PlayerActivity owner, DialogViewHolder holder) {
        this.index = index;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (index) {
            case 1:
                // The sleep timer's time left, in the track-info dialog
                owner.runOnUiThread(() -> holder.infoPart.setText(
                        VideoDuration.toHumanReadableString(PlayerManager.getInstance().countdownValue)));
                break;
            default:
                throw new IllegalStateException("No timer task " + index);
        }
    }
}
