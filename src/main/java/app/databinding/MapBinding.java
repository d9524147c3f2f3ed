/*
 * Declares a binding whose only view is a Google Maps MapView, which a subclass passes in and
 * which is kept in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapBinding extends ViewDataBinding {
    public final MapView mapView;

    public MapBinding(Object bindingComponent, View root, int localFieldCount, MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
    }
}
