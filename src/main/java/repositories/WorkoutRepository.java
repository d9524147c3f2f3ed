package repositories;

/**
 * The name under which app.fit.ProviderFactory reaches repository.WorkoutRepository; app.api.repository.WorkoutService implements it.
 */
public interface WorkoutRepository extends repository.WorkoutRepository {
}
