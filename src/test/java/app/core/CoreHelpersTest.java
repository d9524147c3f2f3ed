/*
 * Unit-level checks of shared helpers, with no screens or server involved. They cover saving a
 * bitmap as a PNG behind a FileProvider content URI and mapping Retrofit and I/O failures onto
 * ApiException subclasses. They also cover the same-day and tomorrow checks on dates taken
 * relative to the current clock.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.net.ConnectException;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dravivik.CalendarHelper;
import app.dravivik.ImageSharer;
import app.error.ApiException;
import app.util2.DateUtil;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** G's shared helpers: sharing an image, the error model and the day rules that bookings rest on. */
@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sharedImageIsWrittenAsPngAndHandedOutThroughTheFileProvider() throws Exception {
        app.buddies.BuddyActionsJobTest.forgetFileProviderRoots();
        // A 4x4 ARGB bitmap is enough to produce a non-empty PNG file.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The name "trophy" becomes the file "trophy.png" in the app's external Pictures
        // directory, which the last assertion reads back by size.
        Uri uri = ImageSharer.saveBitmapForSharing(context, bitmap, "trophy");
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus ".fileprovider", so it must match the provider
        // declared for this package.
        assertEquals(context.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue(uri.getLastPathSegment().endsWith("trophy.png"));
        assertTrue(new File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "trophy.png").length() > 0);
    }

    @Test
    public void failuresMapToTheirKinds() {
        MediaType json = MediaType.parse("application/json");
        // A 401 maps to UnauthorizedException whatever the body holds, here an empty JSON object.
        HttpException unauthorized = new HttpException(Response.error(401, ResponseBody.create(json, "{}")));
        assertTrue(ApiException.fromThrowable(unauthorized) instanceof ApiException.UnauthorizedException);

        // For a 400, the JSON body is parsed, and its "error" field ends up in
        // BackendException.errorResponse; the cast would fail if the mapping chose another
        // subclass.
        HttpException backend = new HttpException(Response.error(400, ResponseBody.create(json, "{\"error\":\"booking_full\"}")));
        ApiException mapped = ApiException.fromThrowable(backend);
        assertEquals("booking_full", ((ApiException.BackendException) mapped).errorResponse.getError());

        // A ConnectException, thrown when no HTTP response arrives at all, is a NetworkException;
        // an unrelated exception falls through to GenericException.
        assertTrue(ApiException.fromThrowable(new ConnectException()) instanceof ApiException.NetworkException);
        assertTrue(ApiException.fromThrowable(new IllegalStateException()) instanceof ApiException.GenericException);
    }

    @Test
    public void sessionsWithinADayAreInsideTheCancelLimit() {
        // Offsets are in milliseconds: 2 * 3600_000 is two hours ahead, and 3 * 24 * 3600_000 is
        // three days ahead.
        assertTrue(CalendarHelper.isSameDay(new Date(System.currentTimeMillis() + 2 * 3600_000L)));
        assertFalse(CalendarHelper.isSameDay(new Date(System.currentTimeMillis() + 3 * 24 * 3600_000L)));
    }

    @Test
    public void tomorrowIsToldApartFromToday() {
        Calendar tomorrow = Calendar.getInstance();
        // Calendar.add rolls over the month and year, so "tomorrow" stays correct on the last day
        // of a month.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertTrue(DateUtil.isTomorrow(tomorrow.getTime()));
        assertFalse(DateUtil.isTomorrow(new Date()));
        assertTrue(DateUtil.isSameDayAsToday(new Date()));
    }
}
