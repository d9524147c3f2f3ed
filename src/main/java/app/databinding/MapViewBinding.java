/*
 * Shared binding base that several layouts use by picking the constructor whose parameter types
 * match their views. Whatever views the chosen constructor gets are stored in three Object fields,
 * button, indicator and imageView, so a caller must cast them back to the type that constructor
 * received. A map layout, for example, gets a LinearLayout in button, a FrameLayout in indicator
 * and the MapView in imageView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.nordaza.fitnessworld.views.SelectIndicator;

public abstract class MapViewBinding extends ViewDataBinding {
    /**
     * Only this constructor stores an AppCompatImageView, which goes in indicator; imageView stays
     * null.
     */
    public MapViewBinding(Object bindingComponent, View root,
        int localFieldCount, Button button, AppCompatImageView indicator) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.indicator = indicator;
    }
    public MapViewBinding(Object bindingComponent, View root,
        int localFieldCount, ImageView imageView, TextView button, TextView indicator) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.indicator = indicator;
    }
    /**
     * Keeps the image and the text view, while indicator stays null.
     */
    public MapViewBinding(Object bindingComponent, View root,
        int localFieldCount, ImageView imageView, TextView button, int variant) {
        super(bindingComponent, root, localFieldCount);
        if (variant != 4) {
            this.imageView = imageView;
            this.button = button;
            return;
        }
        this.imageView = imageView;
        this.button = button;
    }
    public MapViewBinding(Object bindingComponent, View root,
        int localFieldCount, TextView button, ImageView imageView, TextView indicator) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.indicator = indicator;
    }
    public MapViewBinding(Object bindingComponent, View root,
        int localFieldCount, TextView button, ImageView imageView, ConstraintLayout indicator) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.indicator = indicator;
    }
    public MapViewBinding(Object bindingComponent, View root,
        int localFieldCount, LinearLayout button, FrameLayout indicator, MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.indicator = indicator;
        this.imageView = mapView;
    }
    public MapViewBinding(Object bindingComponent, View root,
        int localFieldCount, ImageView imageView, SelectIndicator indicator, TextView button) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.indicator = indicator;
        this.button = button;
    }
    public MapViewBinding(Object bindingComponent, View root,
        int localFieldCount, TextView button, TextView indicator, TextView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.indicator = indicator;
        this.imageView = imageView;
    }
     public Object boundObject;
     /** The item that the bindings of this base store and read back. */
     public Object extra;

     /**
      * Final, so each constructor must assign it, and every one does, each with its own view type.
      */
     public final Object button;

     /**
      * Not final: its type varies by constructor, and it is null when the constructor takes no
      * indicator.
      */
     public Object indicator;

     /**
      * Holds an image view in most constructors but a MapView or a TextView in others.
      */
     public Object imageView;

}
