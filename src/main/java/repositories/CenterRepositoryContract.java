package repositories;

import com.nordaza.domain.api.model.center.Center;
import com.nordaza.domain.apirx.models.ApiResponse;
import io.reactivex.Single;

/**
 * A center's statistics on the backend; CenterRepository implements it.
 */
public interface CenterRepositoryContract {

    Single<ApiResponse<Center>> getCenterStats(int i);
}
