package domain;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.RateParams;
import com.nordaza.domain.apirx.models.rating.Rating;

import io.reactivex.Single;

/**
 * Class and instructor ratings: the prompt to rate a past class (GET instructors/rating/promptuser)
 * and the submitted rating (POST instructors/rating/rateclass).
 */
public interface RatingRepository {
    Single<ApiResponse<Void>> submitRating(RateParams params);

    Single<ApiResponse<Rating>> getRating();
}
