/*
 * Header view for a buddy profile that inflates a data-bound layout into itself and exposes its
 * image, text and button views through getters so callers can fill them. init registers a callback
 * for when the content layout has been laid out. configureParams, reached through
 * invokeInitListener, gives the view layout params if it has none, and setHeight lets callers
 * resize the header afterwards.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.actions.CallbackDispatcher;
import app.databinding.ProfileHeaderBinding;
import app.databinding.StatsBaseBinding;
import app.util.ViewExtensionsKt;

import com.nordaza.fitnessworld.R;

public class BuddyProfileHeaderView extends RelativeLayout {
  private ImageView backgroundImageView;
  private TextView caloriesTextView;
  private Button followButton;
  private LinearLayout mainLayout;
  private Button showTrophiesButton;
  private TextView teamsTextView;
  private TextView trainingsTextView;
  private TextView userNameTextView;
  private ImageView userProfileImageView;

  /**
   * Existing layout params are kept as they are; only a view without params gets full width and
   * the content layout's minimum height. Setting them back triggers a new layout pass.
   */
  private void configureParams() {
    ViewGroup.LayoutParams m = getLayoutParams();
    if (m == null) {
      m = new LayoutParams(
          LayoutParams.MATCH_PARENT, mainLayout.getMinimumHeight());
    }
    setLayoutParams(m);
  }

  /**
   * Inflates with attachToRoot true, so the layout's views become children of this RelativeLayout;
   * the stat text views come from the nested stats binding.
   */
  private void init() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    int i = ProfileHeaderBinding.variantIndex;
    ProfileHeaderBinding dataBinding = (ProfileHeaderBinding) androidx.databinding.DataBindingUtil.inflate(
        inflater, R.layout.view_buddy_profile_header, this, true);
    mainLayout = dataBinding.contentLayout;
    userProfileImageView = dataBinding.avatarView;
    backgroundImageView = dataBinding.avatarImage;
    userNameTextView = dataBinding.titleView;
    StatsBaseBinding statsBaseBinding = dataBinding.includedBinding;
    caloriesTextView = statsBaseBinding.calorieText;
    trainingsTextView = statsBaseBinding.trainingText;
    teamsTextView = statsBaseBinding.teamText;

    showTrophiesButton = dataBinding.secondaryButton;
    followButton = dataBinding.primaryButton;

    // Registered last, after every field is assigned, so a callback that runs once layout is done
    // finds all views set.
    ViewExtensionsKt.whenLaidOut(mainLayout, new CallbackDispatcher(this));
  }

  public BuddyProfileHeaderView(Context context) {
    super(context);
    init();
  }

  public BuddyProfileHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public BuddyProfileHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void onInitClicked(View view) {
    configureParams();
  }

  public static void invokeInitListener(BuddyProfileHeaderView profileHeaderView, View view) {
    profileHeaderView.onInitClicked(view);
  }

  public ImageView getBackgroundImageView() {
    return backgroundImageView;
  }

  public TextView getCaloriesTextView() {
    return caloriesTextView;
  }

  public Button getFollowButton() {
    return followButton;
  }

  public LinearLayout getMainLayout() {
    return mainLayout;
  }

  public Button getShowTrophiesButton() {
    return showTrophiesButton;
  }

  public TextView getTeamsTextView() {
    return teamsTextView;
  }

  public TextView getTrainingsTextView() {
    return trainingsTextView;
  }

  public TextView getUserNameTextView() {
    return userNameTextView;
  }

  public ImageView getUserProfileImageView() {
    return userProfileImageView;
  }

  /**
   * Changes the existing params' height in place, or creates full-width params; calling
   * setLayoutParams afterwards is what requests the relayout, since changing the height field
   * alone does not.
   */
  public void setHeight(int height) {
    ViewGroup.LayoutParams layoutParams = getLayoutParams();

    if (layoutParams == null) {
      layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
    } else {
      layoutParams.height = height;
    }

    setLayoutParams(layoutParams);
  }
}
