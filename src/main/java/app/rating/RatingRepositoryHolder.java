package app.rating;

import repository.RatingRepository;

public final class RatingRepositoryHolder {

    public final RatingRepository ratingRepository;

    /**
     * The repository is set once here and cannot be replaced afterwards.
     */
    public RatingRepositoryHolder(RatingRepository ratingRepository) {
        a2.b_2.g(ratingRepository, "ratingRepository");
        this.ratingRepository = ratingRepository;
    }
}
