/*
 * A Toolbar that inflates its own inner layout with a title, a profile image and button, a QR icon
 * and a notification badge, and routes title calls to its own TextView instead of the built-in
 * one. init runs from every constructor and fills the fields that all other methods read. The
 * badge shows counts from 1 to 99 and fades in or out through a static helper that animates alpha
 * over 300 ms. Click listeners are attached through setSafeClickListener rather than set directly.
 */
package com.nordaza.fitnessworld.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.nordaza.fitnessworld.R;

import app.dravivik.VisibilityRunnable;

import app.util.ViewExtensionsKt;

public class MainActivityToolbar extends Toolbar {

    private TextView mTitleTextView;
    private ImageView mProfileImageView;
    private Button mProfileButton;
    private TextView mNotificationsCount;
    private ImageView mMenuItemQr;
    private ViewGroup mNotificationsContainer;


    public MainActivityToolbar(Context context) {
        super(context);
        init();
    }


    public MainActivityToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public MainActivityToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // attachToRoot is true, so the inflated children become children of this toolbar and the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_activity_toolbar_internal, this, true);
        mTitleTextView = findViewById(R.id.title);
        mProfileImageView = findViewById(R.id.image_view);
        mProfileButton = findViewById(R.id.profile_button);
        mNotificationsCount = findViewById(R.id.notifications_count);
        mNotificationsContainer = findViewById(R.id.notification_constraint);
        mMenuItemQr = findViewById(R.id.menu_item_qr);
    }


    public static void toggleViewVisibilityWithFadeAnimation(View view, boolean isVisible, int delayOutMillis) {
        boolean fadeIn = isVisible;
        int delayOutWithOffSet = delayOutMillis;
        // Both directions use the same 300 ms duration, and delayOutMillis is the start delay for
        // either one.
        long animationDuration = 300L;
        if (fadeIn) {
            // The view is reset to transparent and made visible before animating, so it fades in
            // from nothing.
            view.clearAnimation();
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);
            view.animate()
                    .alpha(1.0f)
                    .setDuration(animationDuration)
                    .setStartDelay(delayOutWithOffSet)
                    .withStartAction(null)
                    .withEndAction(null)
                    .start();
        } else {
            view.clearAnimation();
            view.setAlpha(1.0f);
            // Fade-out leaves visibility unchanged here; the end action is given the view and
            // false once alpha reaches 0.
            view.animate()
                    .alpha(0.0f)
                    .setDuration(animationDuration)
                    .setStartDelay(delayOutWithOffSet)
                    .withStartAction(null)
                    .withEndAction(new VisibilityRunnable(view, false, null))
                    .start();
        }
    }


    public ImageView getMenuItemQr()
    {
        return mMenuItemQr;
    }


    public Button getProfileButton()
    {
        return mProfileButton;
    }


    public ImageView getProfileImageView()
    {
        return mProfileImageView;
    }


    @Override
    public CharSequence getTitle()
    {
        // Reads the inner TextView, matching the setTitle overrides below.
        return mTitleTextView.getText();
    }


    public void resetNotificationCountVisibility()
    {
        // A count of 0 is the badge's hide path.
        setNotificationsCount(0);
    }


    public void setMenuItemQRClickListener(View.OnClickListener onClickListener)
    {
        ViewExtensionsKt.setSafeClickListener(mMenuItemQr, onClickListener);
    }


    public void setMenuItemQRVisible(boolean isVisible) {

        mMenuItemQr.setVisibility(isVisible ? VISIBLE : GONE);
    }


    public void setNotificationCountClickAction(View.OnClickListener onClickListener)
    {
        ViewExtensionsKt.setSafeClickListener(mNotificationsContainer, onClickListener);
    }


    public void setNotificationsCount(int count)
    {
        // For example, 0 with the badge visible fades it out, 5 with the badge hidden fades it in
        // and shows "5", and 150 changes nothing, so the badge keeps its last text and visibility.
        // The visibility checks stop a fade from restarting when the badge is already in the
        // target state.
        if (count == 0) {
            if (mNotificationsCount.getVisibility() == VISIBLE) {
                toggleViewVisibilityWithFadeAnimation(mNotificationsCount, false, 0);
            }
        } else if(count < 100) {
            if (mNotificationsCount.getVisibility() != VISIBLE) {
                toggleViewVisibilityWithFadeAnimation(mNotificationsCount, true, 0);
            }
            mNotificationsCount.setText(String.valueOf(count));
        }
    }


    public void setNotificationsVisible(boolean isVisible)
    {
        // Shows or hides the whole notifications container, apart from the badge's own fade state.
        mNotificationsContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }


    public void setProfileButtonClickListener(View.OnClickListener buttonClickListener)
    {
        ViewExtensionsKt.setSafeClickListener(mProfileButton, buttonClickListener);
    }


    @Override
    public void setTitle(int resId)
    {
        // Sets the inner TextView, not the Toolbar's built-in title.
        mTitleTextView.setText(resId);
    }


    @Override
    public void setTitle(CharSequence title)
    {
        mTitleTextView.setText(title);
    }
}
