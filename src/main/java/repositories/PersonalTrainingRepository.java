package repositories;

/**
 * The name under which app.fit.ProviderFactory reaches repositories.PersonalTrainingBookingRepository; app.api.repository.TorreRexRepository implements it.
 */
public interface PersonalTrainingRepository extends repositories.PersonalTrainingBookingRepository {
}
