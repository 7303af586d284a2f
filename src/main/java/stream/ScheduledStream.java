package stream;

import base.Stream;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * A stream moved to a scheduler: mode 0 delivers its values there, mode 1 does its work there.
 */
public class ScheduledStream extends Stream {

    public ScheduledStream(Stream source, Scheduler scheduler, int mode) {
        super(mode == 0 ? source.observable.observeOn(scheduler) : source.observable.subscribeOn(scheduler));
    }
}
