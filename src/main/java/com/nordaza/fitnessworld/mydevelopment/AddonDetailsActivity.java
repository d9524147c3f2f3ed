/*
 * Shows one of the signed-in user's active add-ons and starts its purchase. onCreate looks the
 * add-on up by the key passed in the intent. It closes the screen when there is no user or no such
 * add-on; otherwise it fills the image, texts and price button from that add-on. startPurchase
 * then uses the stored addon and api fields to send the sale request for the add-on's product key,
 * with the loading overlay shown while it runs.
 */
package com.nordaza.fitnessworld.mydevelopment;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.activity.callbacks.ActionClickListener;
import app.booking.actions.CallbackDispatcher;
import app.databinding.ItemActionBinding;
import app.util.ViewExtensionsKt;
import app.util2.DialogUtils;
import api2.ApiCallback;
import api2.ApiServices;
import com.bumptech.glide.Glide;
import com.nordaza.domain.api.model.user.Addon;
import com.nordaza.domain.api.model.user.User;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.ToolbarActivity;

import login.SessionManager;

import provider.RepositoryProvider;

public class AddonDetailsActivity extends ToolbarActivity {

    public static final int DEFAULT_INDEX = 0;

    public ImageView imageView;
    public TextView nameText;
    public TextView descriptionText;
    public Button purchaseButton;
    public final ApiServices api = RepositoryProvider.getApiServices();
    public Addon addon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is bound through ItemActionBinding, so the view fields are taken from that
        // binding's generic ids: the subtitle view shows the name and the title view shows the
        // description.
        ItemActionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_addon_details);
        imageView = binding.thumbnailImage;
        nameText = binding.subtitleText;
        descriptionText = binding.titleText;
        purchaseButton = binding.actionButton;

        User user = SessionManager.instance.currentUser;
        String addonKey = getIntent().getStringExtra("extra_addon_exerp_name");
        // With no signed-in user, addon stays null and the check below closes the screen.
        if (user != null) {
            addon = user.getActiveAddon(addonKey);
        }

        // Returning right after finishActivity keeps the view setup below from dereferencing a
        // null addon.
        if (addon == null) {
            finishActivity();
            return;
        }

        setTitle(getString(R.string.add_on_details_title, addon.getName()));
        // The subscription placeholder is shown both while the image loads and when loading fails.
        Glide.with(this)
                .load(addon.getImageUrl())
                .placeholder(R.drawable.image_placeholder_subscription)
                .error(R.drawable.image_placeholder_subscription)
                .centerCrop()
                .into(imageView);
        nameText.setText(addon.getName());
        descriptionText.setText(addon.getDescription());
        purchaseButton.setText(getString(R.string.add_on_details_button_purchase_text, addon.getPrice()));
        ViewExtensionsKt.setSafeClickListener(purchaseButton, new ActionClickListener(this));
    }

    /**
     * Requires activity.addon to be set, which holds only once onCreate has passed its null check.
     * The overlay is shown before the request is queued, and the response goes to a
     * CallbackDispatcher bound to this activity.
     */
    public static void startPurchase(AddonDetailsActivity activity) {
        DialogUtils.showLoadingOverlay(activity, true);
        activity.api.mainService
                .sellAddon(activity.addon.getProductKey())
                .enqueue(new ApiCallback<>(new CallbackDispatcher(activity)));
    }
}
