package repository;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.RateParams;
import com.nordaza.domain.apirx.models.rating.Rating;

/**
 * Class and instructor ratings on the backend; RatingService implements it.
 */
public interface RatingRepository {

    io.reactivex.Single<ApiResponse<Void>> rate(RateParams params);

    io.reactivex.Single<ApiResponse<Rating>> fetchRatingPrompt();
}
