/*
 * Base binding for a challenge detail screen that keeps 12 of the 24 views its constructor
 * receives, plus a view model field that setViewModel implementations handle.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import app.challenges.ChallengeDetailViewModel;

import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.workouts.views.MetroProgressView;

public abstract class WorkoutDetailsBinding extends ViewDataBinding {
    public final LinearLayout listContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final Button button;
    public final ConstraintLayout contentLayout;
    public final CardViewWithButtonLayout cardLayout;
    public final ImageView imageView;
    public final MetroProgressView progressView;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final ConstraintLayout bottomLayout;
    /**
     * Not assigned anywhere in this class.
     */
    public ChallengeDetailViewModel viewModel;

    /**
     * Views such as footerBreathing, timeView, trainerView, the location texts, footerContainer,
     * scrollView, headerView and descriptionView are accepted but not stored.
     */
    public WorkoutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listContainer,
            TextView titleView, HorizontalScrollView footerBreathing,
            TextView footerTitleView, TextView footerDescriptionView, TextView dateView, TextView timeView,
            TextView trainerView, Button button, ConstraintLayout contentLayout, TextView locationView, TextView exactLocationView,
            GridLayout footerContainer, CardViewWithButtonLayout cardLayout, ImageView imageView, View footerGradient,
            TextView footerHeaderView, MetroProgressView progressView, LinearLayout leftContainer, LinearLayout rightContainer,
            ScrollView scrollView, ConstraintLayout bottomLayout, TextView headerView, TextView descriptionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.titleView = titleView;
        // subtitleView receives the footerDescriptionView argument.
        this.subtitleView = footerDescriptionView;
        // detailView receives the dateView argument.
        this.detailView = dateView;
        this.button = button;
        this.contentLayout = contentLayout;
        this.cardLayout = cardLayout;
        this.imageView = imageView;
        this.progressView = progressView;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Subclasses decide how a new view model is stored and bound.
     */
    public abstract void setViewModel(ChallengeDetailViewModel viewModel);
}
