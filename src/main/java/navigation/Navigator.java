/*
 * Starts screens and web pages from menu choices. openCustomTab fills a VIEW intent with Custom
 * Tabs extras: a toolbar color, enter and exit animations, a session slot, instant-app and
 * share-state flags. It then starts that intent with the enter animation as the launch options.
 * openDestination maps each menu item to an activity intent, an info dialog, a support callback or
 * a web page. Some items are gated on the user's access flags, and two web items always throw
 * UnsupportedOperationException.
 */
package navigation;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.NewBookingActivity;
import com.nordaza.fitnessworld.buddies.MyBuddiesActivity;
import com.nordaza.fitnessworld.centers.CentersActivity;
import com.nordaza.fitnessworld.challengesnew.ChallengesListActivity;
import com.nordaza.fitnessworld.mydevelopment.MyDevelopmentActivity;
import com.nordaza.fitnessworld.partners.BrandListActivity;
import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;
import com.nordaza.fitnessworld.statistics.StatisticsActivity;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;
import com.nordaza.fitnessworld.workouts.WorkoutActivity;

import app.activity.callbacks.HomeMenuItemHandler;
import app.config.ServiceRegistry;
import app.config.UrlConfig;
import app.ui.base.BaseActivity;
import app.util2.DialogUtils;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import menu.MenuItem;

public final class Navigator {
    // Builds a Custom Tabs view intent by hand and starts it with slide animations
    public static final void openCustomTab(Context context, String url) {
        // OR with -16777216, which is 0xFF000000, forces full opacity: a color 0x00336699 becomes
        // 0xFF336699.
        Integer color = ContextCompat.getColor(context, R.color.navigation_bar_background) | -16777216;
        Intent intent = new Intent("android.intent.action.VIEW");
        // The enter animation is not put into an extra; it becomes the options bundle passed to
        // startActivity at the end.
        Bundle bundle = ActivityOptions.makeCustomAnimation(context, R.anim.in_from_right, R.anim.fade_out).toBundle();
        Bundle bundle2 = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.out_right).toBundle();
        // The exit animation travels as an extra so the tab can apply it when it closes.
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", bundle2);
        SparseArray sparseArray = new SparseArray();
        Bundle bundle3 = new Bundle();
        if (color != null) {
            bundle3.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        }
        // Key 1 in the color-scheme array holds the toolbar color bundle.
        sparseArray.put(1, bundle3);
        // The intent is new, so this branch always runs and leaves the session extra present with
        // a null binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle4 = new Bundle();
            bundle4.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle4);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle bundle5 = new Bundle();
        intent.putExtras(bundle5);
        Bundle bundle6 = new Bundle();
        bundle6.putSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", sparseArray);
        intent.putExtras(bundle6);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        // Uri.parse does not validate, so a malformed url fails only when an activity resolves the
        // intent.
        intent.setData(Uri.parse(url));
        ContextCompat.startActivity(context, intent, bundle);
    }

    public static final void openDestination(MenuItem menuItem2, BaseActivity baseActivity, User user, HomeMenuItemHandler homeMenuItemHandler) {
        Intent intent;
        // A null menuItem2 throws NullPointerException at this switch.
        switch (menuItem2) {
            case BOOKING:
                intent = NewBookingActivity.Companion.createIntent(baseActivity, false);
                baseActivity.launchActivity(intent);
                return;
            case WORKOUTS:
                // Without a user or workout access this item does nothing and shows no message.
                if (user != null && user.hasWorkoutProgramAccess()) {
                    intent = new Intent(baseActivity, WorkoutActivity.class);
                    baseActivity.launchActivity(intent, 2);
                    return;
                }
                return;
            case MY_DEVELOPMENT:
                // Unlike WORKOUTS, missing access here shows an info dialog instead of returning
                // silently.
                if (user != null && user.hasBodyTrackerAccess()) {
                    int defaultIndex = MyDevelopmentActivity.DEFAULT_INDEX;
                    intent = new Intent(baseActivity, MyDevelopmentActivity.class);
                    baseActivity.launchActivity(intent, 2);
                    return;
                }
                DialogUtils.showInfoDialog(baseActivity, null, baseActivity.getString(R.string.latest_bodytracker_analysis_too_young_to_do_analyses), null);
                return;
            case PERSONAL_TRAINING:
                intent = new Intent(baseActivity, PersonalTrainerActivity.class);
                baseActivity.launchActivity(intent);
                return;
            case TROPHIES:
                int headerViewType = TrophiesActivity.HEADER_VIEW_TYPE;
                intent = new Intent(baseActivity, TrophiesActivity.class);
                baseActivity.launchActivity(intent, 2);
                return;
            case CHALLENGES:
                intent = new Intent(baseActivity, ChallengesListActivity.class);
                baseActivity.launchActivity(intent, 2);
                return;
            case STATISTICS:
                SparseIntArray tabRadioIds = StatisticsActivity.TAB_RADIO_IDS;
                intent = new Intent(baseActivity, StatisticsActivity.class);
                baseActivity.launchActivity(intent, 2);
                return;
            case SHOP:
                intent = new Intent(baseActivity, BrandListActivity.class);
                baseActivity.launchActivity(intent, 2);
                return;
            case CENTERS:
                int defaultValue = CentersActivity.DEFAULT_VALUE;
                intent = new Intent(baseActivity, CentersActivity.class);
                baseActivity.launchActivity(intent, 2);
                return;
            case BUDDIES:
                int noId = MyBuddiesActivity.NO_ID;
                intent = new Intent(baseActivity, MyBuddiesActivity.class);
                baseActivity.launchActivity(intent, 2);
                break;
            case SUPPORT:
                // Only this case uses homeMenuItemHandler, so it must be non-null for SUPPORT.
                homeMenuItemHandler.openSupport();
                return;
            case WEB_HOUSE_RULES: {
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                // Throws NullPointerException if the registry's config is unset. Otherwise this
                // item always ends in UnsupportedOperationException.
                Objects.requireNonNull((UrlConfig) ServiceRegistry.config);
                throw new UnsupportedOperationException("Not supported by Example Gym");
            }
            case WEB_MEMBER_CONDITIONS: {
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                Objects.requireNonNull((UrlConfig) ServiceRegistry.config);
                // Opens the terms url held in a static UrlConfig field in a Custom Tab.
                openCustomTab(baseActivity, UrlConfig.termsUrl);
                return;
            }
            case WEB_ERROR_REPORTING: {
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                Objects.requireNonNull((UrlConfig) ServiceRegistry.config);
                throw new UnsupportedOperationException("Not supported by Example Gym");
            }
            // Menu items not listed above are ignored.
            default:
                return;
        }
    }
}
