package tracking;

import background.TrackerWorker;

/**
 * Stand-in for the attribution tracker SDK, which cannot run here: it holds its worker and
 * whether it is enabled, and sends nothing.
 */
public class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    public static TrackerWorker worker;
    public boolean enabled;

    public static Tracker getInstance() {
        return INSTANCE;
    }
}
