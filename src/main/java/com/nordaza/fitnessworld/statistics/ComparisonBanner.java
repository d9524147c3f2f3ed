/*
 * Banner view 25 dp tall that spans its parent's width. It shows a text view and a close button
 * inflated from view_statistics_comparison_banner on a french_grey background. Clicks on the whole
 * banner and on the close button go through setSafeClickListener to BannerClickListener instances.
 * The two listener fields are only stored and returned here, and both interfaces declare no
 * methods.
 */
package com.nordaza.fitnessworld.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import app.util.DisplayUtilsKt;
import app.util.ViewExtensionsKt;

import com.nordaza.fitnessworld.R;

public class ComparisonBanner extends FrameLayout {
    public TextView textView;
    public ImageButton closeButton;

    public OnBannerClickedListener onBannerClickedListener;
    public OnCloseClickedListener onCloseClickedListener;

    public interface OnBannerClickedListener {
    }

    public interface OnCloseClickedListener {
    }

    public ComparisonBanner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        LayoutInflater.from(getContext()).inflate(R.layout.view_statistics_comparison_banner, this, true);

        textView = findViewById(R.id.comparison_banner_text_view);
        closeButton = findViewById(R.id.comparison_banner_close_button);

        // The banner body gets tag 0 and the close button tag 1; both listeners receive this
        // banner.
        ViewExtensionsKt.setSafeClickListener(this, new BannerClickListener(this, 0));
        ViewExtensionsKt.setSafeClickListener(closeButton, new BannerClickListener(this, 1));
        // Converts 25 dp to pixels for the current screen density.
        int height = DisplayUtilsKt.dpToPx(25);
        LayoutParams layoutParams = (LayoutParams) getLayoutParams();

        // With no params yet, new FrameLayout params are made. Otherwise the existing ones are
        // changed in place to full width and the 25 dp height.
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, height);
        } else {
            layoutParams.width = LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
        }

        setLayoutParams(layoutParams);
        setBackgroundResource(R.color.french_grey);
    }

    public OnBannerClickedListener getOnBannerClickedListener() {
        return onBannerClickedListener;
    }

    public OnCloseClickedListener getOnCloseClickedListener() {
        return onCloseClickedListener;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setOnBannerClickedListener(OnBannerClickedListener listener) {
        onBannerClickedListener = listener;
    }

    public void setOnCloseClickedListener(OnCloseClickedListener listener) {
        onCloseClickedListener = listener;
    }
}
