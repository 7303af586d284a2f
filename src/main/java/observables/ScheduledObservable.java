package observables;

import base.Stream;

import io.reactivex.rxjava3.core.Scheduler;

import stream.ScheduledStream;

/**
 * An observable moved to a scheduler: mode 0 delivers its values there, mode 1 does its work there.
 */
public class ScheduledObservable extends ScheduledStream {

    public ScheduledObservable(Stream source, Scheduler scheduler, int mode) {
        super(source, scheduler, mode);
    }
}
