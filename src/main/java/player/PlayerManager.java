package player;

import androidx.media3.exoplayer.ExoPlayer;

import com.tb.vanced.hook.MyApplication;

/**
 * The app's player.
 */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    /** Play mode: 0 single, 1 shuffle, 2 cycle. */
    public int loopMode = 2;
    public ExoPlayer player;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }

    /** Builds the player once, on the main thread. */
    public static void init() {
        if (INSTANCE.player == null) {
            INSTANCE.player = new ExoPlayer.Builder(MyApplication.getAppContext()).build();
        }
    }
}
