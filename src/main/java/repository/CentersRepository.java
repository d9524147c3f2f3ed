package repository;

/**
 * The name under which injection.SwitchingProvider and centers.CenterRepositoryHolder reaches repositories.CenterRepositoryContract; app.api.repository.CenterRepository implements it.
 */
public interface CentersRepository extends repositories.CenterRepositoryContract {
}
