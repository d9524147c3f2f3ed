/*
 * Wraps the user repository, which the Google Fit sync manager takes as its second dependency.
 */
package app.consumers;

import kotlin.jvm.internal.Intrinsics;
import app.repositories.UserRepository;

public final class UserRepositoryConsumer {
    public final UserRepository userRepository;

    public UserRepositoryConsumer(UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

}
