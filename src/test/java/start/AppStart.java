package start;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standin.ApiStandIn;

/**
 * The start command (see README): runs the app against the API stand-in and logs in as the member
 * given with -Dmember=ID -Dpassword=PW (added to the stand-in with -Dname=FIRSTNAME when it is not
 * one of its members). Screens go to target/screens; their texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        ApiStandIn server = ApiStandIn.start();
        String member = System.getProperty("member", "1001");
        String password = System.getProperty("password", "test1234");
        if (!server.members.containsKey(member)) {
            server.addMember(new ApiStandIn.Member(member, password, System.getProperty("name", "Member"), ""));
        }
        AppDriver app = new AppDriver();
        try {
            app.launch();
            // The login screen: its buttons lead to the membership form.
            for (int i = 0; i < app.find(android.widget.Button.class).size() && app.find(EditText.class).size() < 2; i++) {
                app.find(android.widget.Button.class).get(i).performClick();
                app.waitForScreen(1000);
            }
            app.submitLogin(member, password);
            app.waitForScreen(10000);
            app.waitForScreen(3000);
        } finally {
            for (String line : app.log) {
                System.out.println(line);
            }
            server.stop();
        }
    }
}
