/*
 * Checks that models survive the trip the app makes: JSON is read with the app's Gson from
 * JsonMappers, then put into an Intent, flattened to a Parcel and read back. Parceler models go
 * through Parcels.wrap and unwrap, and Parcelable ones go in directly; both pass through
 * throughIntent. Two further tests read notifications and date fields straight from JSON, covering
 * the chosen action type and the accepted date formats.
 */
package com.nordaza.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.nordaza.domain.api.model.ItemAction;
import com.nordaza.domain.api.model.Notification;
import com.nordaza.domain.api.model.user.Membership;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.UtilityModel;
import com.nordaza.domain.apirx.models.packages.Packages;
import com.nordaza.domain.apirx.models.packages.PtPackage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import json.JsonMappers;
import standin.ApiStandIn;
import standin.EndpointsF;

/**
 * The models as the app moves them: read from the backend's JSON through the app's Gson, then
 * handed to the next screen in an Intent (Parceler wrappers, @Parcelize).
 */
@RunWith(RobolectricTestRunner.class)
public class ModelTransportTest {

    /**
     * This is the Gson the app uses, so its registered adapters, such as the one that rejects
     * unknown date strings below, take part.
     */
    private final Gson gson = JsonMappers.getJsonMapper();

    /**
     * Writes the value as an Intent extra, marshals the whole Intent into a Parcel and reads a new
     * Intent from it. The value is therefore rebuilt from bytes rather than passed by reference.
     */
    private static <T extends android.os.Parcelable> T throughIntent(String key, android.os.Parcelable value) {
        Intent intent = new Intent().putExtra(key, value);
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start. After writing, the position sits at the end, and reading from
        // there would find nothing.
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The extras are unparcelled lazily with this loader; without it the model classes could
        // not be found when the extra is read.
        read.setExtrasClassLoader(ModelTransportTest.class.getClassLoader());
        return read.getParcelableExtra(key);
    }

    @Test
    public void memberFromUserMeSurvivesAnIntent() {
        ApiStandIn.Member member = new ApiStandIn.Member("2002", "pw", "Bo", "Holm");
        member.membershipStatus = "FROZEN";
        member.onboardingDone = false;
        // Only the personal trainer consent is accepted. The copy must report it accepted and not
        // prompting, while the body tracker consent, never set, still prompts.
        member.gdpr.put("pt", true);
        User user = gson.fromJson(ApiStandIn.GSON.toJson(ApiStandIn.userJson(member)), User.class);

        User copy = Parcels.unwrap(throughIntent("user", Parcels.wrap(user)));

        assertEquals("Bo", copy.getFirstName());
        assertEquals("Holm", copy.getLastName());
        assertEquals(Membership.MembershipStatus.FROZEN, copy.getMembership().getMembershipStatus());
        assertFalse(copy.getUserFlags().getDidCompleteOnboarding());
        assertTrue(copy.getAllGdpr().getPersonalTrainerGdpr().isAccepted());
        assertFalse(copy.getAllGdpr().getPersonalTrainerGdpr().mPromptUser);
        assertTrue(copy.getAllGdpr().mBodyTrackerGdpr.mPromptUser);
    }

    @Test
    public void packageFromTheListReachesTheDetailsScreen() {
        Map<String, Object> data = Map.of("order_id", "T9", "products", EndpointsF.packages(new ApiStandIn()));
        ApiResponse<Packages> response = gson.fromJson(ApiStandIn.GSON.toJson(Map.of("status", "success", "data", data)),
                new TypeToken<ApiResponse<Packages>>() { }.getType());
        // Index 1 is the second product of the packages list, the one checked below for three
        // installment prices and a 5000 discount price.
        PtPackage sent = response.getData().getProducts().get(1);

        PtPackage received = throughIntent("pt_package", sent);

        assertEquals(sent, received);
        assertEquals(3, received.getInstallmentPrices().size());
        assertEquals(Integer.valueOf(5000), received.getDiscountPrice());
    }

    @Test
    public void notificationActionTypeChoosesNewsItemOrItemAction() {
        // An action with action_type news_push is read as a NewsItem and leaves getAction null.
        // Any other type, and an action with no type, comes back as a plain ItemAction.
        Notification news = gson.fromJson("{\"id\":1,\"action\":{\"action_type\":\"news_push\",\"id\":7,\"title\":\"Hello\","
                + "\"type\":\"newsletter_permission\"}}", Notification.class);
        Notification other = gson.fromJson("{\"id\":2,\"action\":{\"action_type\":\"open_booking\"}}", Notification.class);
        Notification none = gson.fromJson("{\"id\":3,\"action\":{}}", Notification.class);

        NewsItem item = (NewsItem) news.getBaseItemAction();
        assertEquals("Hello", item.getTitle());
        assertSame(NewsItem.Type.NEWS_LETTER_PERMISSION, item.getType());
        assertNull(news.getAction());
        assertTrue(other.getBaseItemAction() instanceof ItemAction);
        assertTrue(none.getBaseItemAction() instanceof ItemAction);
    }

    @Test
    public void datesReadInCopenhagenTimeInEveryBackendFormatAndRejectOthers() {
        Type type = new Type();
        // Three formats: a date with hours and minutes, ISO with seconds and a Z suffix, and a
        // date alone.
        UtilityModel<NewsItem> feed = gson.fromJson("{\"data\":[{\"published_at\":\"2024-03-05 14:30\"},"
                + "{\"published_at\":\"2024-03-05T14:30:00Z\"},{\"published_at\":\"2024-03-05\"}]}", type.feed);
        Calendar copenhagen = Calendar.getInstance(TimeZone.getTimeZone("Europe/Copenhagen"));
        copenhagen.setTime(feed.getData().get(0).getPublishedAt());
        // The plain form is read as Copenhagen local time, so the hour in that zone is the written
        // 14.
        assertEquals(14, copenhagen.get(Calendar.HOUR_OF_DAY));
        // The Z-suffixed string must give the same instant as the plain one with the same clock
        // time.
        assertEquals(feed.getData().get(0).getPublishedAt(), feed.getData().get(1).getPublishedAt());
        copenhagen.setTime(feed.getData().get(2).getPublishedAt());
        // A date with no time becomes midnight in Copenhagen.
        assertEquals(0, copenhagen.get(Calendar.HOUR_OF_DAY));
        try {
            // A string that matches none of the formats must throw a JsonParseException whose
            // message carries the rejected text.
            gson.fromJson("\"yesterday\"", Date.class);
            fail("an unknown date format must not parse");
        } catch (JsonParseException expected) {
            assertTrue(expected.getMessage().contains("yesterday"));
        }
    }

    /**
     * Because the class is named Type, its field must spell out java.lang.reflect.Type. The
     * anonymous TypeToken subclass keeps the generic argument NewsItem for Gson.
     */
    private static final class Type {
        final java.lang.reflect.Type feed = new TypeToken<UtilityModel<NewsItem>>() { }.getType();
    }
}
