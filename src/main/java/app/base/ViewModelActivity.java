/*
 * Activity base that keeps screen logic in a lifecycle-bound view model and reacts to the events
 * that model posts on its event bus. A ContextAction runs its stored listener once against this
 * activity. A ShowErrorAction is handled with the session screen handler, and a FlagAction
 * switches the loading dialog. The session handler and the view model factory behave like
 * late-initialised properties: reading them before they are set throws.
 */
package app.base;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseViewModel;

import app.util2.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import com.nordaza.fitnessworld.activities.ToolbarActivity;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import login2.SessionScreenHandler;

import ui.common.ContextAction;
import ui.common.Event;
import ui.common.FlagAction;
import ui.common.ShowErrorAction;

// Activity base création screen en isolant la logique métier dans un ViewModel lié au cycle de vie.

public abstract class ViewModelActivity extends ToolbarActivity implements Observer<Event> {

    /**
     * Must already return a ready view model when onCreate runs, because the event bus is observed
     * there.
     */
    public abstract BaseViewModel getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observing with this activity as lifecycle owner ties delivery to the activity's
        // lifecycle, and the observation ends when the activity is destroyed.
        getViewModel().getEventBus().observe(this, this);
    }

    @Override
    public void onChanged(Event event) {
        // Other event types match no branch and are ignored.
        if (!(event instanceof ContextAction)) {
            if (event instanceof ShowErrorAction) {
                ((ShowErrorAction) event).handleState(this, getSessionScreenHandler());
            } else if (event instanceof FlagAction) {
                // The flag's enabled value decides whether the loading dialog is shown or hidden.
                DialogUtils.showLoading(this, ((FlagAction) event).enabled);
            }
        } else {
            ContextAction action = (ContextAction) event;
            Function1 listener = action.listener;
            // The listener may already be null if this action was consumed by an earlier delivery
            // of the same event.
            if (listener != null) {
                listener.invoke(this);
            }
            // The pending action runs only once.
            action.listener = null;
        }
    }

    public final <T extends BaseViewModel> Lazy<T> onCreateBaseViewModel() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    public SessionScreenHandler sessionScreenHandler;

    /**
     * A ShowErrorAction reaches this getter, so the handler must be set before such an event
     * arrives, or an uninitialized-property exception is thrown.
     */
    public final SessionScreenHandler getSessionScreenHandler() {
        SessionScreenHandler rv = sessionScreenHandler;
        if (rv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sessionScreenHandler");
            throw null;
        }
        return rv;
    }

    public final void setSessionScreenHandler(SessionScreenHandler set) {
        sessionScreenHandler = set;
    }

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Like the session handler, this throws if it is read before setViewModelFactory has been
     * called.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory rv = viewModelFactory;
        if (rv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
        return rv;
    }

    public final void setViewModelFactory(ViewModelProvider.Factory set) {
        viewModelFactory = set;
    }

}
