package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

/**
 * Runs the app as its host does, under Robolectric: the manifest's application, then the launcher
 * activity, then each activity that the app starts. Each screen reached is saved as a PNG under
 * target/screens and its texts are kept (and printed by the start command). As a test's rule, it starts the API
 * stand-in before each test and stops it after.
 */
public final class AppDriver extends ExternalResource {
    public ApiStandIn server;
    public final File screens = new File("target/screens");
    public final List<String> log = new ArrayList<>();
    public Activity current;
    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();
    private int shots;

    @Override
    protected void before() throws Exception {
        server = ApiStandIn.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Starts the launcher activity that the manifest names. */
    public Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each start is a new process on a device; here the JVM keeps static fields from the previous test's
        // application, so the session singleton that MainApplication keeps when present is made anew for this one,
        login.SessionManager.instance = new login.SessionManager(app);
        // and so are the Call-based services that an earlier test built on its own stand-in's address.
        java.lang.reflect.Field services = provider.RepositoryProvider.class.getDeclaredField("apiServices");
        services.setAccessible(true);
        services.set(null, null);
        // So is the media router that an earlier test's cast button made over a framework router reset since.
        org.robolectric.util.ReflectionHelpers.setStaticField(androidx.mediarouter.media.MediaRouter.class, "sGlobal", null);
        // This host has no browser: binding to a Custom Tabs service is refused, as on a device without one.
        shadowOf(app).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        main.setClassName(app, launcher.activityInfo.name);
        open(main);
        // The launcher sends a member who is not logged in to login both when it is created and when it
        // resumes; the second start lands on the login screen already shown.
        shadowOf(app).clearNextStartedActivities();
        return current;
    }

    /**
     * Starts the app as its host does and logs in on the membership form (the screen that the login
     * screen's log-in button opens), then follows the app to the home screen.
     */
    public Activity loginToHome(String memberId, String password) throws Exception {
        launch();
        Application app = RuntimeEnvironment.getApplication();
        open(new Intent(app, com.nordaza.fitnessworld.login.MembershipLoginActivity.class));
        submitLogin(memberId, password);
        Activity form = current;
        for (int i = 0; i < 10 && current == form; i++) {
            waitForScreen(1000);
        }
        settle(1000);
        return current;
    }

    /** Clicks the first visible view that shows the text, or whose parent row shows it. */
    public void click(String text) {
        for (View view : find(TextView.class)) {
            if (text.contentEquals(((TextView) view).getText())) {
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no view shows " + text + " on " + current.getClass().getSimpleName() + ": " + texts(current.getWindow().getDecorView()));
    }

    /** Builds and shows the activity of an intent, then follows whatever it starts at once. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!task.isEmpty()) {
            // As on a device: the screen that the new one covers is stopped until it shows again.
            task.get(task.size() - 1).pause().stop();
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // As on a device: the screens of the task are destroyed before the new one is created.
            for (ActivityController<? extends Activity> old : task) {
                old.destroy();
            }
            task.clear();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        task.add(controller);
        current = controller.get();
        settle(500);
        shot(current.getWindow().getDecorView(), type.getSimpleName());
        return followStarted();
    }

    /** Opens the next activity the app started, if any; otherwise stays on the current one. */
    public Activity followStarted() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? current : open(next);
    }

    /**
     * Once the current screen has finished, goes back to the screen under it, as the host does:
     * the finished screen's result goes to the screen that started it for one.
     */
    public Activity back() throws Exception {
        ActivityController<? extends Activity> done = task.remove(task.size() - 1);
        Activity finished = done.get();
        ActivityController<? extends Activity> under = task.get(task.size() - 1);
        current = under.restart().get();
        try {
            shadowOf(current).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException startedWithoutResult) {
            // The screen under it did not ask for a result.
        }
        under.resume();
        done.pause().stop().destroy();
        settle(500);
        shot(current.getWindow().getDecorView(), current.getClass().getSimpleName());
        return followStarted();
    }

    /** The current screen is made anew, as when the device is turned: its saved state goes to the new one. */
    public Activity recreate() throws Exception {
        current = task.get(task.size() - 1).recreate().get();
        settle(500);
        return current;
    }

    /** Runs the main looper for a while, so that answers of the stand-in arrive. */
    public void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Waits until the app starts another activity or shows a dialog, then follows it. */
    public Activity waitForScreen(long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Dialog before = ShadowDialog.getLatestDialog();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle(50);
            if (shadowOf(app).peekNextStartedActivity() != null) {
                return followStarted();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != before && dialog.isShowing()) {
                shot(dialog.getWindow().getDecorView(), "dialog");
                return current;
            }
        }
        return current;
    }

    public List<View> find(Class<? extends View> type) {
        List<View> found = new ArrayList<>();
        collect(current.getWindow().getDecorView(), type, found);
        return found;
    }

    private static void collect(View view, Class<? extends View> type, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Types the member id and password into the form's two fields and presses its first button. */
    public void submitLogin(String memberId, String password) {
        List<View> fields = find(EditText.class);
        ((EditText) fields.get(0)).setText(memberId);
        ((EditText) fields.get(1)).setText(password);
        find(Button.class).get(0).performClick();
    }

    /** The texts on a screen, top to bottom. */
    public static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (View view : views) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        return texts;
    }

    public void shot(View root, String name) throws Exception {
        screens.mkdirs();
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        log.add("== " + file.getName() + " " + texts(root));
    }
}
