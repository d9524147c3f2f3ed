/*
 * onCreate asks for READ_CONTACTS through RxPermissions, and ContactsPermissionConsumer built with
 * 0 receives each permission result. ContactsLookupTask reads phone numbers in the background,
 * then on the main thread stores the number-to-name map in contactsByNumber. It passes the numbers
 * to its LookupCallback, whose default method sends them with ActionRunnable. The permission
 * subscription is kept in a field so onDestroy can dispose it. Status changes on rows come back
 * through the BuddyStatusView methods.
 */
package com.nordaza.fitnessworld.buddies;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.domain.api.model.ContactsNumbers;
import com.nordaza.domain.api.model.StatusAction;
import com.nordaza.fitnessworld.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import api2.ApiServices;
import app.buddies.ActionRunnable;
import app.buddies.BuddyStatusItem;
import app.buddies.ContactsPermissionConsumer;
import app.ui.base.BaseActivity;
import app.ui.listeners.BuddyStatusListener;
import app.util2.DialogUtils;
import buddies.adapters.SuggestedBuddyAdapter;
import io.reactivex.disposables.Disposable;
import provider.RepositoryProvider;

/**
 * Finds buddies among the phone's contacts: asks for READ_CONTACTS, reads the phone numbers,
 * sends them to buddies/contactlistphone and lists the members found with their buddy status.
 */
public class ContactsBuddiesActivity extends BaseActivity implements BuddyStatusListener.BuddyStatusView {
    public static final int NO_ID = -1;

    public final ApiServices apiServices = RepositoryProvider.getApiServices();
    public final SuggestedBuddyAdapter adapter = new SuggestedBuddyAdapter();
    /** Contact name by phone number, filled by ContactsLookupTask. */
    public Map<String, String> contactsByNumber = new HashMap<>();
    public Disposable permissionDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_buddies);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.listener = this;
        // requestEach emits one result per requested permission name, here exactly one.
        permissionDisposable = new RxPermissions(this).requestEach("android.permission.READ_CONTACTS")
                .subscribe(new ContactsPermissionConsumer(this, 0));
    }

    @Override
    public void onDestroy() {
        // The field is null if onCreate never reached the subscription.
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        DialogUtils.showLoadingOverlay(this, true);
    }

    @Override
    public void showError(BuddyStatusListener.BuddyStatusErrorCallback callback) {
        // The overlay is hidden before the generic error dialog is shown.
        DialogUtils.hideLoading(this);
        DialogUtils.showInfoDialog(this, null, getString(R.string.general_error_generic), null);
    }

    /** position is the row whose request changed. */
    @Override
    public void showBuddyStatus(int position, StatusAction newStatus) {
        DialogUtils.hideLoading(this);
        ((BuddyStatusItem) adapter.items.get(position)).status = newStatus;
        adapter.notifyItemChanged(position);
    }

    /** Reads the phone numbers of the phone's contacts off the main thread. */
    public static class ContactsLookupTask extends AsyncTask<Void, Void, Map<String, String>> {
        public final ContactsBuddiesActivity activity;
        public final LookupCallback callback;

        /**
         * Implementations that do not override onContactsLoaded send the numbers to the server
         * through ActionRunnable.
         */
        public interface LookupCallback {
            /** The numbers go to buddies/contactlistphone. */
            default void onContactsLoaded(ContactsBuddiesActivity activity, ContactsNumbers numbers) {
                new ActionRunnable(activity, numbers).run();
            }
        }

        public ContactsLookupTask(ContactsBuddiesActivity activity, LookupCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        protected Map<String, String> doInBackground(Void... voids) {
            // Keys are normalized numbers. When two contact rows normalize to the same number, the
            // later row's name replaces the earlier one.
            Map<String, String> byNumber = new HashMap<>();
            ContentResolver resolver = activity.getContentResolver();
            // try-with-resources closes the cursor. A null cursor is allowed there, and the loop
            // condition then yields an empty map.
            try (Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME},
                    null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String number = cursor.getString(0);
                    if (number != null) {
                        // Strips everything except digits and '+', so "+1 (555) 123-4567" becomes
                        // "+15551234567". Rows with a null number are skipped, but a null name is
                        // stored.
                        byNumber.put(number.replaceAll("[^0-9+]", ""), cursor.getString(1));
                    }
                }
            }
            return byNumber;
        }

        @Override
        protected void onPostExecute(Map<String, String> byNumber) {
            // When activity.isTerminating() is true, nothing is stored and nothing is sent.
            if (activity.isTerminating()) {
                return;
            }
            // The map is stored before the callback, so names can be looked up by number when the
            // server's answer arrives.
            activity.contactsByNumber = byNumber;
            // The keys are copied into a new list, so only the normalized numbers are sent, in
            // HashMap's iteration order.
            callback.onContactsLoaded(activity, new ContactsNumbers(new ArrayList<>(byNumber.keySet())));
        }
    }
}
