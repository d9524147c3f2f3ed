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

import e.f_2;

import e8.c_2;
import e8.i_2;
import e8.k_2;

import app.booking.actions.CallbackDispatcher;
import app.booking.actions.PermissionResultConsumer;
import app.config.DefaultSettings;
import app.config.MapDefaults;
import app.view.CenterMarkerCache;
import app.ui.base.BaseActivity;

import java.util.List;

import app.databinding.MapBinding;

/**
 * Map page of the centers screen. It owns the location client and its callback, and the marker
 * cache that maps markers to centers.
 */
public class CentersMapController extends ViewController<MapBinding> implements c_2, e8.b_2.c_2 {
    public final CenterMarkerCache markerManager;
    public final PermissionsUtil lifecycleHelper;

    public io.reactivex.disposables.Disposable disposable;
    public e8.b_2 googleMap;
    public com.google.android.gms.location.FusedLocationProviderClient locationClient;
    public com.google.android.gms.location.LocationCallback locationCallback;

    public CentersMapController(Context context, List<Center> centers, PermissionsUtil lifecycleHelper) {
        super(context);
        this.lifecycleHelper = lifecycleHelper;
        this.markerManager = new CenterMarkerCache(centers);
        // For a terminating activity the permission subscription is skipped entirely, and
        // disposable stays null.
        if (((BaseActivity) this.context).isTerminating()) {
            return;
        }
        // When l() is false, the subscription is kept in disposable so that onViewHidden can
        // dispose it.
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
        binding.mapView.b(null);
        binding.mapView.e();
        binding.mapView.a(this);
    }

    @Override
    public void onViewHidden() {
        binding.mapView.c();
        // Markers are dropped when the page is hidden. A rebuilds them from markerManager.centers.
        markerManager.clearMarkers();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void A(e8.b_2 googleMap) {
        // Location updates start before the terminating check. googleMap itself is only stored
        // while the activity is still running.
        this.startLocationUpdates();
        if (((BaseActivity) context).isTerminating()) {
            return;
        }
        this.googleMap = googleMap;
        if (lifecycleHelper.isLocationGranted()) {
            this.googleMap.d(true);
        }

        e8.b_2 listenerMap = this.googleMap;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            listenerMap.a.Z0(new i_2(this));
        } catch (RemoteException e) {
            throw new g8.c_2(e);
        }

        e8.b_2 cameraMap = this.googleMap;
        DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
        MapDefaults mapDefaults = (MapDefaults) DefaultSettings.mapDefaults;
        // Starting camera at zoom 6. Each location fix later moves the camera to zoom 14.
        LatLng defaultCenter = new LatLng(55.39634, 10.371655);
        cameraMap.c(f_2.h(new CameraPosition(defaultCenter, 6.0F, 0.0F, 0.0F)));

        CenterMarkerCache markerManager = this.markerManager;
        e8.b_2 markerMap = this.googleMap;
        Context context = this.context;
        markerManager.map = markerMap;
        CallbackDispatcher markerClickCallback = new CallbackDispatcher(markerManager);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            markerMap.a.T0(new k_2(markerClickCallback));
        } catch (RemoteException e) {
            throw new g8.c_2(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Both the map and centersByMarker are emptied before markers are added, so a repeated
            // call leaves no duplicate markers or stale entries.
            markerMap.a.clear();
        } catch (RemoteException e) {
            throw new g8.c_2(e);
        }
        markerManager.markerCache.clear();
        for (Center center : markerManager.centers) {
            g8.b_2 markerOptions = new g8.b_2();
            double latitude = center.getLatitude();
            double longitude = center.getLongitude();
            markerOptions.p = new LatLng(latitude, longitude);
            markerOptions.q = center.getName();
            markerOptions.w = false;
            g8.a_2 marker = markerMap.a(markerOptions);
            // the map returns no marker when it could not place one
            if (marker == null) {
                continue;
            }
            // centersByMarker holds only the markers the map actually returned.
            markerManager.markerCache.put(marker, center);
        }
        Object lock = androidx.core.content.ContextCompat.class;
        int pinColor = androidx.core.content.ContextCompat.getColor(context, R.color.map_pin);
        // Icons are built for sizes 2, 1 and 0, paired with the small, medium and large
        // dimensions.
        markerManager.createIcon(context, 2, pinColor, 2131231013, R.dimen.center_map_marker_small_width, R.dimen.center_map_marker_small_height);
        markerManager.createIcon(context, 1, pinColor, 2131231012, R.dimen.center_map_marker_medium_width, R.dimen.center_map_marker_medium_height);
        markerManager.createIcon(context, 0, pinColor, 2131231011, R.dimen.center_map_marker_large_width, R.dimen.center_map_marker_large_height);

        TextView infoContents = (TextView) LayoutInflater.from(this.context).inflate(R.layout.view_centers_map_info_contents, null);
        e8.b_2 infoWindowMap = this.googleMap;
        e8.b_2.a_2 infoWindowAdapter = new e8.b_2.a_2() {
        };
        try {
            if (false) {
                throw (RemoteException) null;
            }
            infoWindowMap.a.i2(new e8.j_2(infoWindowAdapter));
            return;
        } catch (RemoteException e) {
            throw new g8.c_2(e);
        }
    }

    public void startLocationUpdates() {
        // Any earlier callback is removed before a new client and callback replace it. Repeated
        // calls from onResume, A and enableMyLocation therefore keep a single active callback.
        if (lifecycleHelper.isLocationGranted()) {
            if (locationClient != null && locationCallback != null) {
                locationClient.f(locationCallback);
            }

            com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> locationApi = d8.c_2.a;
            locationClient = new d8.a_2(context);
            locationCallback = new d8.b_2() {
                @Override
                public void b(LocationResult result) {
                    // A null result is ignored, and the camera keeps its position.
                    if (result == null)
                        return;

                    Location location = result.V();
                    LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                    com.google.android.gms.common.internal.f_2.j(position, "location must not be null.");
                    CameraPosition cameraPosition = new CameraPosition(position, 14.0F, 0.0F, 0.0F);
                    e8.b_2 map = CentersMapController.this.googleMap;
                    e8.a_2 cameraUpdate = f_2.h(cameraPosition);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        com.google.android.gms.common.internal.f_2.j(cameraUpdate, "CameraUpdate must not be null.");
                        map.a.j1(cameraUpdate.a());
                        return;
                    } catch (RemoteException e) {
                        throw new g8.c_2(e);
                    }
                }
            };

            LocationRequest locationRequest = new LocationRequest();
            locationRequest.x = true;
            locationRequest.V(102);
            // 60000 ms is one minute and 3600000 ms is one hour.
            LocationRequest.X(60000L);
            locationRequest.s = true;
            locationRequest.r = 60000L;
            LocationRequest.X(3600000L);
            locationRequest.q = 3600000L;
            if (!locationRequest.s) {
                locationRequest.r = (long) (3600000L / 6.0);
            }

            // Results are delivered on the main looper, so the callback moves the camera on the UI
            // thread.
            locationClient.g(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    public void enableMyLocation() {
        // Does nothing while l() is false or no map has been stored yet.
        if (lifecycleHelper.isLocationGranted() && googleMap != null) {
            startLocationUpdates();
            googleMap.d(true);
        }
    }

}
