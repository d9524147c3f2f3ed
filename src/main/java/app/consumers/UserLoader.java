/*
 * Fetches the current user's data from the user repository and, on each success, runs a
 * SwitchingConsumer built around this loader before the value reaches the subscriber.
 */
package app.consumers;

import com.nordaza.domain.apirx.models.ApiResponse;
import com.nordaza.domain.apirx.models.UserData;

import kotlin.jvm.internal.Intrinsics;
import app.repositories.UserRepository;
import login2.AuthView;
import io.reactivex.Single;

public final class UserLoader {
    public final AuthView sessionManager;
    public final UserRepository userRepository;

    public UserLoader(UserRepository userRepository, AuthView sessionManager) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.userRepository = userRepository;
        this.sessionManager = sessionManager;
    }

    public final Single<ApiResponse<UserData>> fetchUser() {
        // Side effects in doOnSuccess run before downstream operators, and errors skip them.
        return this.userRepository.getUser().doOnSuccess(new SwitchingConsumer(this));
    }
}
