/*
 * Pairs the user repository with a UserLoader, which ConsentViewModel takes as its fourth
 * dependency.
 */
package app.consumers;

import kotlin.jvm.internal.Intrinsics;
import app.repositories.UserRepository;

public final class UserWithComponent {

    public final UserLoader userComponent;
    public final UserRepository userRepository;

    public UserWithComponent(UserRepository userRepository, UserLoader userComponent) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(userComponent, "userComponent");
        this.userRepository = userRepository;
        this.userComponent = userComponent;
    }

}
