/*
 * Declares the view references and two variable slots for a card layout. Concrete binding classes
 * pass the already-inflated views in through the constructor. The view fields are final, so they
 * are fixed at construction and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

import app.challenges.ChallengeItem;
import app.challenges.ChallengeSelectionCallback;

public abstract class CardBaseBinding2 extends ViewDataBinding {
    /**
     * Hands the binding component, root and observable-field count to ViewDataBinding, then stores
     * each view; the subclass decides which inflated view fills which slot.
     */
    public CardBaseBinding2(Object bindingComponent, View root, int localFieldCount, CardViewWithButtonLayout cardView, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.TextView valueView, android.widget.ImageView iconView, android.widget.TextView captionView, MetroProgressView progressView, android.widget.TextView footerView) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.captionView = captionView;
        this.progressView = progressView;
        this.footerView = footerView;
    }
    public final CardViewWithButtonLayout cardView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView captionView;
    public final MetroProgressView progressView;
    public final android.widget.TextView footerView;
    /**
     * These are plain public fields: writing them directly neither marks anything dirty nor
     * requests a rebind.
     */
    public ChallengeItem mViewModel;

    public ChallengeSelectionCallback mPresenter;

}
