/*
 * Builds a full-screen overlay that inflates the item_loading layout around a Lottie indicator,
 * optionally over a tinted background. Both constructors end in setupView, which inflates the
 * layout, finds the indicator and applies the dimmed look only if dimmed is already true at that
 * point.
 */
package com.nordaza.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.nordaza.fitnessworld.R;

import androidx.core.content.ContextCompat;

public class FullscreenLoadingView extends FrameLayout {
  public LottieAnimationView loadingIndicator;
  public boolean dimmed = false;

  public final void setupView() {
    LayoutInflater.from(getContext()).inflate(R.layout.item_loading, this, true);
    setId(R.id.layout_dialog_loading);
    // Being clickable, the overlay consumes touches, so views beneath it don't react while it is
    // shown.
    setClickable(true);
    setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    loadingIndicator = findViewById(R.id.loading_indicator_view);
    ViewGroup marco = findViewById(R.id.loading_container);
    if (dimmed) {
      Context context = getContext();
      setBackgroundColor(ContextCompat.getColor(context, R.color.black_pure_black_a60));
      marco.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.background_dialog_loading));
    }
  }


  public FullscreenLoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupView();
  }

  public FullscreenLoadingView(Context context, boolean dimmed) {
    super(context);
    // Set before setupView, because setupView reads dimmed only once; the XML constructor leaves
    // it false.
    this.dimmed = dimmed;
    setupView();
  }
}
