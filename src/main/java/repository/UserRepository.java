package repository;

/**
 * The name under which injection.SwitchingProvider and the login screens reaches app.repositories.UserRepository; app.api.repository.UserService implements it.
 */
public interface UserRepository extends app.repositories.UserRepository {
}
