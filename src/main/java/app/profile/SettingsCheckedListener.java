/*
 * Reacts to a settings switch being toggled. Kind 0, built from an adapter and an item, stores the
 * new state in the item's observable. It then applies the state by the item's key: preferences,
 * Facebook and Google Fit connections, newsletter subscription, GDPR consents, or a generic update
 * on the settings controller. Kind 1, built from a SwitchCompat and another listener, forwards the
 * change to that listener unless the switch has suppressed its listener.
 */
package app.profile;

import profile.SettingsController;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.tasks.Task;
import com.nordaza.domain.api.model.user.UpdateUserInformation;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.user.SettingsActivity;
import com.nordaza.fitnessworld.user.SettingsAdapter;
import com.nordaza.fitnessworld.views.BookingDialog;
import com.nordaza.fitnessworld.widgets.SwitchCompat;

import java.util.HashSet;
import java.util.Objects;

import api2.ApiCallback;
import app.booking.actions.CallbackDispatcher;
import app.dispatch2.DispatchCallback;
import app.challenges.GoogleFitSignInHelper;
import app.consumers.SwitchingConsumer;
import events.EventBusUtils;
import login.SessionManager;
import app.settings.SettingsItem;
import app.util2.DialogUtils;
import kotlin.jvm.internal.Ref;

public final class SettingsCheckedListener
    implements CompoundButton.OnCheckedChangeListener
{
    /**
     * 0 selects the settings-item listener and any other value the forwarding wrapper; the value
     * decides how owner and argument are cast.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    public SettingsCheckedListener(SettingsAdapter settingsAdapter, SettingsItem settingsItem)
    {
        kind = 0;
        owner = settingsAdapter;
        argument = settingsItem;
    }

    public SettingsCheckedListener(SwitchCompat switchCompat, CompoundButton.OnCheckedChangeListener onCheckedChangeListener)
    {
        kind = 1;
        owner = switchCompat;
        argument = onCheckedChangeListener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        switch(kind)
        {
        case 0:
        {
            SettingsAdapter settingsAdapter = (SettingsAdapter)owner;
            SettingsItem settingsItem = (SettingsItem)argument;
            ObservableBoolean observable = settingsItem.observable;
            boolean current = observable.get();
            // Only a real change is handled. A callback reporting the value already stored, such
            // as one fired while the view is bound from the observable, does nothing.
            if(isChecked != current)
            {
                observable.set(isChecked);
                SettingsAdapter.SettingsListener listener = settingsAdapter.listener;
                SettingsItem.SettingKey settingKey = settingsItem.tag;
                // enabled is read back from the observable just set, so it equals isChecked.
                boolean enabled = settingsItem.observable.get();
                // The adapter's listener is cast to the activity's GdprConsentListener to reach
                // the settings controller, which holds the preferences, the consent calls and the
                // activity view.
                SettingsController controller = ((SettingsActivity.GdprConsentListener)listener).settingsActivity.settingsController;
                switch(settingKey)
                {
                case ADD_TO_CALENDAR:
                {
                    if(enabled)
                    {
                        // Turning on the calendar option only subscribes to the calendar
                        // permission request; the preference is not written here.
                        SettingsActivity activity = (SettingsActivity)controller.view;
                        activity.calendarPermissionDisposable = activity.calendarPermissionRequest.subscribe(new SwitchingConsumer(activity));
                        return;
                    }
                    // Turning it off writes false to the automatic_calendar_event preference at
                    // once.
                    SharedPreferences.Editor editor = controller.preferences.preferences.edit();
                    editor.putBoolean("automatic_calendar_event", false);
                    editor.apply();
                    return;
                }
                case SHARE_ON_FB:
                {
                    SharedPreferences.Editor editor = controller.preferences.preferences.edit();
                    editor.putBoolean("share_on_facebook", enabled);
                    editor.apply();
                    return;
                }
                case FB_INTEGRATION:
                    // Switching Facebook off asks for confirmation first; switching it on calls
                    // connectFacebook directly, without a dialog.
                    if(!enabled)
                    {
                        SettingsView view = controller.view;
                        // The warning about being logged out is added only when the session says
                        // the member logged in with Facebook; the two texts are separated by a
                        // blank line.
                        boolean loggedInWithFacebook = SessionManager.instance.sessionPrefs.getBoolean("is_facebook_logged_in", false);
                        SettingsActivity activity = (SettingsActivity)view;
                        String message;
                        if(loggedInWithFacebook)
                        {
                            String prompt = activity.getString(R.string.settings_alert_remove_facebook_connection_prompt_message);
                            String warning = activity.getString(R.string.settings_alert_will_be_logged_out_if_facebook_connection_is_removed_message);
                            message = prompt + System.lineSeparator() + System.lineSeparator() + warning;
                        } else
                        {
                            message = activity.getString(R.string.settings_alert_remove_facebook_connection_prompt_message);
                        }
                        // Confirming runs the disconnect action (kind 0); cancelling runs kind 1,
                        // which makes the Facebook item's observable notify its views.
                        new BookingDialog(activity).setPositiveButtonListener(new SettingsActionRunnable(activity, 0))
                                .setNegativeButtonListener(new SettingsActionRunnable(activity, 1)).setDialogMessage(message)
                                .setDialogTitle(R.string.general_info).show();
                        return;
                    }
                    ((SettingsActivity)controller.view).connectFacebook();
                    return;
                case BCA_GDPR:
                case WORKOUT_PROGRAMS_GDPR:
                case CPR_GDPR:
                case PERSONAL_TRAINING_GDPR:
                case PT_BOOKING_CONSENT_GDPR:
                case HEALTH_GDPR:
                case RATING_GDPR:
                    // For these consent keys, switching on breaks out to updateSetting after the
                    // switch, while switching off revokes the consent instead.
                    if(enabled)
                        break;
                    controller.revokeConsent(settingKey);
                    return;
                case BUDDY_GDPR:
                    // The buddy consent goes to updateSetting in both directions.
                    break;
                case EMAIL_NEWSLETTERS:
                {
                    // The flag is stored on the controller first because the update request below
                    // reads it back through the activity's controller, together with the
                    // service-mail flag.
                    controller.newsletterSubscribed = enabled;
                    SettingsActivity activity = (SettingsActivity)controller.view;
                    DialogUtils.showLoadingOverlay(activity, true);
                    SettingsController activityController = activity.settingsController;
                    CallbackDispatcher callback = new CallbackDispatcher(activity);
                    // The update is built from the controller's current user, with only the two
                    // subscription flags overwritten.
                    UpdateUserInformation information = UpdateUserInformation.from(activityController.user);
                    information.getUserInformation().getSubscription().setNewsletterSubscribed(activityController.newsletterSubscribed);
                    information.getUserInformation().getSubscription().setServiceMailsSubscribed(activityController.serviceMailsSubscribed);
                    // The request is sent asynchronously while a loading overlay is shown; its
                    // outcome goes through the CallbackDispatcher wrapped in an ApiCallback.
                    activityController.userManager.api.updateUser(information).enqueue(new ApiCallback<>(callback));
                    return;
                }
                case GOOGLE_FIT_INTEGRATION:
                {
                    SettingsActivity activity = (SettingsActivity)controller.view;
                    if(enabled)
                    {
                        // Switching Google Fit on first tries to get an account without user
                        // interaction; if none is found, interactive sign-in is launched.
                        GoogleFitSignInHelper googleFit = activity.googleFitSignInHelper;
                        GoogleSignInClient client = googleFit.signInClient;
                        Task task = null;
                        if(client != null)
                        {
                            // Silent sign-in: reuse a still valid saved account, otherwise ask the API client
                            GoogleApiClient apiClient = client.asGoogleApiClient();
                            Context context = client.getApplicationContext();
                            GoogleSignInOptions options = client.getApiOptions();
                            // When Google Play services is not available, only a saved sign-in can
                            // be used, and no silent sign-in request is made.
                            boolean useSavedResultOnly = com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != com.google.android.gms.common.ConnectionResult.SUCCESS;
                            Logger logger = new Logger("GoogleSignInCommon");
                            logger.d("silentSignIn()");
                            logger.d("getEligibleSavedSignInResult()");
                            // Missing sign-in options fail here with a NullPointerException before
                            // any storage is read.
                            Objects.requireNonNull(options, "null reference");
                            Storage storage = Storage.getInstance(context);
                            GoogleSignInOptions savedOptions;
                            synchronized(storage)
                            {
                                savedOptions = storage.getSavedDefaultGoogleSignInOptions();
                            }
                            GoogleSignInResult savedResult;
                            if(savedOptions != null)
                            {
                                Account savedAccount = savedOptions.getAccount();
                                Account requestedAccount = options.getAccount();
                                // A saved sign-in is reused only when all of these hold. It is for
                                // the same account, and both null counts as the same. No server
                                // auth code is requested. An ID token is either not requested, or
                                // was also requested with the same server client id. The saved
                                // scopes include every requested scope: saved scopes {A, B} cover
                                // a request for {A} but not one for {A, C}.
                                if((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount)) && !options.isServerAuthCodeRequested() && ((!options.isIdTokenRequested()
                                        || savedOptions.isIdTokenRequested() && com.google.android.gms.common.internal.Objects.equal(options.getServerClientId(), savedOptions.getServerClientId()))
                                        && new HashSet<>(savedOptions.getScopes()).containsAll(new HashSet<>(options.getScopes()))))
                                {
                                    Storage accountStorage = Storage.getInstance(context);
                                    GoogleSignInAccount savedSignIn;
                                    synchronized(accountStorage)
                                    {
                                        savedSignIn = accountStorage.getSavedDefaultGoogleSignInAccount();
                                    }
                                    // Even an eligible saved account is dropped when it has
                                    // expired.
                                    if(savedSignIn != null && !savedSignIn.isExpired())
                                        savedResult = new GoogleSignInResult(savedSignIn, Status.RESULT_SUCCESS);
                                    else
                                        savedResult = null;
                                } else
                                {
                                    savedResult = null;
                                }
                            } else
                            {
                                savedResult = null;
                            }
                            OptionalPendingResult<GoogleSignInResult> pendingResult = null;
                            if(savedResult != null)
                            {
                                logger.d("Eligible saved sign in result found");
                                // The saved result is wrapped as an already finished pending
                                // result tied to the API client.
                                pendingResult = PendingResults.immediatePendingResult(savedResult, apiClient);
                            } else
                            if(useSavedResultOnly)
                            {
                                // Without a saved result or Play services, a result carrying no
                                // account is returned at once, and either later path then ends in
                                // interactive sign-in.
                                GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4, null));
                                pendingResult = PendingResults.immediatePendingResult(failedResult, apiClient);
                            } else
                            {
                                logger.d("trySilentSignIn()");
                                task = client.silentSignIn();
                            }
                            // Both immediate results are converted to a task of the sign-in
                            // account, so every path below works with a single Task.
                            if(pendingResult != null) task = PendingResultUtil.toTask(pendingResult, GoogleSignInResult::getSignInAccount);
                        }
                        // A task that has already succeeded is used right away; otherwise its
                        // outcome is awaited.
                        boolean signedIn = task != null && task.isSuccessful();
                        EventBusUtils.getTag(googleFit);
                        Object account;
                        if(signedIn)
                        {
                            account = task.getResult();
                        } else
                        {
                            // When no client exists, task stays null and the empty reference
                            // leaves account null, which launches interactive sign-in.
                            Ref.ObjectRef accountRef = new Ref.ObjectRef();
                            if(task != null)
                            {
                                // The account is taken once the task completes. A missing account
                                // then starts interactive sign-in.
                                DispatchCallback dispatchCallback = new DispatchCallback(googleFit, accountRef);
                                task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, dispatchCallback);
                                // Both listeners run on the main thread once the task completes.
                                // This one connects and turns the switch on, or falls back to
                                // interactive sign-in when the task failed or gave no account.
                                task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, completed -> {
                                    if(!completed.isSuccessful() || completed.getResult() == null)
                                    {
                                        activity.googleFitSignInHelper.launchSignIn();
                                        return;
                                    }
                                    activity.googleFitConnection.setConnected(true);
                                    activity.settingsController.items.get(SettingsItem.SettingKey.GOOGLE_FIT_INTEGRATION).observable.set(true);
                                });
                                // Returning here leaves the outcome entirely to the completion
                                // listeners.
                                return;
                            }
                            account = accountRef.element;
                        }
                        if(account == null)
                        {
                            activity.googleFitSignInHelper.launchSignIn();
                            return;
                        }
                        // With an account, the connection is marked connected and the Google Fit
                        // switch observable is set on.
                        activity.googleFitConnection.setConnected(true);
                        activity.settingsController.items.get(SettingsItem.SettingKey.GOOGLE_FIT_INTEGRATION).observable.set(true);
                        return;
                    }
                    // Switching off shows loading and revokes access; SettingsActionRunnable kind
                    // 2 then hides the loading and turns the connection and the switch off.
                    activity.showLoading();
                    activity.googleFitSignInHelper.revokeAccess(new SettingsActionRunnable(activity, 2));
                    return;
                }
                default:
                    // Other keys only get their observable updated.
                    return;
                }
                // Reached only through the break statements above, that is, for enabled consent
                // keys and for the buddy consent.
                controller.updateSetting(settingKey, enabled);
            }
            return;
        }
        default:
        {
            SwitchCompat switchCompat = (SwitchCompat)owner;
            CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener)argument;
            // A suppressed switch swallows the change, and a null target listener is skipped.
            if(!switchCompat.listenerSuppressed && listener != null)
                listener.onCheckedChanged(compoundButton, isChecked);
            return;
        }
        }
    }
}
