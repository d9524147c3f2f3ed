/*
 * Dialog fragment base that subscribes to its view model's event bus in onCreate and turns each
 * incoming event into UI work. The events are handled this way: a one-shot callback gets the
 * context, an error is shown through the session screen handler, a loading indicator is toggled on
 * the host activity, or the dialog dismisses itself. When the dialog is dismissed, the host
 * activity is told, but only if it implements the nested DismissListener. Subclasses supply the
 * view model, and the same event bus instance is read for the whole fragment lifetime.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import injection2.InjectableFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import login2.SessionScreenHandler;
import app.util2.DialogUtils;
import ui.common.CloseAction;
import ui.common.ContextAction;
import ui.common.Event;
import ui.common.FlagAction;
import ui.common.ShowErrorAction;

/**
 * Base class for dialog fragments that observe the events of their view model.
 */
public abstract class BaseDialogFragment extends InjectableFragment implements Observer {
    /**
     * Public and not set here; it is passed unchanged to ShowErrorAction.handleState for every
     * error event.
     */
    public SessionScreenHandler sessionScreenHandler;
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * View model. It's the responsibility of the subclass to provide a proper type.
     */
    public abstract BaseViewModel getViewModel();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getViewModel is called right after super.onCreate, so a subclass must be able to return
        // its view model by this point.
        super.onCreate(savedInstanceState);

        // Observe the view model and pass the events on to the appropriate event handler methods
        getViewModel().getEventBus().observe(this, this);
    }

    /**
     * External events
     */

    @Override
    public void onChanged(Object o) {
        // The cast assumes the bus only ever carries Event objects; anything else throws
        // ClassCastException.
        Event event = (Event) o;

        Context context = getContext();
        // Without a context, for example when the fragment is detached, the event is dropped
        // entirely, including close requests.
        if (context != null) {
            if (event instanceof ContextAction) {
                ContextAction action = (ContextAction) event;

                // The action runs only once
                Function1 listener = action.listener;
                if (listener != null) {
                    listener.invoke(context);
                }
                // Clearing the field means a redelivery of the same action object calls nothing.
                action.listener = null;

            } else if (event instanceof ShowErrorAction) {
                ShowErrorAction showErrorAction = (ShowErrorAction) event;
                showErrorAction.handleState(context, sessionScreenHandler);

            } else if (event instanceof FlagAction) {
                boolean enabled = ((FlagAction) event).enabled;
                // Showing or hiding the loading indicator needs an Activity; for any other kind of
                // context the flag is ignored.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (enabled) {
                        DialogUtils.showLoading(activity, true);
                    } else {
                        DialogUtils.hideLoading(activity);
                    }
                }

            } else if (Intrinsics.areEqual(event, CloseAction.instance)) {
                dismiss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Hosts that don't implement DismissListener are skipped without notice.
        DismissListener listener = activity instanceof DismissListener ? (DismissListener) activity : null;
        if (listener != null) {
            listener.onSheetDismissed(this);
        }
    }

    /**
     * Dialog dismiss listener
     */
    public interface DismissListener {
        void onSheetDismissed(androidx.fragment.app.DialogFragment dialogFragment);
    }
}
