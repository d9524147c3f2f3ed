package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.login.LoginActivity;
import com.nordaza.fitnessworld.login.MembershipLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher sends a member who is not logged in to the login screen; the member logs in. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Test
    public void aMemberLogsInAndReachesHome() throws Exception {
        assertEquals(LoginActivity.class, app.launch().getClass());
        // Opens the membership form, submits the login, and follows screens until home settles.
        Activity home = app.loginToHome("1001", "test1234");
        assertEquals(MainActivity.class, home.getClass());
        assertTrue(AppDriver.texts(home.getWindow().getDecorView()).contains("Hi Anna"));
        // The member's Android account, which AuthenticatorService serves.
        assertEquals(1, android.accounts.AccountManager.get(home).getAccountsByType("com.nordaza.fitnessworld").length);
        // Home registers the device's push token.
        assertTrue(app.server.calls.toString(), app.server.calls.contains("POST tokens/store"));
    }

    @Test
    public void aWrongPasswordIsRefusedOnTheForm() throws Exception {
        app.launch();
        // The form is opened directly rather than through the login screen's buttons.
        Activity form = app.open(new android.content.Intent(context(), MembershipLoginActivity.class));
        app.submitLogin("1001", "wrong");
        app.waitForScreen(3000);
        // A refused login starts no screen, so the form stays current.
        assertEquals(form, app.current);
        // Lower-casing lets the match find the word whatever its case in the dialog.
        assertTrue(AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString(),
                AppDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                        .anyMatch(text -> text.toLowerCase().contains("password")));
    }

    private static android.content.Context context() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
