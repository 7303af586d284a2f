package background;

import tracking.Tracker;

/**
 * Stand-in for the attribution tracker's worker (see tracking.Tracker).
 */
public class TrackerWorker {
    private final Tracker tracker;

    public TrackerWorker(Tracker tracker) {
        this.tracker = tracker;
    }
}
