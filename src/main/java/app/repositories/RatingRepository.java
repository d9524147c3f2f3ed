package app.repositories;

/**
 * The name under which app.consumers.DependencyFactory reaches repository.RatingRepository; app.api.repository.RatingService implements it.
 */
public interface RatingRepository extends repository.RatingRepository {
}
