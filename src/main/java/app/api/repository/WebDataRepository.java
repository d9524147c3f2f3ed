package app.api.repository;

/**
 * The name under which app.di.RepositoryFactory reaches app.repositories.WebRepository; WebProxyService implements it.
 */
public interface WebDataRepository extends app.repositories.WebRepository {
}
