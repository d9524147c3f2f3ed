/*
 * Shows one trophy in a sheet whose bindings come from a view model built from that trophy. When
 * the view is shown, it plays the entrance animations, logs an open event and subscribes three
 * observers to the view model's icon, reached and active events. Those observers call back into
 * the animation methods and binding views here.
 */
package app.trophies;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.databinding.ViewDataBinding;

import com.nordaza.domain.api.model.Trophy;
import com.nordaza.fitnessworld.R;

import analytics.Analytics;
import app.databinding.RecyclerPanelBinding;
import app.ui.base2.BindingViewController;

public final class TrophyBottomSheet extends BindingViewController {
    public TrophyViewModel viewModel;
    public Trophy trophy;

    public TrophyBottomSheet(Context context, Trophy trophy) {
        super(context);
        this.trophy = trophy;
        this.viewModel = new TrophyViewModel(trophy);
    }

    /**
     * Alpha is set back to 1 first because a view animation multiplies the view's own alpha. The
     * arrow view then fades from 0 to 1 over 250 ms after a 300 ms delay.
     */
    public final void animateFadeIn() {
        ((RecyclerPanelBinding) this.getBinding()).arrowView.setAlpha(1.0F);
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(250L);
        animation.setStartOffset(300L);
        ((RecyclerPanelBinding) this.getBinding()).arrowView.startAnimation(animation);
    }

    /**
     * The icon is made visible (0 is View.VISIBLE) and grows from zero to full size around its
     * centre, overshooting with tension 1.5. Only active trophies get this animation; others just
     * appear.
     */
    public final void animateScaleIn() {
        ((RecyclerPanelBinding) this.getBinding()).iconView.setVisibility(0);
        ScaleAnimation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
        animation.setInterpolator(new OvershootInterpolator(1.5F));
        animation.setDuration(500L);
        animation.setStartOffset(150L);
        if (this.trophy.isActive()) {
            ((RecyclerPanelBinding) this.getBinding()).iconView.startAnimation(animation);
        }
    }

    @Override
    public void setupBinding(ViewDataBinding b) {
        ((RecyclerPanelBinding) b).setItem(this.viewModel);
    }

    @Override
    public int getExtraOffset() {
        return R.layout.view_trophy_bottom_sheet;
    }

    @Override
    public void onViewShown() {
        this.animateScaleIn();
        this.animateFadeIn();
        View view = ((RecyclerPanelBinding) this.getBinding()).recyclerView;
        view.clearAnimation();
        view.setVisibility(0);
        view.setAlpha(1.0F);
        view.setTranslationY(0.0F);
        // The list starts one measured width to the right and slides back to 0. Before measuring,
        // the width is 0 and no slide shows.
        view.setTranslationX((float) view.getMeasuredWidth());
        view.animate().translationX(0.0F).setInterpolator(new DecelerateInterpolator(1.0F)).setDuration(500L).setStartDelay(150L).withStartAction((Runnable) null).withEndAction((Runnable) null).start();
        Analytics sharedInstance = Analytics.sharedInstance;
        sharedInstance.enabled = true;
        (Analytics.sharedInstance).logEvent("trophies", "open_trophy", null);
        this.viewModel.iconEvent.observe(this, new TrophyObserver(this, 0));
        this.viewModel.reachedEvent.observe(this, new TrophyObserver(this, 1));
        this.viewModel.activeEvent.observe(this, new TrophyObserver(this, 2));
    }
}
