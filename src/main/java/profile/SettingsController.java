package profile;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.facebook.login.LoginManager;
import com.nordaza.domain.api.model.AllGdpr;
import com.nordaza.domain.api.model.ApiError;
import com.nordaza.domain.api.model.GdprTexts;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.Feature;
import com.nordaza.fitnessworld.MainApplication;
import com.nordaza.fitnessworld.R;

import java.util.ArrayList;
import java.util.List;

import api2.ApiServices;
import app.config.ServiceRegistry;
import app.profile.SettingsTaskRunnable;
import app.profile.SettingsView;
import app.repository.ApiRepository;
import app.repository.WorkoutCommands;
import app.settings.SettingsItem;
import app.settings.SettingsProvider;
import app.settings.SettingsRow;
import app.settings.StaticRow;
import login.FacebookLoginManager;
import login.SessionManager;
import preferences2.UserPreferences;
import prefs.PreferenceUtils;
import provider.RepositoryProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import usersettings.FacebookLinkController;

/**
 * The settings screen's logic: builds its rows (SettingsItem per SettingKey, kept in items), loads
 * the GDPR texts its consent dialogs show, and saves each toggle, consents on the server (GET
 * user/accept_* / decline_*) and local choices in the member's preferences ("user.preferences").
 */
public final class SettingsController {
    public final SettingsView view;
    /** The consent the screen was opened for (extra "gdpr_mode"), or null. */
    public final Feature gdprMode;
    public final UserPreferences userPreferences;
    public final UserPreferences preferences;
    public final User user;
    public final SettingsProvider settingsProvider = new Rows();
    public final ArrayMap<SettingsItem.SettingKey, SettingsItem> items = new ArrayMap<>();
    /** The same map as items (the activity reads it under this name). */
    public final ArrayMap<SettingsItem.SettingKey, SettingsItem> settingsItems = items;
    /** Links the Facebook account; its login manager gets the screen's activity results. */
    public final FacebookLinkController facebookLink;
    public final FacebookLoginManager facebookHelper;
    public final WorkoutCommands consents = new WorkoutCommands();
    public final ApiServices userManager = RepositoryProvider.getApiServices();
    public GdprTexts gdprTexts;
    public boolean newsletterSubscribed;
    public boolean serviceMailsSubscribed;

    public SettingsController(SettingsView view, Feature gdprMode) {
        this.view = view;
        this.gdprMode = gdprMode;
        this.userPreferences = new UserPreferences((Context) view);
        this.preferences = userPreferences;
        this.user = SessionManager.instance.getUser();
        this.facebookLink = new FacebookLinkController(view, userPreferences);
        this.facebookHelper = facebookLink.facebookHelper;
        if (user != null && user.getCommunication() != null) {
            newsletterSubscribed = user.getCommunication().isSubscribedToNewsletters();
            serviceMailsSubscribed = user.getCommunication().isSubscribedToServiceMails();
        }
        execute(null, false);
    }

    /**
     * Runs task once the GDPR texts are loaded (loading them first if needed). With showLoading the
     * overlay is shown meanwhile; a failed load offers the same call again.
     */
    public void execute(final Runnable task, final boolean showLoading) {
        if (gdprTexts != null) {
            if (task != null) {
                task.run();
            }
            return;
        }
        if (showLoading) {
            view.showLoading();
        }
        userManager.mainService.getGdprTexts().enqueue(new Callback<GdprTexts>() {
            @Override
            public void onResponse(Call<GdprTexts> call, Response<GdprTexts> response) {
                if (showLoading) {
                    view.hideLoading();
                }
                if (response.isSuccessful() && response.body() != null) {
                    gdprTexts = response.body();
                    if (task != null) {
                        task.run();
                    }
                } else if (task != null) {
                    view.showServerError(() -> execute(task, showLoading));
                }
            }

            @Override
            public void onFailure(Call<GdprTexts> call, Throwable t) {
                if (showLoading) {
                    view.hideLoading();
                }
                if (task != null) {
                    view.showServerError(() -> execute(task, showLoading));
                }
            }
        });
    }

    /** Saves the "add to calendar" choice (read by the booking screens as automatic_calendar_event). */
    public void setAddToCalendar(boolean enabled) {
        PreferenceUtils.putBoolean(userPreferences.preferences, "automatic_calendar_event", enabled);
    }

    /** Saves the key's current switch state again (the retry of a failed save). */
    public void applySetting(SettingsItem.SettingKey key) {
        SettingsItem item = items.get(key);
        if (item != null) {
            updateSetting(key, item.observable.get());
        }
    }

    /** Withdraws a consent on the server; on failure the switch goes back on and a retry is offered. */
    public void revokeConsent(SettingsItem.SettingKey key) {
        sendConsent(key, false, new SettingsTaskRunnable(this, key, 0));
    }

    /**
     * Saves one setting: consents go to the server, the calendar and Facebook-sharing choices to the
     * preferences. A failed consent puts the switch back and offers a retry.
     */
    public void updateSetting(SettingsItem.SettingKey key, boolean enabled) {
        switch (key) {
            case ADD_TO_CALENDAR:
                setAddToCalendar(enabled);
                return;
            case SHARE_ON_FB:
                PreferenceUtils.putBoolean(userPreferences.preferences, "share_on_facebook", enabled);
                return;
            case GOOGLE_FIT_INTEGRATION:
                userPreferences.setGoogleFitEnabled(enabled);
                return;
            default:
                sendConsent(key, enabled, new SettingsTaskRunnable(this, key, 2));
        }
    }

    /**
     * Removes the Facebook link: GET facebook/auth/removelink, a Facebook logout and the saved
     * integration flag cleared.
     */
    public void disconnectFacebook() {
        userManager.mainService.removeFacebookLink().enqueue(new Callback<com.nordaza.domain.api.model.ApiResponse<Void>>() {
            @Override
            public void onResponse(Call<com.nordaza.domain.api.model.ApiResponse<Void>> call, Response<com.nordaza.domain.api.model.ApiResponse<Void>> response) {
            }

            @Override
            public void onFailure(Call<com.nordaza.domain.api.model.ApiResponse<Void>> call, Throwable t) {
            }
        });
        boolean loggedInWithFacebook = SessionManager.instance.sessionPrefs.getBoolean("is_facebook_logged_in", false);
        LoginManager.getInstance().logOut();
        userPreferences.setFacebookIntegration(false);
        PreferenceUtils.putBoolean(userPreferences.preferences, "share_on_facebook", false);
        setChecked(SettingsItem.SettingKey.FB_INTEGRATION, false);
        setChecked(SettingsItem.SettingKey.SHARE_ON_FB, false);
        // A session that came in through Facebook cannot stay once the link is gone.
        if (loggedInWithFacebook) {
            MainApplication.getSharedApplication().logout();
        }
    }

    private void setChecked(SettingsItem.SettingKey key, boolean checked) {
        SettingsItem item = items.get(key);
        if (item != null) {
            item.observable.set(checked);
        }
    }

    private void sendConsent(final SettingsItem.SettingKey key, final boolean accept, final Runnable retry) {
        ApiRepository.ApiCallback<Object> callback = new ApiRepository.ApiCallback<Object>() {
            @Override
            public void onResult(boolean success, Object data, ApiError error) {
                view.hideLoading();
                if (!success) {
                    setChecked(key, !accept);
                    view.showServerError(retry);
                }
            }
        };
        switch (key) {
            case BCA_GDPR:
                view.showLoading();
                if (accept) consents.submitBodytracker(callback); else consents.applyBodytracker(callback);
                return;
            case CPR_GDPR:
                view.showLoading();
                if (accept) consents.submitCpr(callback); else consents.applyCpr(callback);
                return;
            case PERSONAL_TRAINING_GDPR:
                view.showLoading();
                if (accept) consents.submitTorreRex(callback); else consents.applyTorreRex(callback);
                return;
            case PT_BOOKING_CONSENT_GDPR:
                view.showLoading();
                if (accept) consents.submitPtBookingConsent(callback); else consents.applyPtBookingConsent(callback);
                return;
            case WORKOUT_PROGRAMS_GDPR:
                view.showLoading();
                if (accept) consents.submitWorkoutProgram(callback); else consents.applyWorkoutProgram(callback);
                return;
            case RATING_GDPR:
                view.showLoading();
                if (accept) consents.submitRating(callback); else consents.applyRating(callback);
                return;
            case HEALTH_GDPR:
                view.showLoading();
                if (accept) consents.submitHealthData(callback); else consents.applyHealthData(callback);
                return;
            case BUDDY_GDPR:
                view.showLoading();
                if (accept) consents.acceptCompliance(callback); else consents.declineCompliance(callback);
                return;
            default:
        }
    }

    private static boolean accepted(AllGdpr.GdprStatus status) {
        return status != null && status.isAccepted();
    }

    /**
     * The screen's rows: general settings, consents, integrations, about/log out and the version
     * line, then whatever rows this gym's settings source (ServiceRegistry.profileRepository) adds.
     */
    public final class Rows implements SettingsProvider {
        @Override
        public boolean isEnabled() {
            return true;
        }

        /** calendarEnabled: the calendar permissions are granted; withVersion ends the list with the version line. */
        @Override
        public List<SettingsRow> buildItems(User user, UserPreferences prefs, boolean calendarEnabled, boolean withVersion) {
            List<SettingsRow> rows = new ArrayList<>();
            rows.add(new StaticRow(R.string.settings_section_general, 0));
            rows.add(new SettingsItem(R.string.notification_settings_title, SettingsItem.SettingKey.NOTIFICATIONS_SETTINGS));
            rows.add(new SettingsItem(R.string.sharing_dialog_title, SettingsItem.SettingKey.SHARING_WITH_BUDDIES));
            // Always listed (the permission results look the row up); on only with the calendar permissions.
            rows.add(new SettingsItem(R.string.event_details_share_sheet_add_to_calendar_button_title, SettingsItem.SettingKey.ADD_TO_CALENDAR,
                    calendarEnabled && prefs.isAutomaticCalendarEvent()));
            rows.add(new SettingsItem(R.string.settings_newsletters_button_title, SettingsItem.SettingKey.EMAIL_NEWSLETTERS, newsletterSubscribed, true));
            AllGdpr gdpr = user != null ? user.getAllGdpr() : null;
            if (gdpr != null) {
                rows.add(new StaticRow(R.string.settings_section_privacy, 0));
                rows.add(new SettingsItem(R.string.settings_gdpr_cpr, SettingsItem.SettingKey.CPR_GDPR, accepted(gdpr.getCprGdpr()), true));
                rows.add(new SettingsItem(R.string.settings_gdpr_healthkit, SettingsItem.SettingKey.HEALTH_GDPR, accepted(gdpr.getHealthGdpr()), true));
                rows.add(new SettingsItem(R.string.settings_gdpr_bodytracker, SettingsItem.SettingKey.BCA_GDPR, accepted(gdpr.getBodyTrackerGdpr()), true));
                rows.add(new SettingsItem(R.string.settings_gdpr_personal_trainer, SettingsItem.SettingKey.PERSONAL_TRAINING_GDPR, accepted(gdpr.getPersonalTrainerGdpr()), true));
                rows.add(new SettingsItem(R.string.settings_gdpr_personal_trainer_booking_consent, SettingsItem.SettingKey.PT_BOOKING_CONSENT_GDPR, accepted(gdpr.getPtBookingConsent()), true));
                rows.add(new SettingsItem(R.string.settings_gdpr_workout_program, SettingsItem.SettingKey.WORKOUT_PROGRAMS_GDPR, accepted(gdpr.getWorkoutProgramsGdpr()), true));
                rows.add(new SettingsItem(R.string.settings_gdpr_rating_prompt, SettingsItem.SettingKey.RATING_GDPR, accepted(gdpr.getRatingGdpr()), true));
                rows.add(new SettingsItem(R.string.compliance_title_buddy_search_privacy, SettingsItem.SettingKey.BUDDY_GDPR, accepted(gdpr.getBuddyGdpr()), true));
            }
            rows.add(new StaticRow(R.string.settings_section_integrations, 0));
            boolean facebookLinked = user != null && user.getFacebookUserId() != null;
            rows.add(new SettingsItem(R.string.settings_facebook_integration, SettingsItem.SettingKey.FB_INTEGRATION, facebookLinked));
            rows.add(new SettingsItem(R.string.settings_share_on_facebook, SettingsItem.SettingKey.SHARE_ON_FB, prefs.isShareOnFacebook()));
            rows.add(new SettingsItem(R.string.google_fit_title, SettingsItem.SettingKey.GOOGLE_FIT_INTEGRATION, prefs.preferences.getBoolean("google_fit_enabled", false)));
            rows.add(new StaticRow(R.string.settings_section_about, 0));
            rows.add(new SettingsItem(R.string.about_dialog_title, SettingsItem.SettingKey.USER_TERMS));
            rows.add(new SettingsItem(R.string.general_log_out, SettingsItem.SettingKey.USER_LOGOUT));
            rows.addAll(ServiceRegistry.profileRepository.buildItems(user, prefs, calendarEnabled, withVersion));
            if (withVersion) {
                rows.add(new StaticRow(R.string.settings_version, 1));
            }
            return rows;
        }

        /** Forgets the switches of an earlier build. */
        @Override
        public void refresh() {
            items.clear();
        }
    }
}
