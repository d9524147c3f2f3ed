/*
 * Reacts to the result of a contacts permission request on the buddies-from-contacts screen. In
 * both modes a granted permission starts ContactsLookupTask on the shared thread pool. A denial
 * that still allows asking again shows a rationale snackbar. The modes differ in the rationale
 * text and in the case where the user chose not to be asked again: mode 0 opens a dialog that can
 * send the user to settings, and the default mode does nothing.
 */
package app.buddies;

import android.os.AsyncTask;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.buddies.ContactsBuddiesActivity;
import com.nordaza.fitnessworld.views.OptionDialog;

import app.booking.actions.CallbackDispatcher;
import com.tbruyelle.rxpermissions2.Permission;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ContactsPermissionConsumer implements Consumer {
    public final ContactsBuddiesActivity activity;
    public final int kind;

    public ContactsPermissionConsumer(ContactsBuddiesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        switch (this.kind) {
            case 0:
                ContactsBuddiesActivity activity = this.activity;
                Permission accepted = (Permission) result;
                int i = ContactsBuddiesActivity.NO_ID;
                Objects.requireNonNull(activity);
                // THREAD_POOL_EXECUTOR lets the lookup run alongside other AsyncTasks instead of
                // queuing on the default serial executor.
                if (accepted.granted) {
                    new ContactsBuddiesActivity.ContactsLookupTask(activity, new CallbackDispatcher(activity)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                } else if (accepted.shouldShowRequestPermissionRationale) {
                    // A duration of 0 is Snackbar.LENGTH_LONG.
                    Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), activity.getString(R.string.permission_rationale_buddies_contacts), 0);
                    snackbar.setAction(R.string.general_ok, null);
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(-1);
                    snackbar.show();
                    return;
                } else {
                    // Permanently denied: offer to open the app settings.
                    new OptionDialog(activity).setDialogMessage(R.string.permission_denied_buddy_contact).setDialogTitle(R.string.permission_missing_title).setPositiveButtonText(R.string.permission_missing_go_to_settings).setNegativeButtonText(R.string.general_cancel).setPositiveButtonColor(R.color.primary_dark_color).setPositiveButtonListener(new ContactsPermissionRunnable(activity, 0)).setNegativeButtonListener(new ContactsPermissionRunnable(activity, 1)).show();
                    return;
                }
            default:
                ContactsBuddiesActivity activity2 = this.activity;
                Permission accepted2 = (Permission) result;
                int i3 = ContactsBuddiesActivity.NO_ID;
                Objects.requireNonNull(activity2);
                if (accepted2.granted) {
                    new ContactsBuddiesActivity.ContactsLookupTask(activity2, new CallbackDispatcher(activity2)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    return;
                } else if (accepted2.shouldShowRequestPermissionRationale) {
                    // This mode shows its own rationale string, with the same snackbar styling as
                    // mode 0.
                    Snackbar snackbar2 = Snackbar.make(activity2.findViewById(android.R.id.content), activity2.getString(R.string.permission_rationale_bca_location), 0);
                    snackbar2.setAction(R.string.general_ok, null);
                    ((TextView) snackbar2.getView().findViewById(R.id.snackbar_text)).setTextColor(-1);
                    snackbar2.show();
                    return;
                } else {
                    // In this mode a permission the user has fully blocked gets no message.
                    return;
                }
        }
    }
}
