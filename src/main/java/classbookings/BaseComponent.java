package classbookings;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A use-case component that owns the subscriptions it starts; its view model disposes them when
 * cleared.
 */
public abstract class BaseComponent {
    public final CompositeDisposable disposables = new CompositeDisposable();
}
