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
            // The login screen: the button that leads to the membership form (the other one opens the
            // registration page; the driver then returns to the login screen and tries the next).
            android.app.Activity login = app.current;
            // Its slideshow runs through its four slides (about five seconds) before the buttons show.
            app.settle(6500);
            int buttons = app.find(android.widget.Button.class).size();
            for (int i = 0; i < buttons && app.find(EditText.class).size() < 2; i++) {
                if (app.current != login) {
                    app.back();
                }
                app.find(android.widget.Button.class).get(i).performClick();
                app.waitForScreen(1000);
            }
            app.submitLogin(member, password);
            // A loading or error dialog may come first; the home screen follows a successful login.
            android.app.Activity form = app.current;
            for (int i = 0; i < 10 && app.current == form; i++) {
                app.waitForScreen(1500);
            }
            app.waitForScreen(3000);
        } finally {
            for (String line : app.log) {
                System.out.println(line);
            }
            server.stop();
        }
    }
}
