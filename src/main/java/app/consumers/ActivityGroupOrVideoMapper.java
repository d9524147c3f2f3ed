/*
 * Maps one Rx value in one of two ways, picked by the mode given at construction. Mode 0 takes a
 * loaded ActivityGroupsAndCenters and returns the activity group whose name equals the stored
 * argument. Any other mode takes an error from a video request and turns it into a fallback Single
 * built from the video URL's last path segment.
 */
package app.consumers;

import android.net.Uri;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import events.EventBusUtils;
import app.dravivik.StreamTypeProbe;
import app.dravivik.VideoFormats;
import io.reactivex.functions.Function;

/**
 * One instance holds one argument and is passed to a single map or flatMap call; the argument is a
 * group title in mode 0 and a video URL otherwise.
 */
public final class ActivityGroupOrVideoMapper implements Function {

    public final int mode;
    public final String argument;

    public ActivityGroupOrVideoMapper(String title, int mode) {
        this.mode = mode;
        argument = title;
    }

    @Override
    public final Object apply(Object obj) {
        // Only 0 is matched explicitly, so every other mode value runs the video-URL branch.
        switch (this.mode) {
            case 0:
                String str = this.argument;
                ActivityGroupsAndCenters activityGroupsAndCenters = (ActivityGroupsAndCenters) obj;
                Intrinsics.checkNotNullParameter(str, "$title");
                Intrinsics.checkNotNullParameter(activityGroupsAndCenters, "groupsAndCenters");
                Iterable<ActivityGroup> activityGroups = activityGroupsAndCenters.getActivityGroups();
                Intrinsics.checkNotNullExpressionValue(activityGroups, "groupsAndCenters.activityGroups");
                // The scan is linear and returns the first match, so if two groups share a name,
                // the earlier one in the list wins.
                for (ActivityGroup next : activityGroups) {
                    if (Intrinsics.areEqual(next.getName(), str)) {
                        return next;
                    }
                }
                // No group matched the title. Throwing inside map makes the Single fail with this
                // exception instead of emitting a value.
                throw new java.util.NoSuchElementException("Collection contains no element matching the predicate.");
            default:
                String str2 = this.argument;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(str2, "$videoUrl");
                Intrinsics.checkNotNullParameter(th, "it");
                String lastPathSegment = Uri.parse(str2).getLastPathSegment();
                // A URL with no path, such as one ending at the host, gives a null segment. This
                // is reported to Crashlytics and the event log, but the probe below is still built
                // with the null value.
                if (lastPathSegment == null) {
                    Exception exception = new Exception("Could not get the type of the video URL: " + str2 + ". The Uri last path segment is [" + lastPathSegment + "]. The exception from the URL header field is [" + th.getMessage() + "].");
                    FirebaseCrashlytics.getInstance().recordException(exception);
                    EventBusUtils.logError(VideoFormats.Companion, exception, null, 2);
                }
                StreamTypeProbe probe = new StreamTypeProbe(lastPathSegment, 2);
                // The probe is wrapped with fromCallable, so it runs only when the returned Single
                // is subscribed to.
                return io.reactivex.Single.fromCallable(probe);
        }
    }

}
