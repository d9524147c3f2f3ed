package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.user.AddonsActivity;
import com.nordaza.fitnessworld.user.EditProfileActivity;
import com.nordaza.fitnessworld.user.ProfileActivity;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;
import standin.EndpointsE;
import start.AppDriver;
import start.Ways;

/** From the profile the member edits the height, and opens the add-ons, where a purchase answers not sold. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileAddonsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void theMemberChangesTheHeight() throws Exception {
        Activity profile = Ways.profile(app);
        profile.findViewById(R.id.editUserInfo).performClick();
        Activity edit = app.waitForScreen(3000);
        assertEquals(EditProfileActivity.class, edit.getClass());
        assertTrue(AppDriver.texts(edit.getWindow().getDecorView()).contains("Anna Jensen"));

        HomeMenuJobTest.pause(app);
        app.click("Height");
        app.waitForScreen(2000);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelPicker) picker.findViewById(R.id.wheelpicker)).setSelectedItemPosition(178 - 50);
        HomeMenuJobTest.pause(app);
        ((Button) picker.findViewById(R.id.continue_button)).performClick();
        app.settle(1500);
        assertEquals(178, EndpointsE.bodyData(app.server, app.server.members.get("1001")).get("height"));
        assertTrue(AppDriver.texts(edit.getWindow().getDecorView()).toString(), AppDriver.texts(edit.getWindow().getDecorView()).contains("178 cm"));
    }

    /** The add-ons, from their row in the profile. */
    private Activity openAddons() throws Exception {
        ProfileActivity profile = (ProfileActivity) Ways.profile(app);
        // Scrolling to position 2 brings the add-ons row into view, so that clicking by its text
        // can find it.
        profile.getBinding().infoSectionsList.scrollToPosition(2);
        HomeMenuJobTest.pause(app);
        app.click("Add-ons");
        Activity addons = app.waitForScreen(3000);
        app.settle(500);
        return addons;
    }

    @Test
    public void anAddOnIsNotSold() throws Exception {
        Activity addons = openAddons();
        assertEquals(AddonsActivity.class, addons.getClass());
        HomeMenuJobTest.pause(app);
        app.click("Bodytracker+");
        app.waitForScreen(2000);
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("Buy add-on"));
        HomeMenuJobTest.pause(app);
        Ways.clickInDialog("Buy");
        app.settle(1500);
        // The stand-in refuses the sale: the app says so and offers to try again, no RESULT_OK tells the profile
        // the list changed,
        assertTrue(Ways.dialogTexts().toString(), Ways.dialogTexts().contains("Could not fetch data. Please try again."));
        // A canceled result means the profile is not told that the list changed.
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(addons).getResultCode());
        // and the list still offers the add-on unbought, at its price.
        List<String> texts = AppDriver.texts(addons.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Bodytracker+", "49 kr.")));
        // The first addButton checkbox shows whether the add-on is owned; after the refused
        // purchase it stays unchecked.
        assertFalse(((android.widget.CheckBox) addons.findViewById(R.id.addButton)).isChecked());
    }

    @Test
    public void theMemberStopsAnAddOn() throws Exception {
        // The member owns the add-on before the list opens, so its checkbox starts checked.
        app.server.members.get("1001").addons.add("bodytracker_plus");
        Activity addons = openAddons();
        assertTrue(((android.widget.CheckBox) addons.findViewById(R.id.addButton)).isChecked());
        HomeMenuJobTest.pause(app);
        app.click("Bodytracker+");
        app.waitForScreen(2000);
        HomeMenuJobTest.pause(app);
        Ways.clickInDialog("Unsubscribe");
        app.settle(1500);
        assertFalse(app.server.members.get("1001").addons.contains("bodytracker_plus"));
        // RESULT_OK tells the profile that the add-ons changed after the stop.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(addons).getResultCode());
        assertFalse(((android.widget.CheckBox) addons.findViewById(R.id.addButton)).isChecked());
    }
}
