/*
 * Edit screen for the user passed in the intent under "user_info". onCreate finishes if that user
 * is absent; otherwise it fills the form and height label and prepares an EditHeightDialog. It
 * loads the profile picture only when isSearchEnabled, and wires or hides the action button by
 * isBookingEnabled. The menu's complete item calls saveProfile, which validates the email and
 * postal code, copies four fields onto an UpdateUserInformation and enqueues updateUser. Height
 * changes go through updateHeight to loadPicture, which enqueues updateBodyData with a
 * PictureUploadCallback, and showHeight stores and displays the new height.
 */
package com.nordaza.fitnessworld.user;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import api2.ApiCallback;
import api2.ApiServices;

import app.profile.EditProfileCallbacks;
import app.config.ServiceRegistry;
import app.databinding.ProfileEditBinding;
import app.filter.FeatureFlags;
import app.activity.callbacks.ActionClickListener;
import app.ui.sheet.EditHeightDialog;
import app.util.ViewExtensionsKt;
import app.util2.DialogUtils;

import com.nordaza.domain.api.model.user.UpdateUserInformation;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;

import uploads.PictureUploadCallback;

import org.parceler.Parcels;

import provider.RepositoryProvider;

public class EditProfileActivity
        extends com.nordaza.fitnessworld.activities.BindingToolbarActivity<ProfileEditBinding> {


    public static final int DEFAULT_MODE = 0;

    public final FeatureFlags featureFlags;
    public EditHeightDialog photoPicker;

    public User user;

    public EditProfileActivity() {
        ServiceRegistry registry = ServiceRegistry.instance;
        // Read once at construction from a static field, so it must already be set when the
        // activity object is created.
        featureFlags = ServiceRegistry.sessionStore;
    }

    /**
     * The argument named source is the height value; it is sent as body data and also handed to
     * the callback.
     */
    public final void loadPicture(int source) {
        DialogUtils.showLoadingOverlay(this, true);

        final ApiServices repository = RepositoryProvider.getApiServices();
        repository.api.updateBodyData(source)
                  .enqueue(new ApiCallback<>(new PictureUploadCallback(this, source)));
    }

    public final void saveProfile() {
        final boolean validMail = Patterns.EMAIL_ADDRESS.matcher(binding.email.getText().toString()).matches();
        final boolean validAddress = binding.postalCode.getText().toString().length() > 0;

        // Both checks must pass; otherwise one generic dialog appears without naming the failing
        // field.
        if (validMail && validAddress) {
            DialogUtils.showLoadingOverlay(this, true);

            // Starts from the stored user, then overwrites address, postal code, email and phone.
            // The full name and postal area shown on screen are not copied from the form.
            final UpdateUserInformation updateUserInformation = UpdateUserInformation.from(this.user);
            updateUserInformation.getUserInformation().getAddress().setAddress(binding.address.getText().toString());
            updateUserInformation.getUserInformation().getAddress().setPostalCode(binding.postalCode.getText().toString());
            updateUserInformation.getUserInformation().setEmail(binding.email.getText().toString());
            updateUserInformation.getUserInformation().setPhone(binding.phone.getText().toString());

            final ApiServices repository = RepositoryProvider.getApiServices();
            repository.api.updateUser(updateUserInformation)
                      .enqueue(new ApiCallback<>(new EditProfileCallbacks(this, 1)));
        }
        else {
            DialogUtils.showInfoDialog(this, null, this.getString(R.string.general_error_check_input), null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view is set before the user check, so it is inflated even when the activity
        // then finishes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        this.user = Parcels.unwrap(getIntent().getParcelableExtra("user_info"));
        if (this.user == null) {
            // Returning here leaves photoPicker null and the form empty.
            finishActivity();
            return;
        }

        setTitle(R.string.edit_profile_title);

        photoPicker = new EditHeightDialog(this, new EditProfileCallbacks(this, 0));
        // The dialog opens on the user's current height.
        photoPicker.setPickerValue(user.getHeight());

        binding.fullName.setText(user.getFullName());
        binding.email.setText(user.getEmail());
        binding.phone.setText(user.getPhoneNumber());
        binding.address.setText(user.getAddress().getAddress());
        binding.postalCode.setText(user.getAddress().getPostalCode());
        binding.postalCodeArea.setText(user.getAddress().getPostalCodeAreaName());
        binding.height.setText(user.getHeightWithUnit());

        if (featureFlags.isSearchEnabled()) {
            // The same camera icon serves as placeholder and error image, and the loaded picture
            // is circle-cropped.
            com.bumptech.glide.Glide.with(this)
                    .load(user.getPictureUrl())
                    .placeholder(R.drawable.ic_camera_gray_32dp)
                    .error(R.drawable.ic_camera_gray_32dp)
                    .circleCrop()
                    .into(binding.profilePicture);
        }

        if (featureFlags.isBookingEnabled()) {
            ViewExtensionsKt.setSafeClickListener(binding.actionButton, new ActionClickListener(this));
        }
        else {
            binding.actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Only the complete item saves; every other item goes to the base activity.
        if (id == R.id.action_edit_complete)
        {
            saveProfile();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** The retry after a failed save (app.booking.DispatchRunnable kind 4): sends the form again. */
    public final void updateViews() {
        saveProfile();
    }

    /** The height picked in the height dialog: sent as the member's body data (loadPicture), then shown. */
    public final void updateHeight(int height) {
        loadPicture(height);
    }

    /** The height that the body data now holds (PictureUploadCallback): kept on the user and shown. */
    public final void showHeight(int height) {
        // Writes the field directly, before the label is rebuilt from the user, so later saves
        // start from the new height.
        this.user.mHeight = height;
        binding.height.setText(this.user.getHeightWithUnit());
    }
}
