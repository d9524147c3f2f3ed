/*
 * Holds one UserRepository in a final field set by the constructor, which throws on null.
 */
package app.consumers;

import app.repositories.UserRepository;

public final class UserRepositoryHolder {

    public final UserRepository userRepository;

    public UserRepositoryHolder(UserRepository userRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }
}
