package app.consumers;

import repositories.UserRepository;

/**
 * Holds one UserRepository; the final field is fixed at construction.
 */
public final class UserRepositoryHolder {

    public final UserRepository userRepository;

    public UserRepositoryHolder(UserRepository userRepository) {
        a2.b_2.g(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
