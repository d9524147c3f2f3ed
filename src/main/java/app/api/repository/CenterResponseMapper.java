/*
 * Groups five RxJava mapping functions in one class, picked by the kind field set through the
 * shared constants. apply casts its input according to kind. Four kinds reshape an ApiResponse
 * (center from stats, sorted trainer centers, challenge completion, first center), and the last
 * turns an error into an empty OptionalValue. Instances hold no state but kind, so the constants
 * can be reused across streams.
 */
package app.api.repository;

import android.text.format.DateUtils;

import app.consumers.OptionalValue;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.nordaza.domain.api.model.booking.PersonalTrainerCenter;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.api.model.center.CenterStats;
import com.nordaza.domain.api.model.util.ListData;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.challenges.Challenge;

import java.util.Date;
import java.util.List;

import io.reactivex.functions.Function;

public final class CenterResponseMapper implements Function {
    public final static CenterResponseMapper CENTER_FROM_STATS = new CenterResponseMapper(0x0);
    public final static CenterResponseMapper SORT_TRAINERS = new CenterResponseMapper(0x1);
    public final static CenterResponseMapper CHALLENGE_STATUS = new CenterResponseMapper(0x2);
    public final static CenterResponseMapper FIRST_CENTER = new CenterResponseMapper(0x3);
    public final static CenterResponseMapper ERROR_RESPONSE = new CenterResponseMapper(0x4);
    /**
     * Chooses the branch in apply; 0 to 3 select a response mapping, and any other value falls to
     * the error mapping.
     */
    public final int kind;

    /**
     * Every branch stores i unchanged, so any int is accepted.
     */
    public CenterResponseMapper(int i) {
        switch (i) {
            case 0:
                kind = i;
                break;
            case 1:
                kind = i;
                break;
            case 2:
                kind = i;
                break;
            case 3:
                kind = i;
                break;
            default:
                kind = i;
                break;
        }
    }

    @Override
    public final Object apply(Object o) {
        Object result = null;
        switch (kind) {
            case 0:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "response");
                    String status = response.getStatus();
                    String description = response.getDescription();
                    Object data = response.getData();
                    // Null data stays null; otherwise the stats object is replaced by its center,
                    // so the payload type changes from stats to Center.
                    Object center = data != null ? ((CenterStats) data).getCenter() : result;
                    return new ApiResponse<>(status, description, center);
                }
            case 1:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    List list = (List) response.getData();
                    if (list != null) {
                        // Sorts the centers in place by their natural order, so the incoming list
                        // must be mutable and its elements Comparable.
                        CollectionsKt.sort(list);
                    }
                    Iterable centers = (List) response.getData();
                    if (centers != null) {
                        for (PersonalTrainerCenter center : (Iterable<PersonalTrainerCenter>) centers) {
                            // Each center's trainers are replaced by a new sorted list; the
                            // response returned is the same instance, now mutated.
                            center.setTrainers(CollectionsKt.sorted(center.getTrainers()));
                        }
                    }
                    return response;
                }
            case 2:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    ListData data = (ListData) response.getData();
                    if (data != null) {
                        Iterable challenges = data.getList();
                        if (challenges != null) {
                            for (Challenge challenge : (Iterable<Challenge>) challenges) {
                                // Completed once the end date has passed, not counting the end day itself.
                                challenge.setCompleted(challenge.getEndDate().before(new Date())
                                        && !DateUtils.isToday(challenge.getEndDate().getTime()));
                            }
                            // The data becomes the bare challenge list, dropping the ListData
                            // wrapper; if the data or its list is null, the new response carries
                            // null.
                            result = challenges;
                        }
                    }
                    return new ApiResponse<>(response.getStatus(), response.getDescription(), result);
                }
            case 3:
                {
                    ApiResponse response = (ApiResponse) o;
                    Intrinsics.checkNotNullParameter(response, "it");
                    List list = (List) response.getData();
                    Object center = list != null ? (Center) CollectionsKt.firstOrNull(list) : result;
                    // Status is always "success" with no description, whatever the incoming
                    // status; an empty or null list yields null data.
                    return new ApiResponse<>("success", null, center, 2, null);
                }
            default:
                // Reached for kind 4 and any unlisted kind. The input must be a Throwable, and the
                // error is replaced by an OptionalValue holding null.
                Intrinsics.checkNotNullParameter((Throwable) o, "it");
                return new OptionalValue<>(null);
        }
    }
}
