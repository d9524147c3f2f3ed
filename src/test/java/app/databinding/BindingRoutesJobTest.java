package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;
import com.nordaza.fitnessworld.booking.centerpicker.CentersListActivity;
import com.nordaza.fitnessworld.booking.newbookingsearch.NewBookingSearchActivity;
import com.nordaza.fitnessworld.booking.rating.RatingActivity;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;
import com.nordaza.fitnessworld.centers.CentersActivity;
import com.nordaza.fitnessworld.news.NewsItemActivity;
import com.nordaza.fitnessworld.onboarding.OnboardingQuestionsActivity;
import com.nordaza.fitnessworld.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;
import standin.ApiStandIn;
import standin.EndpointsA;
import standin.EndpointsC;
import start.AppDriver;

/** The click and two-way routes of the bindings, each reached from the start as the member goes there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BindingRoutesJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }

    /** The binding of the current screen's layout. */
    @SuppressWarnings("unchecked")
    private <T extends ViewDataBinding> T binding() {
        ViewGroup content = app.current.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** An app outside this one that handles VIEW intents of the scheme. */
    private static void install(String packageName, String scheme) {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        shadowOf(application().getPackageManager()).addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(application().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** Clicks the button of the latest dialog that shows the text. */
    private static void pressInDialog(String text) {
        List<View> buttons = new java.util.ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), buttons);
        for (View button : buttons) {
            if (text.contentEquals(((android.widget.Button) button).getText())) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private static void collect(View view, List<View> buttons) {
        if (view instanceof android.widget.Button) {
            buttons.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }

    private Intent started() {
        return shadowOf(application()).getNextStartedActivity();
    }

    private void openBookedClass(String name) throws Exception {
        app.loginToHome("1001", "test1234");
        app.click("Class booking");
        app.waitForScreen(3000);
        app.settle(1000);
        app.click(name);
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(BookingDetailsActivity.class, app.current.getClass());
    }

    @Test
    public void bookingDetailOpensTheInstalledBodyBikeApp() throws Exception {
        EndpointsA.bodyBikeSession(app.server).booked.add("1001");
        install("com.bodybike.bbsmartplus", "bbsmartplus");
        shadowOf(application()).checkActivities(true);
        openBookedClass("Body Bike");
        app.click("Open the Body Bike app");
        Intent bike = started();
        assertEquals("bbsmartplus://?origin=fitnessworld", bike.getDataString());
    }

    @Test
    public void bookingDetailOffersTheStorePageWithoutTheBodyBikeApp() throws Exception {
        EndpointsA.bodyBikeSession(app.server).booked.add("1001");
        install("com.android.vending", "market");
        shadowOf(application()).checkActivities(true);
        openBookedClass("Body Bike");
        app.click("Open the Body Bike app");
        app.settle(300);
        pressInDialog("Yes");
        app.settle(300);
        assertEquals("market://details?id=com.bodybike.bbsmartplus", started().getDataString());
    }

    @Test
    public void centerDetailCallsMapsAndOpensFacebook() throws Exception {
        app.loginToHome("1001", "test1234");
        shadowOf(application()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        app.open(new Intent(app.current, CentersActivity.class));
        app.settle(2000);
        app.click("Valby");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(CenterDetailsActivity.class, app.current.getClass());
        CenterDetailBinding2 center = binding();

        center.callIcon.performClick();
        app.settle(300);
        pressInDialog("Yes");
        app.settle(300);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+45 70 00 00 02", dial.getData().toString().replace("%20", " "));

        center.mapIcon.performClick();
        String map = started().getDataString();
        assertTrue(map, map.startsWith("geo:55.662,12.516?q="));

        center.priceView.performClick();
        assertEquals("https://www.gym.example/valby", started().getDataString());
    }

    @Test
    public void theCentersPickerReturnsTheChosenCentersToClassSearch() throws Exception {
        app.loginToHome("1001", "test1234");
        app.click("Class booking");
        app.waitForScreen(3000);
        app.settle(1000);
        app.current.findViewById(R.id.new_booking).performClick();
        app.waitForScreen(3000);
        app.settle(1000);
        NewBookingSearchActivity search = (NewBookingSearchActivity) app.current;
        // The class search's center filter starts the picker for request 102, as the app builds it.
        search.startActivityForResult(CentersListActivity.createIntent(search, null, false, false), 102);
        app.followStarted();
        app.settle(1000);
        assertEquals(CentersListActivity.class, app.current.getClass());
        app.click("Valby");
        app.settle(300);
        CentersListActivity pickerScreen = (CentersListActivity) app.current;
        assertEquals("Valby", pickerScreen.getViewModel().currentSelectedCenters.get(0).getName());
        CentersListBinding picker = binding();
        HomeMenuJobTest.pause(app);
        picker.dimmerLayout.performClick();
        assertTrue(pickerScreen.isFinishing());
        app.back();
        app.settle(1500);
        List<Center> centers = search.classBookingViewModel.getSelectedCenters().getValue();
        assertEquals(1, centers.size());
        assertEquals("Valby", centers.get(0).getName());
    }

    @Test
    public void onboardingsNotificationPageOpensTheAppsSettings() throws Exception {
        ApiStandIn.Member anna = app.server.members.get("1001");
        anna.onboardingDone = false;
        anna.gdpr.put("ssn", true);
        shadowOf((NotificationManager) application().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Activity questions = app.loginToHome("1001", "test1234");
        assertEquals(OnboardingQuestionsActivity.class, questions.getClass());
        MainTabsBinding tabs = binding();
        HomeMenuJobTest.pause(app);
        app.find(android.widget.ImageButton.class).get(0).performClick();
        for (String answer : new String[]{"Strength", "Next", "Three times a week", "Next"}) {
            HomeMenuJobTest.pause(app);
            app.click(answer);
            app.settle(300);
        }
        assertTrue(tabs.viewModel.currentPage instanceof app.onboarding.NotificationItem);
        HomeMenuJobTest.pause(app);
        tabs.actionButton.performClick();
        Intent settings = started();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.nordaza.fitnessworld", settings.getDataString());
    }

    @Test
    public void theRatingFormsCommentSetsTheViewModel() throws Exception {
        EndpointsC.Session spinning = EndpointsC.state(app.server).sessions.get(0);
        spinning.booked.add("1001");
        spinning.checkedIn.add("1001");
        app.loginToHome("1001", "test1234");
        app.click("Class booking");
        app.waitForScreen(3000);
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(RatingActivity.class, app.current.getClass());
        ClassDetailBinding form = binding();
        form.commentInput.setText("Great music");
        app.settle(200);
        assertEquals("Great music", form.viewModel.classComment.get());
    }

    @Test
    public void theCheckInButtonChecksIn() throws Exception {
        EndpointsC.Session spinning = EndpointsC.state(app.server).sessions.get(0);
        spinning.booked.add("1001");
        openBookedClass("Spinning");
        app.click("Check in now");
        app.settle(1500);
        assertEquals(List.of("1001"), spinning.checkedIn);
    }

    @Test
    public void theNewsItemsSwitchGivesItsConsent() throws Exception {
        ApiStandIn.Member anna = app.server.members.get("1001");
        // The consent item leads the news, so the banner's first card opens it.
        app.server.news().add(0, app.server.news().remove(2));
        app.loginToHome("1001", "test1234");
        app.settle(1000);
        HomeMenuJobTest.pause(app);
        app.click("See all news");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(NewsItemActivity.class, app.current.getClass());
        // The news item screen shows the item's title.
        assertTrue(AppDriver.texts(app.current.getWindow().getDecorView()).contains("Personal training consent"));
        NewsItemDetailBinding item = binding();
        item.toggle.performClick();
        app.settle(1500);
        assertEquals(Boolean.TRUE, anna.gdpr.get("pt"));
    }
}
