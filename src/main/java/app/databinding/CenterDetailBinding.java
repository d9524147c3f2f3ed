/*
 * Abstract base that holds the center detail screen's views and its bindable CenterDetailViewModel
 * for a concrete binding to fill. It contains no binding logic: the constructor receives the views
 * in a fixed positional order and stores them in the public final fields, and setViewModel is left
 * to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.nordaza.fitnessworld.centers.view.CenterCapacityView;
import com.nordaza.fitnessworld.views.CardViewWithButtonLayout;

import app.centers.CenterDetailViewModel;

public abstract class CenterDetailBinding extends ViewDataBinding {
    @NonNull
    public final CardViewWithButtonLayout actionCard;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final CenterCapacityView capacityView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final CheckedTextView favoriteCheck;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final Group infoGroup;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView openingLabel;
    @NonNull
    public final CheckedTextView bookmarkCheck;
    @NonNull
    public final Group priceGroup;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final NestedScrollView scrollContainer;

    @Bindable
    public CenterDetailViewModel viewModel;

    /**
     * Arguments arrive in the positional order fixed by the subclass call, which differs from the
     * field order here. Many neighbouring parameters share a type (TextView, ImageView,
     * CheckedTextView, Group), so reordering or inserting one still compiles but stores the wrong
     * views; the subclass call must change in step.
     */
    public CenterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, TextView nameView, TextView distanceLabel, TextView addressView, TextView phoneView, CheckedTextView favoriteCheck, TextView subtitleView, TextView openingLabel, CheckedTextView bookmarkCheck, Group infoGroup, TextView descriptionView, NestedScrollView scrollContainer, CardViewWithButtonLayout actionCard, ImageView placeholderImage, ImageView heroImage, MapView mapView, ImageView shareIcon, TextView distanceView, TextView distanceHint, Group priceGroup, ImageView priceIcon, TextView priceView, TextView priceLabel, CenterCapacityView capacityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionCard = actionCard;
        this.addressView = addressView;
        this.capacityView = capacityView;
        this.descriptionView = descriptionView;
        this.distanceView = distanceView;
        this.favoriteCheck = favoriteCheck;
        this.heroImage = heroImage;
        this.infoGroup = infoGroup;
        this.mapView = mapView;
        this.nameView = nameView;
        this.openingLabel = openingLabel;
        this.bookmarkCheck = bookmarkCheck;
        this.priceGroup = priceGroup;
        this.priceView = priceView;
        this.phoneView = phoneView;
        this.subtitleView = subtitleView;
        this.scrollContainer = scrollContainer;
    }

    /**
     * Abstract, so callers can set the model through this base type whatever concrete binding was
     * inflated.
     */
    public abstract void setViewModel(@Nullable CenterDetailViewModel viewModel);
}
