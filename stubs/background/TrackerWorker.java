package background;

import tracking.Tracker;

/**
 * Stand-in for the attribution tracker's worker (see tracking.Tracker); count is how many exist.
 */
public class TrackerWorker {
    public static int count;
    private final Tracker tracker;

    public TrackerWorker(Tracker tracker) {
        this.tracker = tracker;
        count++;
    }
}
