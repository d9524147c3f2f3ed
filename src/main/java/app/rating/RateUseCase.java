package app.rating;

import com.nordaza.domain.apirx.models.RateParams;

import java.util.Objects;

import mh.p_2;
import repository.RatingRepository;
import vh.d_2;

public final class RateUseCase {

    public final RatingRepository ratingRepository;

    public RateUseCase(RatingRepository ratingRepository) {
        a2.b_2.g(ratingRepository, "ratingRepository");
        this.ratingRepository = ratingRepository;
    }

    /**
     * A null result from the repository fails here with a NullPointerException, before it is
     * wrapped.
     */
    public final mh.b_2 rate(RateParams rateParams) {
        p_2 result = ratingRepository.rate(rateParams);
        Objects.requireNonNull(result);
        return new d_2<>(result);
    }
}
