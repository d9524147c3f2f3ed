/*
 * Keeps one user repository, fixed at construction, in a public final field.
 */
package injection;

import app.repositories.UserRepository;

public final class UserRepositoryHolder {
    public final UserRepository userRepository;

    public UserRepositoryHolder(UserRepository userRepository) {
        this.userRepository = userRepository;
    }
}
