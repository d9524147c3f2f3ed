package repositories;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.NewsItem;
import com.nordaza.domain.apirx.models.UtilityModel;
import io.reactivex.Single;

/**
 * The news feed on the backend; NewsRepository implements it.
 */
public interface NewsRepositoryContract {

    Single<ApiResponse<UtilityModel<NewsItem>>> getNewsItems();

    Single<ApiResponse<UtilityModel<NewsItem>>> getUtilityItems();
}
