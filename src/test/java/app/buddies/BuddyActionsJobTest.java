/*
 * Covers buddy flows one by one, each test seeding server state through EndpointsG or EndpointsC
 * and then walking the screens with Ways and AppDriver. Results are checked both on the server and
 * in the texts on screen. PhoneContacts feeds the contacts search one fixed row once it is
 * registered under the contacts authority. forgetFileProviderRoots must run before any test that
 * shares a file, because FileProvider keeps roots from an earlier test.
 */
package app.buddies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;
import com.nordaza.fitnessworld.buddies.BuddySharingOptionsActivity;
import com.nordaza.fitnessworld.buddies.ContactsBuddiesActivity;
import com.nordaza.fitnessworld.buddies.MyBuddiesActivity;
import com.nordaza.fitnessworld.booking.bookingdetail.buddies.BuddiesActivity;
import com.nordaza.fitnessworld.trophies.TrophiesActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn.Member;
import standin.EndpointsC;
import standin.EndpointsG;
import start.AppDriver;
import start.Ways;

/**
 * Buddies from the start: denying and cancelling requests, removing a buddy and sending a request on a profile, a
 * buddy's trophies, buddies found among the phone's contacts, the sharing settings and the buddies on a booked class.
 */
@RunWith(RobolectricTestRunner.class)
public class BuddyActionsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() {
        // Members 1002 and 1003 are added before every test, so later seeding only adds members
        // that are still missing.
        app.server.addMember(new Member("1002", "pw", "Bo", "Berg"));
        app.server.addMember(new Member("1003", "pw", "Cleo", "Dahl"));
    }

    /** The phone's contacts: one person, whose number the stand-in knows as Bo's. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Returning true reports the provider as loaded, so queries are accepted.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * The uri, selection, arguments and sort order are all ignored, and every query gets the
         * same single row.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // addRow throws unless the projection has exactly two columns, so this cursor only
            // fits a query that asks for the number and then the name.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"+45 12 34 56 78", "Bo from the gym"});
            return cursor;
        }
        /**
         * The write methods do nothing, because the contacts flow only reads.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * FileProvider keeps its roots in a static cache, which on a device dies with the process; here the JVM keeps the
     * roots of an earlier test's files folder.
     */
    public static void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws NoSuchFieldException if FileProvider has no field by this name,
        // which fails the test before any sharing happens.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // setAccessible lets the field be read even though it is not public, and cache.get(null)
        // reads it as a static field.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    private List<String> texts() {
        return AppDriver.texts(app.current.getWindow().getDecorView());
    }

    @Test
    public void denyAnIncomingRequestAndCancelAnOutgoingOne() throws Exception {
        // One request comes in to 1001 and one goes out from 1001, so Deny and Cancel each remove
        // a different entry: first one is left, then none.
        EndpointsG.request(app.server, "1003", "1001");
        EndpointsG.request(app.server, "1001", "1002");
        // Page 2 of the buddies pager is the requests page, where both requests are listed.
        Ways.buddies(app, 2);
        assertTrue(texts().toString(), texts().containsAll(List.of("Cleo Dahl wants to be your buddy", "Bo Berg has not answered yet")));

        Ways.follow(app, "Deny");
        assertEquals(1, EndpointsG.requests(app.server).size());
        assertFalse(texts().toString(), texts().contains("Cleo Dahl wants to be your buddy"));

        Ways.follow(app, "Cancel");
        assertTrue(EndpointsG.requests(app.server).isEmpty());
        assertTrue(texts().toString(), texts().contains("You have no buddy requests."));
    }

    @Test
    public void removeABuddyOnTheProfileThenSendARequestAgain() throws Exception {
        // Both sides of the link are seeded, but the removal assertion checks only 1001's set.
        EndpointsG.buddies(app.server, "1001").add("1002");
        EndpointsG.buddies(app.server, "1002").add("1001");
        Ways.buddies(app, 1);
        Ways.follow(app, "Bo Berg");
        assertEquals(BuddyProfileActivity.class, app.current.getClass());

        Ways.follow(app, "Remove buddy");
        // Removing asks for confirmation, and answering Yes closes the profile, as the isFinishing
        // check shows.
        Ways.clickInDialog("Yes");
        app.settle(1500);
        assertTrue(EndpointsG.buddies(app.server, "1001").isEmpty());
        assertTrue(app.current.isFinishing());

        // Bo's profile, as the app opens it, now offers a request.
        app.back();
        // The profile is reopened the way the app builds it, from member id 1002, after back has
        // left the finishing one.
        app.open(BuddyProfileActivity.createIntent(app.current, 1002));
        app.settle(1000);
        Ways.follow(app, "Send buddy request");
        // Only the first two fields of the request entry are compared, sender then receiver, so
        // any further fields do not matter.
        assertEquals(List.of("1001", "1002"), List.of(EndpointsG.requests(app.server).get(0)).subList(0, 2));
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void aTrophyIsSharedAsAnImage() throws Exception {
        // Clears the cached roots first, so the share URI resolves against this test's files
        // folder and not a folder kept from an earlier test.
        forgetFileProviderRoots();
        EndpointsG.buddies(app.server, "1001").add("1002");
        // One trophy is marked reached and one is not, which is why the header's trophy button
        // reads 1.
        EndpointsG.trophy(app.server, "1002", "First class", true);
        EndpointsG.trophy(app.server, "1002", "Ten classes", false);
        Ways.buddies(app, 1);
        Ways.follow(app, "Bo Berg");
        // The header's trophy button counts the reached ones and opens them.
        Ways.follow(app, "1");
        assertEquals(TrophiesActivity.class, app.current.getClass());
        assertTrue(texts().toString(), texts().containsAll(List.of("First class", "Ten classes")));
        Ways.follow(app, "Ten classes");
        // The trophy's sheet shares its picture, saved for the share through the app's file provider.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((app.databinding.ImageTextCardBinding) ((app.ui.sheet.BaseBottomSheetDialog) sheet).binding).imageView.performClick();
        app.settle(1500);
        // The share starts from the application context, so the chooser intent is read from the
        // application's shadow and not the activity's. The actual share intent sits inside the
        // chooser as EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.nordaza.fitnessworld.fileprovider/pictures/trophy.png", image.toString());
        java.io.File saved = new java.io.File(app.current.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "trophy.png");
        // A file longer than zero bytes shows the picture was actually written before its URI was
        // shared.
        assertTrue(saved.length() > 0);
    }

    @Test
    public void findBuddiesAmongThePhonesContacts() throws Exception {
        // Registering under ContactsContract.AUTHORITY sends the app's contact queries to
        // PhoneContacts, and the granted READ_CONTACTS permission lets the query run.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        // The number stored for member 1002 is the contact row's number with the spaces removed.
        app.server.store.put("G.phone.1002", "+4512345678");
        MyBuddiesActivity buddies = Ways.buddies(app, 1);
        buddies.listController.binding.toolbarBinding.actionButton.performClick();
        app.waitForScreen(3000);
        app.settle(1000);
        Ways.follow(app, "Find buddies in your contacts");
        assertEquals(ContactsBuddiesActivity.class, app.current.getClass());
        assertTrue(texts().toString(), texts().contains("Bo from the gym"));

        for (View row : app.find(TextView.class)) {
            if ("Bo from the gym".contentEquals(((TextView) row).getText())) {
                ((View) row.getParent()).findViewById(R.id.right_image_view).performClick();
            }
        }
        app.settle(1000);
        // The click on the contact row's right-hand image sends a request from 1001 to 1002.
        assertEquals(List.of("1001", "1002"), List.of(EndpointsG.requests(app.server).get(0)).subList(0, 2));
    }

    @Test
    public void theSharingSettingsAreSaved() throws Exception {
        Ways.settings(app);
        Ways.follow(app, "Share");
        assertEquals(BuddySharingOptionsActivity.class, app.current.getClass());
        assertTrue(texts().toString(), texts().containsAll(List.of("Share my workouts", "Share my trophies")));

        // A single click on the workouts row's switch must leave share_workouts false, while the
        // untouched trophies setting stays true after Save.
        for (View row : app.find(TextView.class)) {
            if ("Share my workouts".contentEquals(((TextView) row).getText())) {
                ((CompoundButton) ((View) row.getParent()).findViewById(R.id.switch_button)).performClick();
            }
        }
        Ways.follow(app, "Save");
        assertFalse(EndpointsG.sharing(app.server, "1001").get("share_workouts"));
        assertTrue(EndpointsG.sharing(app.server, "1001").get("share_trophies"));
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void theBuddiesOnABookedClass() throws Exception {
        // Session index 6 is the class the test books for 1001 and its buddies.
        EndpointsC.Session spinning = EndpointsC.state(app.server).sessions.get(6);
        spinning.booked.add("1001");
        // For the four buddies, only those not added in setUp are created, and each one is linked
        // to 1001 and booked on the same session.
        for (String[] buddy : new String[][]{{"1002", "Bo", "Berg"}, {"1003", "Cleo", "Dahl"}, {"1004", "Dan", "Eik"}, {"1005", "Eva", "Fog"}}) {
            if (!app.server.members.containsKey(buddy[0])) {
                app.server.addMember(new Member(buddy[0], "pw", buddy[1], buddy[2]));
            }
            EndpointsG.buddies(app.server, "1001").add(buddy[0]);
            spinning.booked.add(buddy[0]);
        }
        Ways.bookedClass(app, "Spinning");
        // Two buddies, then the rest behind "+2", which opens the grid of all four.
        Ways.follow(app, "+2");
        assertEquals(BuddiesActivity.class, app.current.getClass());
        RecyclerView grid = (RecyclerView) app.find(RecyclerView.class).get(0);
        assertEquals(4, grid.getAdapter().getItemCount());
        assertTrue(texts().toString(), texts().containsAll(List.of("Bo Berg", "Eva Fog")));
        // Clicking the first avatar in the grid opens that buddy's profile.
        app.find(de.hdodenhof.circleimageview.CircleImageView.class).get(0).performClick();
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(BuddyProfileActivity.class, app.current.getClass());
        assertTrue(texts().toString(), texts().contains("Bo Berg"));
    }
}
