package domain;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.domain.apirx.models.ApiResponse;
import java.util.List;

/**
 * Partner brands on the backend; BrandService implements it.
 */
public interface BrandRepository {

    io.reactivex.Single<ApiResponse<Brand>> getBrand(int id);

    io.reactivex.Single<ApiResponse<List<Brand>>> getBrands();
}
