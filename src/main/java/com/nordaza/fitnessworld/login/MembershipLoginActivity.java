package com.nordaza.fitnessworld.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.activity.callbacks.ViewModelUtil;
import app.booking.actions.CallbackDispatcher;
import app.base.ViewModelActivity;
import app.databinding.LoginBinding;
import app.util2.DialogUtils;
import com.nordaza.fitnessworld.MainActivity;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.widgets.OptionSelectorBottomSheet;
import kotlin.Unit;
import livedata.LiveDataKt;

/**
 * The membership login form: opened from the login screen (with facebook_id/facebook_token when
 * the member came through Facebook). A logged-in member goes on to the home screen.
 */
public final class MembershipLoginActivity extends ViewModelActivity {
    public static final int REQUEST_FORGOT_CREDENTIALS = 1991;

    public LoginBinding binding;
    /** Opened by the forgot-password option "reset password"; this build has no such page. */
    public String resetPasswordUrl;
    private LoginViewModel viewModel;

    @Override
    public LoginViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = (LoginViewModel) ViewModelUtil.createViewModel(this, this, LoginViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_login);
        binding.setLifecycleOwner(this);
        binding.setLoginViewModel(getViewModel());
        LiveDataKt.observeChanges(getViewModel().loginSuccess, this, unit -> {
            Intent intent = MainActivity.createIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setAction("fitnessworld.action.LOGGED_IN");
            startActivity(intent);
            return Unit.INSTANCE;
        });
        LiveDataKt.observeChanges(getViewModel().errorMessage, this, error -> {
            DialogUtils.showInfoDialog(this, getString(R.string.general_error), getString(error.getFirst()), null);
            return Unit.INSTANCE;
        });
        LiveDataKt.observeChanges(getViewModel().errorText, this, error -> {
            DialogUtils.showInfoDialog(this, getString(R.string.general_error), error.getFirst(), null);
            return Unit.INSTANCE;
        });
        // "Forgot your password?" offers the member's choices in a sheet; CallbackDispatcher acts on the one picked
        // (1: the forgot-credentials form, 2: the reset-password page, which this build has no address for).
        LiveDataKt.observeChanges(getViewModel().helpClickedEvent, this, unit -> {
            java.util.List<OptionSelectorBottomSheet.OptionItem> options = new java.util.ArrayList<>();
            options.add(new OptionSelectorBottomSheet.OptionItem(1, getString(R.string.login_help_forgot_credentials)));
            new OptionSelectorBottomSheet(this, OptionSelectorBottomSheet.MarginMode.NO_MARGIN, options, new CallbackDispatcher(this)).show();
            return Unit.INSTANCE;
        });
        LiveDataKt.observeChanges(getViewModel().forgotPasswordClicked, this, unit -> {
            launchActivityForResult(new Intent(this, ForgotCredentialsActivity.class), REQUEST_FORGOT_CREDENTIALS);
            return Unit.INSTANCE;
        });
    }
}
