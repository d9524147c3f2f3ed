/*
 * Exposes news and utility items by passing calls straight to ApiService and returning its Single
 * unchanged.
 */
package app.api.repository;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.UtilityModel;

import io.reactivex.Single;

import repositories.NewsRepositoryContract;

public final class NewsRepository implements NewsRepositoryContract {
    public final ApiService endpoints;

    public NewsRepository(ApiService apiService) {
        Intrinsics.checkNotNullParameter(apiService, "endpoints");
        this.endpoints = apiService;
    }

    @Override
    public Single<ApiResponse<UtilityModel<NewsItem>>> getNewsItems() {
        // News items come from getAllNews, while getUtilityItems below uses getNews; both yield
        // the same response type.
        return this.endpoints.getAllNews();
    }

    @Override
    public Single<ApiResponse<UtilityModel<NewsItem>>> getUtilityItems() {
        return this.endpoints.getNews();
    }
}
