/*
 * Loads activity groups from the booking repository and serves them by title or as a full list.
 * Both lookups first check activityGroupMap and only hit the network through
 * fetchAllActivityGroups when the map cannot answer. That fetch hands this provider to a
 * SwitchingConsumer on each success and then unwraps the response data.
 */
package app.consumers;

import com.nordaza.domain.api.model.booking.ActivityGroupsAndCenters;
import com.nordaza.domain.apirx.models.booking.ActivityGroup;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import repositories.BookingRepositoryContract;
import repository.RatingRepository;
import app.repositories.WebRepository;
import io.reactivex.Single;

public final class ActivityGroupProvider {


    public final BookingRepositoryContract bookingRepository;
    public final RatingRepository ratingRepository;
    /**
     * Starts empty and is reassigned as a whole, not mutated. An empty map makes both getters
     * fetch from the network.
     */
    public Map<String, ActivityGroup> activityGroupMap;
    public final WebRepository webRepository;

    public ActivityGroupProvider(WebRepository webRepository, BookingRepositoryContract bookingRepository, RatingRepository ratingRepository, TorreRexBookingsComponent torreRexBookingsComponent) {
        Intrinsics.checkNotNullParameter(webRepository, "webRepository");
        Intrinsics.checkNotNullParameter(bookingRepository, "bookingRepository");
        Intrinsics.checkNotNullParameter(ratingRepository, "ratingRepository");
        Intrinsics.checkNotNullParameter(torreRexBookingsComponent, "torreRexBookingsComponent");
        this.webRepository = webRepository;
        this.bookingRepository = bookingRepository;
        this.ratingRepository = ratingRepository;
        this.activityGroupMap = kotlin.collections.MapsKt.emptyMap();
    }

    public final Single<ActivityGroupsAndCenters> fetchAllActivityGroups() {
        // Runs the request on the IO scheduler. doOnSuccess comes before map, so the
        // SwitchingConsumer sees the full ApiResponse and not just its data.
        // ResponseMapper.activityGroupsMapper then extracts the ActivityGroupsAndCenters payload.
        Single<ActivityGroupsAndCenters> m = this.bookingRepository.getActivityGroups().subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnSuccess(new SwitchingConsumer(this)).map(ResponseMapper.activityGroupsMapper);
        // The string is only the message used if the value is null.
        Intrinsics.checkNotNullExpressionValue(m, "bookingRepository.getAll\u2026         .map { it.data }");
        return m;
    }

    public final Single<ActivityGroup> getActivityGroupByTitle(String title) {
        Single<ActivityGroup> single;
        String expression;

        // On a cache hit, no network call is made and the Single emits the stored group at once.
        if (this.activityGroupMap.containsKey(title)) {
            single = Single.just(activityGroupMap.get(title));
            expression = "{\n            Single.jus\u2026vityMap[title])\n        }";
        } else {
            // On a cache miss, all groups are fetched and searched by name. An unknown title fails
            // the Single with NoSuchElementException.
            single = fetchAllActivityGroups()
                    .map(new ActivityGroupOrVideoMapper(title, 0));
            expression = "{\n            fetchAllAc\u2026}\n            }\n        }";
        }
        Intrinsics.checkNotNullExpressionValue(single, expression);
        return single;
    }

    public final Single<List<ActivityGroup>> getActivityGroups() {
        Single<List<ActivityGroup>> single;
        String expression;

        // Any cached entry counts as loaded. The cached branch returns a list copy of the map's
        // values, so callers cannot change the map through it.
        if (this.activityGroupMap.isEmpty()) {
            single = fetchAllActivityGroups().map(ResultExtractor.activityGroupsOf);
            expression = "{\n            fetchAllAc\u2026ctivityGroups }\n        }";
        } else {
            Collection<ActivityGroup> values = this.activityGroupMap.values();
            single = Single.just(kotlin.collections.CollectionsKt.toList(values));
            expression = "{\n            Single.jus\u2026alues.toList())\n        }";
        }

        Intrinsics.checkNotNullExpressionValue(single, expression);
        return single;
    }
}
