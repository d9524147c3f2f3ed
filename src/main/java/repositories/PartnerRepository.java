package repositories;

/**
 * The name under which app.fit.ProviderFactory reaches domain.BrandRepository; app.api.repository.BrandService implements it.
 */
public interface PartnerRepository extends domain.BrandRepository {
}
