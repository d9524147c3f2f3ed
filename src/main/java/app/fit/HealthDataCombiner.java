/*
 * Combines two values for an RxJava zip. Two shared instances cover the two kinds: kind 0 builds a
 * HealthDataBody from daily summaries and workouts, and any other kind pairs an ApiResponse's data
 * with a list.
 */
package app.fit;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.HealthDataBody;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class HealthDataCombiner implements io.reactivex.functions.BiFunction {
    public static final HealthDataCombiner healthDataBody = new HealthDataCombiner(0);
    public static final HealthDataCombiner responseWithList = new HealthDataCombiner(1);

    public HealthDataCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // Only 0 selects the health body; every other value, including negatives, takes the
        // pairing branch.
        switch (this.kind) {
            case 0: {
                // The argument order matters: t1 must be the daily summaries and t2 the workouts.
                List dailySummaryList = (List) t1;
                List workoutList = (List) t2;
                TimeUnit windowUnit = GoogleFitClient.windowUnit;
                return new HealthDataBody(dailySummaryList, workoutList);
            }
            default: {
                // Here t1 must be an ApiResponse and t2 a List, or the casts throw
                // ClassCastException.
                ApiResponse response = (ApiResponse) t1;
                List list = (List) t2;
                return new kotlin.Pair<>(response.getData(), list);
            }
        }
    }

    public final int kind;
}
