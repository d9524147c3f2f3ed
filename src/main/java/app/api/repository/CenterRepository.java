/*
 * Fetches center statistics through ApiService and narrows each response to the Center it
 * contains, using CenterResponseMapper.
 */
package app.api.repository;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;

import io.reactivex.Single;

import repositories.CenterRepositoryContract;

public final class CenterRepository implements repository.CentersRepository {
    public final ApiService endpoints;

    public CenterRepository(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "endpoints");
        endpoints = apiService;
    }

    @Override
    public Single<ApiResponse<Center>> getCenterStats(int i) {
        // CENTER_FROM_STATS keeps status and description and replaces the stats payload with its
        // center, or with null when no stats came back.
        Single result = endpoints.getCenterStats(i).map(CenterResponseMapper.CENTER_FROM_STATS);
        Intrinsics.checkNotNullExpressionValue(result, "endpoints.getCenterStats\u2026enter }\n                }");
        return result;
    }
}
