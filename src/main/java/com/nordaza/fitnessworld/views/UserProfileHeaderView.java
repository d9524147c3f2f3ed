/*
 * Profile header that inflates its layout through data binding into itself and keeps direct
 * references to the avatar, the background image, the name and membership texts, the edit button
 * and a nested statistics block with calorie, training and team texts. Every constructor calls
 * init, which sets all ten view fields; callers then fill the views through the getters. Each
 * getter throws an uninitialized-property exception if its field is still null, which happens only
 * if it is read before init finishes.
 */
package com.nordaza.fitnessworld.views;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.databinding.ProfileBaseBinding;

public final class UserProfileHeaderView extends FrameLayout {
    /**
     * Each field holds the binding member assigned in init: the name text comes from subtitleText,
     * the membership number from titleText, the edit button from backButton and the background
     * from iconImage.
     */
    private ImageView backgroundImageView;
    private TextView caloriesTextView;
    private ImageButton editUserButton;
    private View mainLayout;
    private TextView membershipNumberTextView;
    private View statisticsContainer;
    private TextView teamsTextView;
    private TextView trainingsTextView;
    private TextView userNameTextView;
    private CircleImageView userProfileImageView;

    private void init() {
        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflating with this as parent and attach set to true adds the layout as a child of this
        // FrameLayout; the cast assumes the layout's generated binding class is
        // ProfileBaseBinding.
        ProfileBaseBinding binding = (ProfileBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.view_user_profile_header, this, true);
        // Each check makes init fail at once with an exception if a binding member is null,
        // instead of later in a getter; the message text only labels the failure.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        ConstraintLayout constraintLayout = binding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layoutMain");
        this.mainLayout = constraintLayout;
        CircleImageView circleImageView = binding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.userProfileImage");
        this.userProfileImageView = circleImageView;
        ImageView imageView = binding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.profileHeaderBackgroundImageview");
        this.backgroundImageView = imageView;
        TextView textView = binding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.userNameTextView");
        this.userNameTextView = textView;
        TextView textView2 = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.membershipNumberTextView");
        this.membershipNumberTextView = textView2;
        ImageButton imageButton = binding.backButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "binding.editUserInfo");
        this.editUserButton = imageButton;
        // The last four fields come from the nested statisticsOverlayBinding: its root view as the
        // container and three text views inside it.
        View root = binding.statisticsOverlayBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.statisticsContainer.root");
        this.statisticsContainer = root;
        TextView textView3 = binding.statisticsOverlayBinding.calorieText;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.statisticsContainer.caloriesTextView");
        this.caloriesTextView = textView3;
        TextView textView4 = binding.statisticsOverlayBinding.trainingText;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.statisticsContainer.trainingsTextView");
        this.trainingsTextView = textView4;
        TextView textView5 = binding.statisticsOverlayBinding.teamText;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.statisticsContainer.teamsTextView");
        this.teamsTextView = textView5;
    }

    /**
     * Each getter returns the cached view or throws UninitializedPropertyAccessException naming
     * the field; none of them inflates or looks up views again.
     */
    public final ImageView getBackgroundImageView() {
        ImageView imageView = this.backgroundImageView;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("backgroundImageView");
        throw null;
    }

    public final TextView getCaloriesTextView() {
        TextView textView = this.caloriesTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("caloriesTextView");
        throw null;
    }

    public final ImageButton getEditUserButton() {
        ImageButton imageButton = this.editUserButton;
        if (imageButton != null) {
            return imageButton;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editUserButton");
        throw null;
    }

    /**
     * Returns the binding's rootLayout, the root of the inflated content rather than this
     * FrameLayout itself.
     */
    public final View getMainLayout() {
        View view = this.mainLayout;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainLayout");
        throw null;
    }

    public final TextView getMembershipNumberTextView() {
        TextView textView = this.membershipNumberTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("membershipNumberTextView");
        throw null;
    }

    /**
     * Returns the root of the statistics overlay, the one view that holds the calorie, training
     * and team texts.
     */
    public final View getStatisticsContainer() {
        View view = this.statisticsContainer;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("statisticsContainer");
        throw null;
    }

    public final TextView getTeamsTextView() {
        TextView textView = this.teamsTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("teamsTextView");
        throw null;
    }

    public final TextView getTrainingsTextView() {
        TextView textView = this.trainingsTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trainingsTextView");
        throw null;
    }

    public final TextView getUserNameTextView() {
        TextView textView = this.userNameTextView;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userNameTextView");
        throw null;
    }

    public final CircleImageView getUserProfileImageView() {
        CircleImageView circleImageView = this.userProfileImageView;
        if (circleImageView != null) {
            return circleImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userProfileImageView");
        throw null;
    }

    /**
     * Each constructor passes its arguments to FrameLayout, checks that context is not null, then
     * calls init, so all fields are set before any caller can use the view.
     */
    public UserProfileHeaderView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    public UserProfileHeaderView(Context context, AttributeSet set) {
        super(context, set);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }

    /**
     * i10 is the default style attribute, passed unchanged to FrameLayout.
     */
    public UserProfileHeaderView(Context context, AttributeSet set, int i10) {
        super(context, set, i10);
        Intrinsics.checkNotNullParameter(context, "context");
        init();
    }
}
