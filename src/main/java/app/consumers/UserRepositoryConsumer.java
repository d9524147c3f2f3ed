package app.consumers;

import a2.Intrinsics;
import app.repositories.UserRepository;

public final class UserRepositoryConsumer {
    public final UserRepository userRepository;

    public UserRepositoryConsumer(UserRepository userRepository) {
        Intrinsics.g(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

}
