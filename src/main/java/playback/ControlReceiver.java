/*
 * Turns broadcast control actions into calls on the shared PlayerManager. Only index 1 is handled.
 * broadcastActionA toggles play, B plays the next item and C the previous one. broadcastActionD
 * stops playback and also takes the owning service out of the foreground.
 */
package playback;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tb.vanced.hook.service.LocalService;

import player.PlayerManager;

/**
 * Receivers of a service's actions, one case per index: 1 the playback service's controls.
 */
public final class ControlReceiver extends BroadcastReceiver {
    private final Service owner;
    private final int index;

    public ControlReceiver(Service owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (index != 1) {
            throw new IllegalStateException("No receiver " + index);
        }
        // The actions are hidden strings; the first that matches wins
        String action = intent.getAction();
        PlayerManager manager = PlayerManager.getInstance();
        // Each comparison calls equals on the constant, so a null action matches nothing and is
        // ignored.
        if (LocalService.broadcastActionA.equals(action)) {
            manager.togglePlay();
        } else if (LocalService.broadcastActionB.equals(action)) {
            manager.playNext();
        } else if (LocalService.broadcastActionC.equals(action)) {
            manager.playPrevious();
        } else if (LocalService.broadcastActionD.equals(action)) {
            manager.stop();
            // setForeground with false detaches the notification, leaving it shown but no longer
            // tied to the service.
            PlaybackController.getInstance().setForeground(owner, false);
        }
    }
}
