package app.dialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import ui.common.Event;
import ui.common.SingleLiveEvent;

/**
 * Base view model that holds an event bus for its view and a subscription container disposed when
 * the view model is cleared.
 */
public abstract class BaseViewModel extends ViewModel implements Diffable{
    /** Event bus for dispatching events to the observing view. */
    private final SingleLiveEvent<Event> eventBus = new SingleLiveEvent<>();

    /**
     * Disposable containing subscriptions for this view model.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * Returns the subscriptions, replacing them first if they were already disposed of.
     */
    public final CompositeDisposable getSubscriptions() {
        if (subscriptions.isDisposed()) {
            subscriptions = new CompositeDisposable();
        }
        return subscriptions;
    }

    public final void setSubscriptions(CompositeDisposable subscriptions) {
        this.subscriptions = subscriptions;
    }

    /**
     * Used by the view for observing events.
     */
    public final SingleLiveEvent<Event> getEventBus() {
        // Both getters return the same instance; this one is typed as plain LiveData for
        // observers.
        return eventBus;
    }

    /**
     * Used by the view model to transmit events to the view.
     */
    public final SingleLiveEvent<Event> getMutableEventBus() {
        return eventBus;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Make sure all subscriptions are disposed of.
        getSubscriptions().dispose();
    }

    @Override
    public boolean areContentsTheSame(Diffable other) {
        // The defaults return false, so two view models never compare as the same.
        return Diffable.DefaultImpls.areContentsTheSame(this, other);
    }

    @Override
    public boolean areItemsTheSame(Diffable other) {
        return Diffable.DefaultImpls.areItemsTheSame(this, other);
    }
}
