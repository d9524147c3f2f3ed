/*
 * Gives two card layouts one type: each constructor stores the views its layout supplies, and any
 * field it does not set stays null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the category card bindings with an image and a title.
 */
public abstract class CategoryCardBaseBinding extends ViewDataBinding {
    public View imageView;
    public View button;
    public Object indicator;
    public ImageView actionImageView;
    public TextView titleView;
    public Object extra;
    public Object model;
    public Object callback;

    /**
     * Image card: the image view goes into both imageView and actionImageView, and the text into
     * both button and titleView, so either name reaches the same view.
     */
    public CategoryCardBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView button, int unused) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.actionImageView = imageView;
        this.button = button;
        this.titleView = button;
    }

    /**
     * Text-only card: three text views fill button, indicator and imageView, while actionImageView
     * and titleView stay null.
     */
    public CategoryCardBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView button, TextView indicator, TextView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.indicator = indicator;
        this.imageView = imageView;
    }
}
