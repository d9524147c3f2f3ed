/*
 * Shows the centers as markers on a Google map and follows the device's location. The constructor
 * asks for the location permission when it is missing, and onViewShown drives the MapView
 * lifecycle and requests the map. onMapReady then sets the default camera, adds one hidden marker
 * per center, loads three marker bitmap sizes and sets up the info window. startLocationUpdates
 * keeps at most one client and callback pair, which onViewHidden and the hosting activity's
 * onPause remove. A tap on an info window is mapped back to its center through the marker cache.
 */
package com.nordaza.fitnessworld.centers;

import app.centers.ActivityLauncher;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.booking.PermissionsUtil;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.nordaza.domain.api.model.center.Center;
import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.support.ViewController;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationServices;
import android.content.Intent;

import app.booking.actions.CallbackDispatcher;
import app.booking.actions.PermissionResultConsumer;
import app.config.DefaultSettings;
import app.config.MapDefaults;
import app.view.CenterMarkerCache;
import app.ui.base.BaseActivity;

import java.util.List;

import app.databinding.MapBinding;

public class CentersMapController extends ViewController<MapBinding> implements OnMapReadyCallback, GoogleMap.OnInfoWindowClickListener {
    /**
     * Owns the marker-to-center map that onMapReady fills and onInfoWindowClick reads.
     */
    public final CenterMarkerCache markerManager;
    public final PermissionsUtil lifecycleHelper;

    /**
     * Holds the pending permission request so that onViewHidden can dispose it. It stays null when
     * the permission was already granted or the activity was terminating.
     */
    public io.reactivex.disposables.Disposable disposable;
    public GoogleMap googleMap;
    public com.google.android.gms.location.FusedLocationProviderClient locationClient;
    public com.google.android.gms.location.LocationCallback locationCallback;

    public CentersMapController(Context context, List<Center> centers, PermissionsUtil lifecycleHelper) {
        super(context);
        this.lifecycleHelper = lifecycleHelper;
        this.markerManager = new CenterMarkerCache(centers);
        // A terminating activity skips the permission request, so only the marker cache has been
        // built.
        if (((BaseActivity) this.context).isTerminating()) {
            return;
        }
        if (!lifecycleHelper.isLocationGranted()) {
            ActivityLauncher activityLauncher = new ActivityLauncher(this, 0);
            disposable = lifecycleHelper.requestLocation(new PermissionResultConsumer(this, activityLauncher));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_centers_map;
    }

    @Override
    public void onViewShown() {
        // No saved state is passed, so the map view starts fresh each time this view is shown.
        // getMapAsync then calls onMapReady once the map is available.
        binding.mapView.onCreate(null);
        binding.mapView.onResume();
        binding.mapView.getMapAsync(this);
    }

    @Override
    public void onViewHidden() {
        // Teardown undoes onViewShown and the constructor, so a hidden view keeps neither a
        // permission request nor a location subscription.
        binding.mapView.onDestroy();
        markerManager.clearMarkers();
        if (disposable != null) {
            disposable.dispose();
        }
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Location updates start after the terminating check. googleMap itself is only stored
        // while the activity is still running.
        if (((BaseActivity) context).isTerminating()) {
            return;
        }
        this.googleMap = googleMap;
        // startLocationUpdates returns at once without the permission. Once access is granted,
        // enableMyLocation calls it again.
        this.startLocationUpdates();
        if (lifecycleHelper.isLocationGranted()) {
            this.googleMap.setMyLocationEnabled(true);
        }

        GoogleMap listenerMap = this.googleMap;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Registering this controller routes info window taps to onInfoWindowClick.
            listenerMap.setOnInfoWindowClickListener(this);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        GoogleMap cameraMap = this.googleMap;
        DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
        MapDefaults mapDefaults = (MapDefaults) DefaultSettings.mapDefaults;
        LatLng defaultCenter = new LatLng(55.39634, 10.371655);
        // The camera starts at a fixed position at zoom 6 with no tilt or bearing. The first
        // location result later animates it to zoom 14 on the device.
        cameraMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(defaultCenter, 6.0F, 0.0F, 0.0F)));

        CenterMarkerCache markerManager = this.markerManager;
        GoogleMap markerMap = this.googleMap;
        Context context = this.context;
        // The marker cache receives this map and, through the dispatcher, every camera-idle event.
        markerManager.map = markerMap;
        CallbackDispatcher markerClickCallback = new CallbackDispatcher(markerManager);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            markerMap.setOnCameraIdleListener(markerClickCallback);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Clearing both the map and the cache first keeps a repeated onMapReady from leaving
            // old markers or stale cache entries.
            markerMap.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        markerManager.markerCache.clear();
        for (Center center : markerManager.centers) {
            MarkerOptions markerOptions = new MarkerOptions();
            double latitude = center.getLatitude();
            double longitude = center.getLongitude();
            markerOptions.position(new LatLng(latitude, longitude));
            markerOptions.title(center.getName());
            // Each marker is added hidden, and none is made visible in this method.
            markerOptions.visible(false);
            Marker marker = markerMap.addMarker(markerOptions);
            // the map returns no marker when it could not place one
            if (marker == null) {
                continue;
            }
            // Only markers that the map returned are cached, so every cache key is a placed marker
            // for one center.
            markerManager.markerCache.put(marker, center);
        }
        Object lock = androidx.core.content.ContextCompat.class;
        int pinColor = androidx.core.content.ContextCompat.getColor(context, R.color.map_pin);
        // All three bitmaps share the pin color and differ only in size: index 2 uses the small
        // dimensions, 1 the medium and 0 the large.
        markerManager.loadMarkerBitmap(context, 2, pinColor, 2131231013, R.dimen.center_map_marker_small_width, R.dimen.center_map_marker_small_height);
        markerManager.loadMarkerBitmap(context, 1, pinColor, 2131231012, R.dimen.center_map_marker_medium_width, R.dimen.center_map_marker_medium_height);
        markerManager.loadMarkerBitmap(context, 0, pinColor, 2131231011, R.dimen.center_map_marker_large_width, R.dimen.center_map_marker_large_height);

        // This one TextView is inflated once and reused for every marker's info window.
        TextView infoContents = (TextView) LayoutInflater.from(this.context).inflate(R.layout.view_centers_map_info_contents, null);
        GoogleMap infoWindowMap = this.googleMap;
        GoogleMap.InfoWindowAdapter infoWindowAdapter = new GoogleMap.InfoWindowAdapter() {
            @Override
            public android.view.View getInfoWindow(Marker marker) {
                // null keeps the map's default window frame around getInfoContents.
                return null;
            }

            @Override
            public android.view.View getInfoContents(Marker marker) {
                // The window shows the marker's title, the center's name.
                infoContents.setText(marker.getTitle());
                return infoContents;
            }
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            infoWindowMap.setInfoWindowAdapter(infoWindowAdapter);
            return;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void startLocationUpdates() {
        if (lifecycleHelper.isLocationGranted()) {
            // Any earlier client and callback pair is removed before new ones are made. Repeated
            // calls from onMapReady, onResume and enableMyLocation therefore never stack
            // subscriptions.
            if (locationClient != null && locationCallback != null) {
                locationClient.removeLocationUpdates(locationCallback);
            }

            com.google.android.gms.common.api.Api<com.google.android.gms.common.api.Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
            locationClient = new com.google.android.gms.location.FusedLocationProviderClient(context);
            locationCallback = new com.google.android.gms.location.LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    if (result == null)
                        return;

                    // Only the newest location in the batch moves the camera, which animates to
                    // that point at zoom 14.
                    Location location = result.getLastLocation();
                    LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                    Preconditions.checkNotNull(position, "location must not be null.");
                    CameraPosition cameraPosition = new CameraPosition(position, 14.0F, 0.0F, 0.0F);
                    // googleMap is read when a result arrives, not when the callback is built.
                    GoogleMap map = CentersMapController.this.googleMap;
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        Preconditions.checkNotNull(cameraUpdate, "CameraUpdate must not be null.");
                        map.animateCamera(cameraUpdate);
                        return;
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
            };

            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setWaitForAccurateLocation(true);
            locationRequest.setPriority(102);
            // Both values are in milliseconds: updates arrive at most once a minute (60000) and
            // are requested once an hour (3600000), after waiting for an accurate fix.
            locationRequest.setFastestInterval(60000L);
            locationRequest.setInterval(3600000L);

            // Results are delivered on the main looper, which is the thread that the map's camera
            // calls run on.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    public void enableMyLocation() {
        // This needs both the permission and a ready map. Before onMapReady it does nothing, and
        // onMapReady then enables the layer itself.
        if (lifecycleHelper.isLocationGranted() && googleMap != null) {
            startLocationUpdates();
            googleMap.setMyLocationEnabled(true);
        }
    }

    /** A tap on a center's info window opens that center's details, as a tap in the list does. */
    @Override
    public void onInfoWindowClick(Marker marker) {
        // A marker that is not in the cache maps to no center, and the tap is ignored.
        Center center = markerManager.markerCache.get(marker);
        if (center == null) {
            return;
        }
        // Passing false with mask 4 still yields booking_enabled true, because createIntent
        // replaces the flag whenever the mask has the 4 bit set. The details screen is launched
        // with request code 2.
        Intent intent = CenterDetailsActivity.Companion.createIntent(CenterDetailsActivity.Companion, context, center.getId(), false, 4);
        ((BaseActivity) context).launchActivity(intent, 2);
    }
}
