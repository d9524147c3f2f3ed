/*
 * Observes its view model's event bus from onCreate and reacts to each event by type. Context
 * actions run their listener against this activity, and error actions are handled with the session
 * screen handler. Flag actions show or hide the loading dialog, and other events are ignored.
 * Subclasses supply the view model, and sessionScreenHandler and viewModelFactory must be set
 * before they are used.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseViewModel;
import app.util2.DialogUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import login2.SessionScreenHandler;
import ui.common.ContextAction;
import ui.common.Event;
import ui.common.FlagAction;
import ui.common.ShowErrorAction;

public abstract class ObservingActivity extends BaseActivity implements Observer {
    public SessionScreenHandler sessionScreenHandler;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onChanged(Object obj) {
        Event event = (Event) obj;
        if (event instanceof ContextAction) {
            ContextAction contextAction = (ContextAction) event;
            // An event delivered again finds a null listener and does nothing.
            Function1 action = contextAction.listener;
            if (action != null) {
                action.invoke(this);
            }
            // The action runs at most once
            contextAction.listener = null;
        } else if (event instanceof ShowErrorAction) {
            SessionScreenHandler sessionScreenHandler = this.sessionScreenHandler;
            if (sessionScreenHandler != null) {
                ((ShowErrorAction) event).handleState(this, sessionScreenHandler);
            } else {
                // An error event with no handler set throws UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("sessionScreenHandler");
                throw null;
            }
        } else if (event instanceof FlagAction) {
            DialogUtils.showLoading(this, ((FlagAction) event).enabled);
        }
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.viewModelFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getViewModel is called right after super.onCreate, so a subclass must be able to supply
        // its view model by then.
        getViewModel().getEventBus().observe(this, this);
    }

    public abstract BaseViewModel getViewModel();
}
