package app.rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.RatingPromptBinding;
import app.dialog.BaseDialogFragment;
import app.profile.ProfileViewModel;

/**
 * The app-rating prompt (MainActivity shows it): asks whether the member likes the app, then
 * offers the store review or a feedback mail. The steps live in ProfileViewModel's prompt state;
 * its CloseAction dismisses the dialog (BaseDialogFragment).
 */
public final class RatingDialog extends BaseDialogFragment {
    private ProfileViewModel viewModel;

    @Override
    public ProfileViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RatingPromptBinding binding = DataBindingUtil.inflate(inflater,
                com.nordaza.fitnessworld.R.layout.fragment_rating_prompt_dialog, container, false);
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }
}
