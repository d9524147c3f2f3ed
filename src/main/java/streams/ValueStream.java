package streams;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * A hot stream of values: every value handed to onNext goes to the observers subscribed at that
 * moment (the search box's query text in SearchQueryListener).
 */
public class ValueStream<T> extends Observable<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
