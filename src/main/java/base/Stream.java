package base;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import reactive.Source;
import stream.ScheduledStream;

/**
 * A startup stream: a reactive.Source whose steps are built as stream.* classes.
 */
public class Stream extends Source<Object> {

    public Stream(Observable<Object> observable) {
        super(observable);
    }

    @Override
    public ScheduledStream runOn(Scheduler scheduler) {
        return new ScheduledStream(this, scheduler, 1);
    }
}
