package app.consumers;

import a2.Intrinsics;
import app.repositories.UserRepository;

public final class UserWithComponent {

    public final UserLoader userComponent;
    public final UserRepository userRepository;

    public UserWithComponent(UserRepository userRepository, UserLoader userComponent) {
        Intrinsics.g(userRepository, "userRepository");
        Intrinsics.g(userComponent, "userComponent");
        this.userRepository = userRepository;
        this.userComponent = userComponent;
    }

}
