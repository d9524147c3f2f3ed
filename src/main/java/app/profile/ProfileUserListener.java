/*
 * Receives the result of a login or user refresh and pushes it into the profile view model.
 */
package app.profile;

import com.nordaza.domain.api.model.user.User;

import login2.AuthView;

public final class ProfileUserListener implements AuthView.LoginCallback {
    public final ProfileViewModel viewModel;

    @Override
    public void onResult(boolean updated, User user) {
        if (updated) {
            ProfileViewModel viewModel = this.viewModel;
            viewModel.cachedUser = user;
            viewModel.userLiveData.setValue(user);
        }
        // Loading ends whether or not the user changed.
        this.viewModel.loadingState.setValue(Boolean.FALSE);
    }

    public ProfileUserListener(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
