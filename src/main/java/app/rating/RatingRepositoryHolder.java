/*
 * Keeps one non-null rating repository reference for code that needs it; a null argument throws at
 * construction.
 */
package app.rating;

import repository.RatingRepository;

public final class RatingRepositoryHolder {

    public final RatingRepository ratingRepository;

    public RatingRepositoryHolder(RatingRepository ratingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingRepository, "ratingRepository");
        this.ratingRepository = ratingRepository;
    }
}
