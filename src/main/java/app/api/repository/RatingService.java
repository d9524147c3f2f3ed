/*
 * Implements two rating repository interfaces by forwarding to ApiService. rate posts the given
 * params through rateClass, and fetchRatingPrompt reads the prompt from getRatingPrompt. Neither
 * method transforms the response or handles errors here.
 */
package app.api.repository;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.RateParams;
import com.nordaza.domain.apirx.models.rating.Rating;

import api.ApiService;

import repository.RatingRepository;

/*
 * Handles fetching and submitting ratings.
 */
public final class RatingService implements repositories.RatingRepository, app.repositories.RatingRepository {
    public final ApiService endpoints;

    public RatingService(ApiService endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public io.reactivex.Single<ApiResponse<Void>> rate(RateParams params) {
        return endpoints.rateClass(params);
    }

    @Override
    public io.reactivex.Single<ApiResponse<Rating>> fetchRatingPrompt() {
        return endpoints.getRatingPrompt();
    }
}
