/*
 * Exposes brand lookups as a partner repository. Both methods forward unchanged to the injected
 * ApiService and return its Single directly, with no mapping, caching or error handling added
 * here.
 */
package app.api.repository;

import com.nordaza.domain.api.model.partners.Brand;
import com.nordaza.domain.apirx.models.ApiResponse;

import api.ApiService;

import domain.BrandRepository;

import java.util.List;

/*
 * Handles fetching brand information from the API.
 */
public final class BrandService implements repositories.PartnerRepository {
    public final ApiService endpoints;

    public BrandService(ApiService endpoints) {
        this.endpoints = endpoints;
    }

    @Override
    public io.reactivex.Single<ApiResponse<Brand>> getBrand(int id) {
        return endpoints.getBrand(id);
    }

    @Override
    public io.reactivex.Single<ApiResponse<List<Brand>>> getBrands() {
        return endpoints.getBrands();
    }
}
