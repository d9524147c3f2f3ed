/*
 * Hosts the centers screen. On creation it shows a loading overlay and requests the center list
 * from the API, handing the response to a CallbackDispatcher bound to this activity. A map
 * controller, once one has been assigned, follows the activity lifecycle: location updates stop in
 * onPause and restart in onResume. The result of request 999 turns on the map's my-location layer.
 */
package com.nordaza.fitnessworld.centers;

import android.content.Intent;
import android.os.Bundle;

import app.booking.PermissionsUtil;

import com.nordaza.fitnessworld.R;
import com.nordaza.fitnessworld.activities.BindingToolbarActivity;

import analytics.Analytics;
import app.booking.actions.CallbackDispatcher;
import app.databinding.TabPagerBinding;
import provider.RepositoryProvider;
import api2.ApiCallback;
import api2.ApiServices;
import app.util2.DialogUtils;

public class CentersActivity extends BindingToolbarActivity<TabPagerBinding> {
    public static final int DEFAULT_VALUE;
    public final PermissionsUtil centersHelper = new PermissionsUtil(this);
    /**
     * Stays null until it is assigned, and each use below checks it first.
     */
    public CentersMapController mapController;

    static {
        DEFAULT_VALUE = 0;
    }

    public final void loadCenters() {
        DialogUtils.showLoadingOverlay(this, true);
        ApiServices instance = RepositoryProvider.getApiServices();
        CallbackDispatcher centersCallback = new CallbackDispatcher(this);
        instance.mainService.getCenters().enqueue(new ApiCallback<>(centersCallback));
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapController != null) {
            // startLocationUpdates creates the client and the callback only when the permission is
            // granted, so either one may still be null.
            com.google.android.gms.location.FusedLocationProviderClient locationClient = mapController.locationClient;
            if (locationClient != null) {
                com.google.android.gms.location.LocationCallback locationCallback = mapController.locationCallback;
                if (locationCallback != null) {
                    locationClient.removeLocationUpdates(locationCallback);
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_centers;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // enableMyLocation also requires the permission and a ready map, so a denied request
        // changes nothing.
        if (requestCode == 999 && mapController != null) {
            mapController.enableMyLocation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.centers_title);
        loadCenters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.pager.setAdapter(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapController != null) {
            mapController.startLocationUpdates();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen is reported as centers each time the activity starts.
        Analytics.getInstance().trackScreen(this, "centers");
    }
}
