package repository;

/**
 * The name under which injection.SwitchingProvider reaches repositories.PersonalTrainingBookingRepository; app.api.repository.TorreRexRepository implements it.
 */
public interface PersonalTrainingBookingRepository extends repositories.PersonalTrainingBookingRepository {
}
