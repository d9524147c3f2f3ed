/*
 * Bundles the user repository and a UserLoader as the first dependency of ConsentViewModel, which
 * DependencyFactory builds in its default case.
 */
package app.consumers;

import kotlin.jvm.internal.Intrinsics;
import app.repositories.UserRepository;

public final class UserComponentDependencies {

    public final UserLoader userComponent;
    public final UserRepository userRepository;

    public UserComponentDependencies(UserRepository userRepository, UserLoader userComponent2) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(userComponent2, "userComponent");
        this.userRepository = userRepository;
        this.userComponent = userComponent2;
    }

}
