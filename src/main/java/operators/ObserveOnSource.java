package operators;

import reactive.Source;
import reactive.TaskScheduler;

/**
 * Delivers a source's values and its end on the given scheduler.
 */
public class ObserveOnSource<T> extends Source<T> {

    public ObserveOnSource(Source<T> source, TaskScheduler scheduler) {
        super(source.observable.observeOn(scheduler));
    }
}
