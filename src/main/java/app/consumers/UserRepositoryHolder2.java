/*
 * Wraps a user repository, checked non-null when it is constructed.
 */
package app.consumers;

import kotlin.jvm.internal.Intrinsics;
import app.repositories.UserRepository;

public final class UserRepositoryHolder2 {
    public final UserRepository userRepository;

    public UserRepositoryHolder2(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

}
