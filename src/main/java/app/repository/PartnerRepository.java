package app.repository;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.domain.apirx.models.ApiResponse;

import java.util.List;

import io.reactivex.Single;

/**
 * The partner brands of the shop (GET partners/brands and partners/brands/{id}).
 */
public interface PartnerRepository {
    Single<ApiResponse<List<Brand>>> getBrands();

    Single<ApiResponse<Brand>> getBrand(int id);
}
