package app.consumers;

import a2.Intrinsics;
import app.repositories.UserRepository;

public final class UserRepositoryHolder2 {
    public final UserRepository userRepository;

    public UserRepositoryHolder2(UserRepository userRepository) {
        Intrinsics.g(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

}
