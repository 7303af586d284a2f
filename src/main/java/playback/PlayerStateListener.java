package playback;

import android.content.Context;

import com.tb.vanced.hook.ui.temp.PlayerActivity;
import com.tb.vanced.hook.ui.temp.TempListActivity;

/**
 * Player listeners, one case per index: told of each change of the player.
 */
public class PlayerStateListener {
    private final Context owner;
    private final int index;

    public PlayerStateListener(Context owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void onPlayerStateChanged() {
        switch (index) {
            case 0:
                // The playback service: its notification follows the player
                MediaNotificationManager.getInstance().update();
                break;
            case 10:
                ((PlayerActivity) owner).refreshUi();
                break;
            case 12:
                ((TempListActivity) owner).updateNowPlaying();
                break;
            default:
                throw new IllegalStateException("No player listener " + index);
        }
    }
}
