package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.UserData;

import a2.Intrinsics;
import app.repositories.UserRepository;
import login2.AuthView;
import mh.Single;

public final class UserLoader {
    public final AuthView sessionManager;
    public final UserRepository userRepository;

    public UserLoader(UserRepository userRepository, AuthView sessionManager) {
        Intrinsics.g(userRepository, "userRepository");
        Intrinsics.g(sessionManager, "sessionManager");
        this.userRepository = userRepository;
        this.sessionManager = sessionManager;
    }

    public final Single<ApiResponse<UserData>> fetchUser() {
        return this.userRepository.getUser().h(new ResponseConsumer(this));
    }
}
