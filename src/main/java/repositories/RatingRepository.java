package repositories;

/**
 * The name under which app.fit.ProviderFactory reaches repository.RatingRepository; app.api.repository.RatingService implements it.
 */
public interface RatingRepository extends repository.RatingRepository {
}
