package session;

/**
 * Stand-in for the ad SDK's session, which cannot run here: it is never ready.
 */
public class Session {
    private static final Session INSTANCE = new Session();

    public static Session getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return false;
    }
}
