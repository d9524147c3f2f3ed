package app.api.repository;

/**
 * The name under which app.di.RepositoryFactory reaches domain.BrandRepository; BrandService implements it.
 */
public interface PartnerRepository extends domain.BrandRepository {
}
