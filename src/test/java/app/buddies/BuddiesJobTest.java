/*
 * Seeds buddies, posts and requests for member 1001 straight into the server, then drives the
 * buddies screens through AppDriver and Ways. One test covers the feed, accepting a request on the
 * requests page and opening a buddy's profile from the list page. The other adds a suggested buddy
 * from an empty list.
 */
package app.buddies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.buddies.AddBuddiesActivity;
import com.nordaza.fitnessworld.buddies.BuddyProfileActivity;
import com.nordaza.fitnessworld.buddies.MyBuddiesActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn.Member;
import standin.EndpointsG;
import start.AppDriver;
import start.Ways;

/** Buddies from the home menu: the feed, the list, a request accepted, a buddy's profile; adding a suggested buddy. */
@RunWith(RobolectricTestRunner.class)
public class BuddiesJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Members 1002 and 1003 are added before each test so that both tests can refer to them by
        // id.
        app.server.addMember(new Member("1002", "pw", "Bo", "Berg"));
        app.server.addMember(new Member("1003", "pw", "Cleo", "Dahl"));
    }

    private List<String> texts() {
        return AppDriver.texts(app.current.getWindow().getDecorView());
    }

    @Test
    public void feedListRequestAndProfile() throws Exception {
        // The buddy link is stored on both members, so each side sees the other.
        EndpointsG.buddies(app.server, "1001").add("1002");
        EndpointsG.buddies(app.server, "1002").add("1001");
        EndpointsG.post(app.server, app.server.members.get("1002"), "joined a challenge", null);
        // The arguments go sender first, then receiver, so this is a request coming in to 1001.
        EndpointsG.request(app.server, "1003", "1001");
        MyBuddiesActivity buddies = (MyBuddiesActivity) Ways.fromHome(app, 7, "Buddies");
        assertTrue(texts().toString(), texts().containsAll(List.of("joined a challenge", "Bo Berg")));

        // Page 2 of the pager shows the requests, as the next assertion reads a pending request's
        // text there.
        buddies.binding.pager.setCurrentItem(2);
        app.settle(1000);
        assertTrue(texts().toString(), texts().contains("Cleo Dahl wants to be your buddy"));
        app.click("Accept");
        app.settle(1000);
        // Accepting both writes the link on the server and empties the requests page on screen.
        assertTrue(EndpointsG.buddies(app.server, "1001").contains("1003"));
        assertTrue(texts().toString(), texts().containsAll(List.of("Cleo Dahl", "You have no buddy requests.")));

        buddies.binding.pager.setCurrentItem(1);
        app.settle(300);
        app.click("Bo Berg");
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(BuddyProfileActivity.class, app.current.getClass());
        assertTrue(texts().toString(), texts().containsAll(List.of("Bo Berg", "joined a challenge")));
    }

    @Test
    public void addASuggestedBuddy() throws Exception {
        // With no buddies seeded, the list's toolbar action button leads to the add-buddies
        // screen.
        MyBuddiesActivity buddies = Ways.buddies(app, 1);
        // No buddies yet: the list's empty state offers adding some.
        buddies.listController.binding.toolbarBinding.actionButton.performClick();
        app.waitForScreen(3000);
        app.settle(1000);
        assertEquals(AddBuddiesActivity.class, app.current.getClass());
        assertTrue(texts().toString(), texts().containsAll(List.of("Suggested buddies", "Bo Berg", "Cleo Dahl")));

        // Finds the row whose TextView shows the suggested member's name and clicks the right-hand
        // image in that row. This relies on the name view being a direct child of the row.
        for (View row : app.find(TextView.class)) {
            if ("Cleo Dahl".contentEquals(((TextView) row).getText())) {
                ((View) row.getParent()).findViewById(R.id.right_image_view).performClick();
            }
        }
        app.settle(1000);
        // Each request entry holds the sender at index 0 and the receiver at index 1, so this is
        // 1001 asking 1003.
        assertEquals("1003", EndpointsG.requests(app.server).get(0)[1]);
        assertEquals("1001", EndpointsG.requests(app.server).get(0)[0]);
    }
}
