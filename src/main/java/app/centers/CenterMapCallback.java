/*
 * Sets up the map as a fixed view of one center. Zoom controls, scrolling, the toolbar, the
 * location button and the compass are all switched off, and the camera is moved to the center's
 * coordinates at zoom 15 with no tilt or bearing.
 */
package app.centers;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.centers.CenterDetailsActivity;

public final class CenterMapCallback implements com.google.android.gms.maps.OnMapReadyCallback {
    public final Center center;

    public CenterMapCallback(Center center) {
        this.center = center;
    }

    @Override public final void onMapReady(final com.google.android.gms.maps.GoogleMap googleMap) {
        final Center center = this.center;
        CenterDetailsActivity.Companion companion = CenterDetailsActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(center, "$center");
        final com.google.android.gms.maps.UiSettings settings = googleMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setScrollGesturesEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setCompassEnabled(false);
        // A coordinate of exactly 0 counts as missing and falls back to a default position.
        Double latitude = center.getLatitude();
        if (latitude.doubleValue() == 0.0d) {
            latitude = null;
        }
        // Each axis falls back on its own: a latitude of 0 with a longitude of 12.5 gives the
        // default latitude paired with 12.5.
        final double lat = latitude == null ? 56.1960231 : latitude.doubleValue();
        Double longitude = center.getLongitude();
        if (longitude.doubleValue() == 0.0d) {
            longitude = null;
        }
        final double lng = longitude == null ? 10.4270083 : longitude.doubleValue();
        // The CameraPosition arguments are target, zoom, tilt and bearing, and moveCamera jumps
        // there without animation.
        googleMap.moveCamera(
                com.google.android.gms.maps.CameraUpdateFactory.newCameraPosition(
                        new CameraPosition(
                                new LatLng(lat, lng), 15.0f, 0.0f, 0.0f))
        );
    }
}
