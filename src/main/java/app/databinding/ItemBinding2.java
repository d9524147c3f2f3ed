/*
 * Holds two views each for many small row layouts, through overloaded constructors that differ by
 * view types. Each constructor stores its first view as leftView and its second as rightView. It
 * also sorts the pair into primaryView and secondaryView by the first view's type: an ImageView or
 * RecyclerView first becomes primaryView, while a TextView first becomes secondaryView. model and
 * extra are untyped slots for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;
import com.nordaza.fitnessworld.widgets.ratingbar.RatingBar;

/**
 * Shared base for several layouts. The trailing int of some constructors
 * only tells apart constructors with the same view types.
 */
public abstract class ItemBinding2 extends ViewDataBinding {
    /**
     * Typed Object, so code reading primaryView or secondaryView must cast to the concrete view
     * type of the constructor that was used.
     */
    @Nullable
    public final java.lang.Object primaryView;
    @NonNull
    public final java.lang.Object secondaryView;

    public java.lang.Object model;
    /** The first and second view handed to the constructor, as the subclasses read them. */
    public final View leftView;
    public final View rightView;
    public java.lang.Object extra;

    /**
     * TextView then Button: the TextView becomes secondaryView and the Button primaryView.
     */
    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, Button linkButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = actionButton;
        this.rightView = linkButton;
        this.secondaryView = actionButton;
        this.primaryView = linkButton;
    }

    /**
     * The ImageView comes first, so it is primaryView and the card layout secondaryView, the
     * reverse of the TextView-first constructors.
     */
    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionButton, CardViewWithButtonLayout linkButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = actionButton;
        this.rightView = linkButton;
        this.primaryView = actionButton;
        this.secondaryView = linkButton;
    }

    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView expandedTextView, ProgressBar rotatingIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = expandedTextView;
        this.rightView = rotatingIconView;
        this.secondaryView = expandedTextView;
        this.primaryView = rotatingIconView;
    }

    /**
     * Both views are TextViews, but the TextView-first rule still holds: the display name becomes
     * secondaryView and the email primaryView.
     */
    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView displayNameView, TextView emailView, int layoutVariant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = displayNameView;
        this.rightView = emailView;
        this.secondaryView = displayNameView;
        this.primaryView = emailView;
    }

    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView displayNameView, RatingBar ratingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = displayNameView;
        this.rightView = ratingBar;
        this.secondaryView = displayNameView;
        this.primaryView = ratingBar;
    }

    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView actionButton, RecyclerView listView, int layoutVariant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = actionButton;
        this.rightView = listView;
        this.secondaryView = actionButton;
        this.primaryView = listView;
    }

    /**
     * The ImageView comes first, so it is primaryView and the TextView secondaryView, unlike the
     * otherwise similar TextView-then-Button constructor.
     */
    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionButton, TextView linkButton, int layoutVariant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = actionButton;
        this.rightView = linkButton;
        this.primaryView = actionButton;
        this.secondaryView = linkButton;
    }

    /**
     * The RecyclerView comes first, so it becomes primaryView and the TextView secondaryView.
     */
    public ItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cvcEntryView, TextView dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = cvcEntryView;
        this.rightView = dividerView;
        this.primaryView = cvcEntryView;
        this.secondaryView = dividerView;
    }
}
