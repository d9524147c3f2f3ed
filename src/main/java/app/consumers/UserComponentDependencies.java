package app.consumers;

import a2.Intrinsics;
import app.repositories.UserRepository;

public final class UserComponentDependencies {

    public final UserLoader userComponent;
    public final UserRepository userRepository;

    public UserComponentDependencies(UserRepository userRepository, UserLoader userComponent2) {
        Intrinsics.g(userRepository, "userRepository");
        Intrinsics.g(userComponent2, "userComponent");
        this.userRepository = userRepository;
        this.userComponent = userComponent2;
    }

}
