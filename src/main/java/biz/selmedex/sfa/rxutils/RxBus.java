/*
 * Event bus: send pushes items into one shared subject, and toObservable hands that same subject
 * to subscribers.
 */
package biz.selmedex.sfa.rxutils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Hands every sent item to the observers subscribed at that moment.
 */
public class RxBus<T> {

    /**
     * Serialized, so send may be called from several threads at once; nothing is replayed to later
     * subscribers.
     */
    private final Subject<T> bus = PublishSubject.<T>create().toSerialized();

    public void send(T item) {
        bus.onNext(item);
    }

    public Observable<T> toObservable() {
        return bus;
    }
}
