package torrerex;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;

import java.util.List;

import repositories.PersonalTrainingBookingRepository;
import app.consumers.SwitchingConsumer;
import io.reactivex.Single;
import preferences.PreferencesStore;

/**
 * The centers offering personal training (GET pt/centers). Each answer is also kept in the
 * preferences ("personal_training_centers"), where the center picker reads it.
 */
public final class TorreRexCentersComponent {
    public final PersonalTrainingBookingRepository repository;
    public final PreferencesStore preferencesStore;

    public TorreRexCentersComponent(PersonalTrainingBookingRepository repository, PreferencesStore preferencesStore) {
        this.repository = repository;
        this.preferencesStore = preferencesStore;
    }

    public final Single<ApiResponse<List<Center>>> fetchCenters(List<Integer> centerIds, String instructorGuid) {
        return repository.getCentersForTrainers(centerIds, instructorGuid).doOnSuccess(new SwitchingConsumer(this));
    }

    /** For callers that leave arguments out: bit 1 leaves out the center ids, bit 2 the trainer. */
    public static Single<ApiResponse<List<Center>>> getCenters(TorreRexCentersComponent component, List<Integer> centerIds, String instructorGuid, int defaults) {
        return component.fetchCenters((defaults & 1) != 0 ? null : centerIds, (defaults & 2) != 0 ? null : instructorGuid);
    }
}
