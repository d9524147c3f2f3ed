package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.login.ForgotCredentialsActivity;
import com.nordaza.fitnessworld.login.MembershipLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.home.HomeMenuJobTest;
import standin.EndpointsB;
import start.AppDriver;
import start.Ways;

/** Forgot credentials: a member who is not logged in asks for the login to be mailed to the address. */
@RunWith(RobolectricTestRunner.class)
public class ForgotCredentialsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private Activity submit(String email) throws Exception {
        return submit(email, false);
    }

    private Activity submit(String email, boolean leaveAndReturn) throws Exception {
        // The app is launched first, and the login form is then opened with an explicit intent on
        // top of it.
        app.launch();
        app.open(new Intent(RuntimeEnvironment.getApplication(), MembershipLoginActivity.class));
        // The member taps "Forgot your password?" on the membership form and picks the mailed login in its sheet.
        app.click("Forgot your password?");
        // The wait gives the sheet time to show; the latest dialog is then taken to be that sheet.
        app.waitForScreen(2000);
        HomeMenuJobTest.pause(app);
        Button option = (Button) ShadowDialog.getLatestDialog().findViewById(R.id.option_button);
        assertEquals("Send me my member number and password", option.getText().toString());
        option.performClick();
        Activity screen = app.waitForScreen(3000);
        assertEquals(ForgotCredentialsActivity.class, screen.getClass());
        if (leaveAndReturn) {
            // The member switches to another app and back before sending.
            Ways.returnTo(app);
        }
        ((EditText) app.find(EditText.class).get(0)).setText(email);
        // Submitting goes through the options menu item id, not a button in the layout.
        shadowOf(screen).clickMenuItem(R.id.action_submit);
        app.waitForScreen(3000);
        return screen;
    }

    @Test
    public void theLoginIsMailedToAKnownAddress() throws Exception {
        Activity screen = submit("anna@example.com");
        // The toString form shows that exactly one address was recorded, the one typed.
        assertEquals("[anna@example.com]", EndpointsB.forgotMails(app.server).toString());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theLoginIsMailedAfterLeavingTheScreenAndComingBack() throws Exception {
        Activity screen = submit("anna@example.com", true);
        assertEquals("[anna@example.com]", EndpointsB.forgotMails(app.server).toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anUnknownAddressIsToldSo() throws Exception {
        Activity screen = submit("nobody@example.com");
        assertTrue(EndpointsB.forgotMails(app.server).isEmpty());
        // On an unknown address the screen stays open, and the refusal is shown in the latest
        // dialog.
        assertTrue(!screen.isFinishing());
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No member has this e-mail address."));
    }
}
