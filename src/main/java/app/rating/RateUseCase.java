/*
 * Sends a rating to the repository and reports only whether it succeeded.
 */
package app.rating;

import com.nordaza.domain.apirx.models.RateParams;

import java.util.Objects;

import io.reactivex.Single;
import repository.RatingRepository;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class RateUseCase {

    public final RatingRepository ratingRepository;

    public RateUseCase(RatingRepository ratingRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ratingRepository, "ratingRepository");
        this.ratingRepository = ratingRepository;
    }

    public final io.reactivex.Completable rate(RateParams rateParams) {
        Single result = ratingRepository.rate(rateParams);
        // Throws NullPointerException if the repository returns no Single.
        Objects.requireNonNull(result);
        // Completes when the Single succeeds, dropping its value, and passes any error through;
        // the Single is subscribed only when the Completable is.
        return new CompletableFromSingle<>(result);
    }
}
