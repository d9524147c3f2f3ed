/*
 * Declares the personal-training calls on the backend as RxJava Singles, each delivering one
 * ApiResponse or one error to its subscriber.
 */
package repositories;

import com.nordaza.domain.api.model.booking.PersonalTrainer;
import com.nordaza.domain.api.model.booking.PersonalTrainerCenter;
import com.nordaza.domain.api.model.booking.PersonalTrainerSearch;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.booking.TorreRex;
import com.nordaza.domain.apirx.models.booking.TorreRexBooking;
import java.util.List;
import io.reactivex.Single;

/**
 * Personal-training sessions, trainers and their centers on the backend; TorreRexRepository implements it.
 */
public interface PersonalTrainingBookingRepository {

    /**
     * Takes the same PersonalTrainerSearch type as searchPersonalTrainings, but yields
     * PersonalTrainerCenter lists rather than TorreRexBooking lists.
     */
    Single<ApiResponse<List<PersonalTrainerCenter>>> searchTrainerCenters(PersonalTrainerSearch personalTrainerSearch);

    Single<ApiResponse<String>> updateSession(TorreRex torreRex, boolean z);

    Single<ApiResponse<List<PersonalTrainer>>> getPersonalTrainers();

    /**
     * The answer comes as a Boolean payload inside ApiResponse, not as a Single of Boolean alone.
     */
    Single<ApiResponse<Boolean>> checkAvailability(TorreRex torreRex);

    Single<ApiResponse<List<TorreRexBooking>>> searchPersonalTrainings(PersonalTrainerSearch search);

    Single<ApiResponse<List<Center>>> getCentersForTrainers(List<Integer> list, String str);
}
