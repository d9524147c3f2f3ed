package ralnevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BuddyDetailBinding;
import app.util2.DateUtil;

import com.nordaza.domain.api.model.booking.Bookable;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.booking.bookingdetail.BookingDetailsActivity;

import com.nordaza.fitnessworld.personaltrainer.PersonalTrainerActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.ApiStandIn;
import standin.EndpointsC;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppDriver;
import start.Ways;

/** The personal-training hub's rows and the screens their taps open. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTrainingEventsJobTest {
    @Rule
    public final AppDriver app = new AppDriver();

    private RecyclerView openHub() throws Exception {
        // Logs in as 1001 and taps item 1 of the home menu grid.
        Ways.fromHome(app, 1, "Personal training");
        assertEquals(PersonalTrainerActivity.class, app.current.getClass());
        return (RecyclerView) app.find(RecyclerView.class).get(0);
    }

    /** The member has booked a session with trainer 11 at center 1, tomorrow at ten. */
    private void bookASession() {
        EndpointsC.State state = EndpointsC.state(app.server);
        Map<String, Object> slot = new LinkedHashMap<>();
        // Truncates now to the whole hour and adds a day: at 09:37 today the session starts at
        // 09:00 tomorrow and ends an hour later.
        Date start = new Date(System.currentTimeMillis() / 3_600_000L * 3_600_000L + 24 * 3_600_000L);
        slot.put("id", 501);
        slot.put("session_id", 501);
        slot.put("user_id", 11);
        slot.put("gym", state.centers.get(0));
        // Gson writes a Date as a quoted JSON string; the quotes are stripped so the slot holds
        // the bare text.
        slot.put("start", ApiStandIn.GSON.toJson(start).replace("\"", ""));
        slot.put("end", ApiStandIn.GSON.toJson(new Date(start.getTime() + 3_600_000L)).replace("\"", ""));
        slot.put("user_booked", true);
        slot.put("availability", false);
        slot.put("type_identifier", "pt");
        // Filed under 1001, the member that openHub logs in as.
        state.ptSessions.computeIfAbsent("1001", member -> new ArrayList<>()).add(slot);
    }

    private List<String> rows(RecyclerView list) throws Exception {
        List<String> texts = new ArrayList<>();
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            // Rows off screen have no holder, so each row is scrolled to and the looper run before
            // its holder is looked up; a row still missing is listed as ?.
            list.scrollToPosition(row);
            app.settle(100);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            texts.add(holder == null ? "?" : holder.itemView.getClass().getSimpleName() + AppDriver.texts(holder.itemView));
        }
        return texts;
    }

    private String started() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the shadow's queue, so each call reports a
        // newer start; the short class name is relative to the package, hence the leading dot the
        // tests compare with.
        return next == null ? null : next.getComponent().getShortClassName();
    }

    private void clickRow(RecyclerView list, int row, String text) throws Exception {
        list.scrollToPosition(row);
        app.settle(200);
        app.click(text);
        app.settle(200);
    }

    @Test
    public void aMemberWhoCanBookSearchesAndOpensTheirBooking() throws Exception {
        bookASession();
        RecyclerView list = openHub();
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("Book a personal trainer"));
        // Row 0 offers booking, and row 2 is the session added by bookASession.
        assertTrue(rows.toString(), rows.get(2).contains("Booked"));

        clickRow(list, 0, "Book session");
        assertEquals(".personaltrainingbooking.TorreRexSearchActivity", started());

        // The booked session's card opens the booking's detail with the session.
        list.scrollToPosition(2);
        app.settle(200);
        // The card is reached through its data binding and its content layout is clicked, instead
        // of clicking by text.
        BuddyDetailBinding booking = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(2).itemView);
        booking.contentLayout.performClick();
        app.settle(200);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BookingDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // 501 is the slot's id from bookASession.
        assertEquals(501, ((TorreRexBooking) detail.getParcelableExtra("personal_trainer")).getId());
    }

    @Test
    public void theBookedSessionsCardShowsItsTime() throws Exception {
        bookASession();
        RecyclerView list = openHub();
        List<String> rows = rows(list);
        BuddyDetailBinding booking = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(2).itemView);
        Bookable session = booking.cardViewModel.bookable;
        // The expected text is built from the bound session's own dates with the app's formatter,
        // so it follows the same time zone and format as the card.
        String time = DateUtil.formatHourMinute(session.getStartDate()) + " - " + DateUtil.formatHourMinute(session.getEndDate());
        assertTrue(rows.toString(), rows.get(2).contains(time));
    }

    @Test
    public void aMemberWithoutSessionsSeesPackagesConsultationAndTestimonials() throws Exception {
        // With ptBooking off, row 0 reads Get personal training instead of the booking row.
        app.server.members.get("1001").ptBooking = false;
        EndpointsC.state(app.server).testimonials.get(0).put("video", app.server.baseUrl() + "videos/karen.mp4");
        RecyclerView list = openHub();
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("Get personal training"));

        clickRow(list, 0, "See packages");
        assertEquals(".packages.PackagesActivity", started());
        clickRow(list, 1, app.current.getString(R.string.personal_trainer_offered_services_free_consultation));
        assertEquals(".personaltrainingbooking.TorreRexSearchActivity", started());
        clickRow(list, 3, "Stronger in ten weeks");
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(video.toUri(0), video.toUri(0).contains("karen.mp4"));
    }
}
