/*
 * Shows the app settings as one RecyclerView of rows produced by the SettingsController's
 * provider, covering GDPR consents, calendar, Google Fit and Facebook. Each build resets the
 * provider, builds rows from the controller's user and preferences, and stores every SettingsItem
 * by key in controller.settingsItems. onActivityResult later looks up those items to flip switches
 * after calendar or Google Fit sign-in results. As a SettingsView it gives the controller loading
 * and error UI, and it returns a Facebook picture result to its caller as result code 437 or 438.
 * An about bottom sheet with a single option opens the terms URL.
 */
package com.nordaza.fitnessworld.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import analytics.Analytics;
import calendar.CalendarAdapter;
import app.config.UrlConfig;
import app.databinding.RecyclerBinding3;
import app.ui.sheet.GdprConsentDialog;
import dialogs.MessageDialog;
import app.dravivik.CalendarHelper;
import app.challenges.GoogleFitSignInHelper;
import app.util2.DialogUtils;
import preferences2.UserPreferences;
import app.profile.SettingsView;
import app.profile.SettingsBindingRunnable;
import profile.SettingsController;
import app.profile.SettingsToggleRunnable;
import io.reactivex.disposables.Disposable;
import app.settings.SettingsItem;
import app.settings.SettingsProvider;
import app.settings.SettingsRow;
import app.util.DisplayUtilsKt;
import app.consumers.UserRepositoryConsumer;
import app.di.providers.AppComponent;
import app.fit.DailySummaryMapper;
import app.fit.GoogleFitClient;
import app.fit.WorkoutMapper;
import app.fitness.GoogleFitSyncManager;
import app.repositories.UserRepository;
import com.nordaza.fitnessworld.MainApplication;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;
import com.nordaza.fitnessworld.views.OptionDialog;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BindingToolbarActivity<RecyclerBinding3> implements OptionSelectorBottomSheet.OptionSelectedCallback, SettingsView {

    public final CalendarHelper settingsStore = CalendarHelper.getInstance();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Nothing in this class assigns it; onDestroy disposes it when it is non-null.
     */
    public Disposable subscription;
    /**
     * Created in onCreate. onActivityResult, updateViews and GdprConsentListener all dereference
     * it, so they rely on onCreate having run first.
     */
    public SettingsController settingsController;
    public CalendarAdapter calendarAdapter;
    /**
     * Bottom sheet holding one option with value 1; choosing it calls onSelected.
     */
    public OptionSelectorBottomSheet aboutSection;
    public GoogleFitSignInHelper googleFitSignInHelper;
    /**
     * Written after the Google Fit sign-in result and also handed to the sync manager below.
     */
    public UserPreferences googleFitHelper;
    /** The Google Fit link state the switch changes (the sync manager the home screen uses too). */
    public GoogleFitSyncManager googleFitConnection;
    /** Asks for the calendar permissions when the add-to-calendar switch is turned on (answered in SwitchingConsumer kind 27). */
    public io.reactivex.Observable<com.tbruyelle.rxpermissions2.Permission> calendarPermissionRequest;
    /**
     * Disposed in onDestroy when it is non-null.
     */
    public Disposable calendarPermissionDisposable;

    // Lets other classes run the default back navigation of this activity
    public static void callSuperOnBackPressed(SettingsActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.general_settings);
        // Created before the rows are built, because its isEnabled value is passed into buildRows
        // for the calendar row.
        calendarAdapter = new CalendarAdapter(this);
        googleFitSignInHelper = new GoogleFitSignInHelper(this);
        // Must exist before the sync manager is built, since the sync manager receives it.
        googleFitHelper = new UserPreferences(this);
        // Builds a per-permission request for writing and reading the calendar. With RxPermissions
        // nothing is asked until something subscribes to it.
        calendarPermissionRequest = new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .requestEach(android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR);
        AppComponent component = (AppComponent) MainApplication.getApplicationComponent();
        googleFitConnection = new GoogleFitSyncManager(new GoogleFitClient(this, new DailySummaryMapper(this), new WorkoutMapper()),
                new UserRepositoryConsumer((UserRepository) component.userRepositoryProvider.get()), googleFitHelper, Analytics.getInstance());
        // The extra is optional; when it is absent this is null, and null goes to the controller
        // unchanged.
        Feature gdprMode = (Feature) getIntent().getSerializableExtra("gdpr_mode");
        settingsController = new SettingsController(this, gdprMode);
        SettingsAdapter adapter = new SettingsAdapter();
        // The swipe callback is used as the list's item decoration. Its paint draws the separator
        // colour, and it holds the adapter only through a weak reference.
        SettingsAdapter.SwipeCallback layoutTemplate = new SettingsAdapter.SwipeCallback(DisplayUtilsKt.dpToPx(15), 0);
        final int backgroundColor = ContextCompat.getColor(this, R.color.dark_cell_separator);
        layoutTemplate.paint.setColor(backgroundColor);
        float padding = DisplayUtilsKt.dpToPxFloat(0.5f);
        // The cast truncates, so any 0.5 dp value below 1 px becomes a 0 px divider.
        layoutTemplate.setDividerHeight((int) padding);
        layoutTemplate.adapterRef = new WeakReference<>(adapter);
        // Build the rows and index the toggleable items by their key
        SettingsController controller = settingsController;
        boolean calendarEnabled = calendarAdapter.isEnabled();
        // reset comes before every buildRows call, here and in updateViews.
        controller.settingsProvider.reset();
        SettingsProvider settingsProvider = controller.settingsProvider;
        User user = controller.user;
        UserPreferences userPreferences = controller.userPreferences;
        List<SettingsRow> rows = settingsProvider.buildRows(user, userPreferences, calendarEnabled, true);
        for (SettingsRow row : rows) {
            if (row instanceof SettingsItem) {
                SettingsItem item = (SettingsItem) row;
                // Stores each switchable row under its key so onActivityResult can reach its
                // observable by key. A repeated key leaves the later row in the map.
                controller.settingsItems.put(item.key, item);
            }
        }
        adapter.setItems(rows);
        // Switch taps that need consent text or an info message are routed to GdprConsentListener.
        adapter.listener = new GdprConsentListener();
        ((RecyclerBinding3) binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerBinding3) binding).recyclerView.addItemDecoration(layoutTemplate);
        ((RecyclerBinding3) binding).recyclerView.setAdapter(adapter);
        ArrayList<OptionSelectorBottomSheet.OptionItem> items = new ArrayList<>();
        // The option value 1 set here is the one onSelected checks.
        items.add(new OptionSelectorBottomSheet.OptionItem(1, getString(R.string.about_dialog_title)));
        aboutSection = new OptionSelectorBottomSheet(this, OptionSelectorBottomSheet.MarginMode.NO_MARGIN, items, this);
        Analytics.getInstance().trackScreen(this, "profile_settings");
    }

    @Override
    public void onDestroy() {
        // super runs first, then each disposable that was set is disposed.
        super.onDestroy();
        if (subscription != null) {
            subscription.dispose();
        }
        if (calendarPermissionDisposable != null) {
            calendarPermissionDisposable.dispose();
        }
    }

    /** Starts the Facebook login that links the account (the settings' Facebook switch turned on). */
    public void connectFacebook() {
        loginWithFacebook();
    }

    /**
     * The login result comes back through onActivityResult, which passes every result to the
     * controller's Facebook callback manager.
     */
    public void loginWithFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, UrlConfig.facebookPermissions);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded here before the request-specific checks; the Facebook manager
        // acts only on results that belong to its login.
        settingsController.facebookHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
        // Request 999 counts only if the calendar is now enabled. The controller then stores the
        // choice and the switch's observable is set on. Otherwise nothing happens for 999.
        if (requestCode == 999 && calendarAdapter.isEnabled()) {
            settingsController.setAddToCalendar(true);
            settingsController.settingsItems.get(SettingsItem.SettingKey.ADD_TO_CALENDAR).observable.set(true);
        } else if (requestCode == 823) {
            // Result of the Google Fit sign-in
            if (resultCode == -1) {
                Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // getResult throws ApiException when sign-in failed. The catch below then
                    // turns the switch off without changing the stored flag.
                    GoogleSignInAccount account = signedInAccountFromIntent.getResult(ApiException.class);
                    settingsController.settingsItems.get(SettingsItem.SettingKey.GOOGLE_FIT_INTEGRATION).observable.set(account != null);
                    // Stores true when an account came back and false otherwise.
                    googleFitHelper.setGoogleUserCancelledSignIn(account == null ? false : true);
                } catch (ApiException ignored) {
                    settingsController.settingsItems.get(SettingsItem.SettingKey.GOOGLE_FIT_INTEGRATION).observable.set(false);
                }
            } else if (resultCode == RESULT_CANCELED) {
                settingsController.settingsItems.get(SettingsItem.SettingKey.GOOGLE_FIT_INTEGRATION).observable.set(false);
                googleFitHelper.setGoogleUserCancelledSignIn(false);
            }
        }
    }

    /**
     * A null url sets result 437 with no data, which makes ProfileActivity reload the user.
     * Otherwise it sets 438 with the url in "facebook_picture_url", which ProfileActivity loads as
     * the new picture.
     */
    public void setFacebookPictureResult(final String url) {
        if (url == null) {
            setResult(437);
        } else {
            Intent intent = new Intent();
            setResult(438, intent.putExtra("facebook_picture_url", url));
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingOverlay(this, true);
    }

    @Override
    public void hideLoading() {
        DialogUtils.hideLoading(this);
    }

    @Override
    public void showServerError(Runnable action) {
        DialogUtils.showFetchErrorDialog(this, action);
    }

    @Override
    public void onSelected(final Object value) {
        // The only option built in onCreate has value 1. It opens the terms URL in whatever app
        // handles ACTION_VIEW.
        if (((Integer) value).intValue() == 1) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(UrlConfig.termsUrl));
            startActivity(intent);
        }
    }

    /**
     * Asks the user to confirm declining the given GDPR consent.
     */
    public void showGdprPrompt(SettingsItem.SettingKey key, GdprTexts.GdprInfo gdprInfo) {
        // The texts come from gdprInfo. The accept button runs the toggle with last argument 0 and
        // the decline button with 1.
        OptionDialog dialog = new OptionDialog(this, false, null);
        dialog.setDialogMessage(gdprInfo.getDeclinePrompt());
        dialog.setNegativeButtonText(gdprInfo.getDeclinePromptDecline());
        dialog.setPositiveButtonText(gdprInfo.getDeclinePromptAccept());
        dialog.setPositiveButtonListener(new SettingsToggleRunnable(this, key, 0));
        dialog.setNegativeButtonListener(new SettingsToggleRunnable(this, key, 1));
        dialog.show();
    }

    public void showDeclinedDialog(final SettingsItem.SettingKey key, final GdprTexts.GdprInfo gdprInfo) {
        // Shows gdprInfo's declined text in a message dialog with a single OK button.
        MessageDialog dialog = new MessageDialog(this);
        dialog.setPositiveButton(R.string.general_ok);
        String declinedText = gdprInfo.getDeclinedText();
        dialog.binding.messageTextView.setText(declinedText);
        dialog.show();
    }

    /**
     * Set as the adapter's listener in onCreate. It opens the consent or information dialog that
     * belongs to a tapped setting key.
     */
    public class GdprConsentListener implements SettingsAdapter.SettingsListener {
        public final SettingsActivity settingsActivity = SettingsActivity.this;

        @Override
        public void showGdprDialog(final SettingsItem.SettingKey key, final ObservableBoolean observableBoolean) {
            GdprTexts gdprTexts = settingsController.gdprTexts;
            // When the consent texts are not loaded yet, it shows the fetch error with a
            // SettingsBindingRunnable for this key and switch as the retry, and it opens no
            // dialog.
            if (gdprTexts == null) {
                showServerError(new SettingsBindingRunnable(this, key, observableBoolean, 0));
                return;
            }
            MessageDialog messageDialog;
            AlertDialog dialog;
            // Seven keys open a GdprConsentDialog with their Feature, the matching texts and the
            // switch's ObservableBoolean. The buddy and newsletter keys show a fixed message and
            // return, and any other key does nothing. Each branch either assigns dialog and breaks
            // or returns, so dialog is set whenever show() is reached.
            switch (key) {
                case CPR_GDPR:
                    dialog = new GdprConsentDialog(SettingsActivity.this, Feature.CPR, gdprTexts.getCprInfo(), observableBoolean);
                    break;
                case WORKOUT_PROGRAMS_GDPR:
                    dialog = new GdprConsentDialog(SettingsActivity.this, Feature.WORKOUT_PROGRAM, gdprTexts.getWorkoutProgramsInfo(), observableBoolean);
                    break;
                case PERSONAL_TRAINING_GDPR:
                    dialog = new GdprConsentDialog(SettingsActivity.this, Feature.PERSONAL_TRAINING, gdprTexts.getPtGdprInfo(), observableBoolean);
                    break;
                case PT_BOOKING_CONSENT_GDPR:
                    dialog = new GdprConsentDialog(SettingsActivity.this, Feature.PT_BOOKING_CONSENT, gdprTexts.getPtBookingConsentGdprInfo(), observableBoolean);
                    break;
                case BCA_GDPR:
                    dialog = new GdprConsentDialog(SettingsActivity.this, Feature.BODYTRACKER, gdprTexts.getBcaGdprInfo(), observableBoolean);
                    break;
                case RATING_GDPR:
                    dialog = new GdprConsentDialog(SettingsActivity.this, Feature.RATING, gdprTexts.getRatingInfo(), observableBoolean);
                    break;
                case HEALTH_GDPR:
                    dialog = new GdprConsentDialog(SettingsActivity.this, Feature.HEALTH_DATA, gdprTexts.getHealthInfo(), observableBoolean);
                    break;
                case BUDDY_GDPR:
                    messageDialog = new MessageDialog(SettingsActivity.this);
                    messageDialog.binding.titleTextView.setText(R.string.compliance_title_buddy_search_privacy);
                    // 0 is View.VISIBLE. Only the buddy dialog shows a title.
                    messageDialog.binding.titleTextView.setVisibility(0);
                    messageDialog.setMessage(R.string.compliance_text_buddy_search_privacy);
                    messageDialog.setPositiveButton(R.string.general_ok);
                    messageDialog.show();
                    return;
                case EMAIL_NEWSLETTERS:
                    // Message and OK button only; the title view keeps its default state.
                    messageDialog = new MessageDialog(SettingsActivity.this);
                    messageDialog.setMessage(R.string.compliance_text_buddy_search_privacy);
                    messageDialog.setPositiveButton(R.string.general_ok);
                    messageDialog.show();
                    return;
                default:
                    return;
            }
            dialog.show();
        }
    }

    /**
     * Builds the rows again from the controller (after the member's data changed) and shows them,
     * indexing the switches by key as onCreate does.
     */
    public void updateViews() {
        SettingsAdapter adapter = (SettingsAdapter) ((RecyclerBinding3) binding).recyclerView.getAdapter();
        SettingsController controller = settingsController;
        controller.settingsProvider.reset();
        List<SettingsRow> rows = controller.settingsProvider.buildRows(controller.user, controller.userPreferences, calendarAdapter.isEnabled(), true);
        for (SettingsRow row : rows) {
            if (row instanceof SettingsItem) {
                controller.settingsItems.put(((SettingsItem) row).key, (SettingsItem) row);
            }
        }
        // When the list has no adapter, the rows are still stored in the controller by key but
        // nothing is displayed.
        if (adapter != null) {
            adapter.setItems(rows);
        }
    }

    /**
     * Lets the static callSuperOnBackPressed run the parent class's onBackPressed for a given
     * instance.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
