package player;

/**
 * The app's player.
 */
public class PlayerManager {
    private static final PlayerManager INSTANCE = new PlayerManager();

    /** Play mode: 0 single, 1 shuffle, 2 cycle. */
    public int loopMode = 2;

    public static PlayerManager getInstance() {
        return INSTANCE;
    }
}
