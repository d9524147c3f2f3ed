/*
 * A badge made of a card with an icon and a label; hiding or showing the label switches between
 * compact and expanded looks. The expanded state is nothing but the label's visibility, which
 * isExpanded reads back. The animate methods install a layout transition just long enough for one
 * change, and click listeners go to the inner card.
 */
package com.nordaza.fitnessworld.views;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordaza.fitnessworld.R;

import app.util.ViewExtensionsKt;

public class PremiumProgramBadgeView extends FrameLayout {

    /**
     * Milliseconds the layout transition stays installed after an animated change.
     */
    public static final int DELAY_TRANSITION_REMOVAL = 2000;

    private CardView mCardView;
    private ImageView mImageView;
    private TextView mTextView;
    private ViewGroup mInnerContainer;

    public PremiumProgramBadgeView(Context context) {
        super(context);
        init();
    }

    public PremiumProgramBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PremiumProgramBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public PremiumProgramBadgeView(Context context, AttributeSet attrs,
                                   int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflated and attached to this view, so the finds below search its new children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_premium_badge_view, this, true);
        mCardView = findViewById(R.id.card_view);
        mImageView = findViewById(R.id.icon_image_view);
        mTextView = findViewById(R.id.text_view);
        mInnerContainer = findViewById(R.id.inner_linear_layout);
    }

    public void animateToCompactMode() {
        // A fresh transition animates the label's visibility change; removing it after the delay
        // lets later plain setExpanded calls switch without animation.
        mInnerContainer.setLayoutTransition(new LayoutTransition());

        setExpanded(false);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                mInnerContainer.setLayoutTransition(null);
            }
        }, DELAY_TRANSITION_REMOVAL);
    }

    public void animateToExpandedMode() {
        mInnerContainer.setLayoutTransition(new LayoutTransition());

        setExpanded(true);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                mInnerContainer.setLayoutTransition(null);
            }
        }, DELAY_TRANSITION_REMOVAL);
    }

    public boolean isExpanded() {
        // Anything but VISIBLE, GONE or INVISIBLE, counts as compact.
        return mTextView.getVisibility() == View.VISIBLE;
    }

    public void setExpanded(boolean isExpanded) {
        mTextView.setVisibility(isExpanded ? VISIBLE : GONE);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is set on the card rather than on this frame, so only taps on the card
        // trigger it.
        ViewExtensionsKt.setSafeClickListener(mCardView, listener);
    }
}
