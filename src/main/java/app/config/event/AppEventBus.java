/*
 * Provides one process-wide bus: post hands an event to every current subscriber, and toObservable
 * filters the stream by type. Events posted before a subscription are never replayed to it.
 */
package app.config.event;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * App-wide event bus over an RxJava subject.
 */
public class AppEventBus {
    private static final AppEventBus INSTANCE = new AppEventBus();

    /**
     * toSerialized lets post be called from several threads without overlapping onNext calls.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();

    public static AppEventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType passes instances of eventType and of its subclasses.
        return subject.ofType(eventType);
    }
}
