/*
 * Presents one center as a small static map plus a title and address for binding. The constructor
 * derives the text fields, publishes itself as the map-ready callback through mapCallback, and,
 * when both an owner and an observer are given, attaches the observer to centerResult. onMapReady
 * then mirrors the owner's lifecycle events into lifecycleState. It also turns off the map's
 * controls and gestures and centers the camera and a marker on the center's coordinates.
 */
package com.nordaza.fitnessworld.booking;

import android.os.RemoteException;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.maps.model.LatLng;
import com.nordaza.domain.api.model.center.Center;

import app.activity.callbacks.SingleUseValue;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.maps.GoogleMap;

import java.util.Objects;

import com.google.android.gms.maps.UiSettings;

import app.dialog.BaseViewModel;

public final class PersonalTrainerDetailCenterViewModel extends BaseViewModel implements OnMapReadyCallback {
    public final Center center;
    public final ObservableField<String> address;
    /**
     * Holds the latest lifecycle event: ON_CREATE from the constructor, ON_START from onMapReady,
     * then whatever the registered observer reports.
     */
    public ObservableField<Lifecycle.Event> lifecycleState;
    public ObservableField<OnMapReadyCallback> mapCallback;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Nothing in this class posts to it; the observer given to the constructor receives posts made
     * elsewhere while the owner is active.
     */
    public final MutableLiveData<SingleUseValue<Center>> centerResult;
    /** The same event under the name the center row binding posts it by. */
    public final MutableLiveData<SingleUseValue<Center>> openCenterEvent;
    public final ObservableField<String> title;

    @Override
    public void onMapReady(GoogleMap googleMapWrapper) {
        LifecycleOwner owner = lifecycleOwner;
        // Without an owner no observer is added, and lifecycleState reflects only what this class
        // sets directly.
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                // Each annotated method copies its event into lifecycleState; on registration,
                // androidx replays events up to the owner's current state, so the field catches up
                // at once.
                lifecycle.addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                    public final void onCreate() {
                        PersonalTrainerDetailCenterViewModel.this.lifecycleState.set(Lifecycle.Event.ON_CREATE);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public final void onStart() {
                        PersonalTrainerDetailCenterViewModel.this.lifecycleState.set(Lifecycle.Event.ON_START);
                        Objects.requireNonNull(PersonalTrainerDetailCenterViewModel.this);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    public final void onResume() {
                        PersonalTrainerDetailCenterViewModel.this.lifecycleState.set(Lifecycle.Event.ON_RESUME);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    public final void onPause() {
                        PersonalTrainerDetailCenterViewModel.this.lifecycleState.set(Lifecycle.Event.ON_PAUSE);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    public final void onStop() {
                        PersonalTrainerDetailCenterViewModel.this.lifecycleState.set(Lifecycle.Event.ON_STOP);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    public final void onDestroy() {
                        PersonalTrainerDetailCenterViewModel.this.lifecycleState.set(Lifecycle.Event.ON_DESTROY);
                        Objects.requireNonNull(PersonalTrainerDetailCenterViewModel.this);
                    }
                });
            }
        }
        // Controls and gestures are all switched off, so the map only displays the center and the
        // user cannot move it.
        UiSettings settings = googleMapWrapper.getUiSettings();
        settings.setCompassEnabled(false);
        googleMapWrapper.getUiSettings().setMapToolbarEnabled(false);
        googleMapWrapper.getUiSettings().setMapToolbarEnabled(false);
        googleMapWrapper.getUiSettings().setMyLocationButtonEnabled(false);
        googleMapWrapper.getUiSettings().setZoomControlsEnabled(false);
        settings = googleMapWrapper.getUiSettings();
        Objects.requireNonNull(settings);
        settings.setScrollGesturesEnabled(false);
        googleMapWrapper.getUiSettings().setIndoorLevelPickerEnabled(false);
        settings.setZoomGesturesEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
        // Set after the observer is added, so this value replaces whatever the replayed events
        // wrote, until the next lifecycle event.
        lifecycleState.set(Lifecycle.Event.ON_START);
        // A zero coordinate means the center has no position; fall back to a default one
        Double latitude = center.getLatitude();
        if (latitude.doubleValue() == 0.0) {
            latitude = null;
        }
        // Each axis falls back on its own: latitude 0.0 with longitude 12.5 gives the default
        // latitude paired with 12.5.
        double lat = latitude == null ? 56.1960231 : latitude.doubleValue();
        Double longitude = center.getLongitude();
        if (longitude.doubleValue() == 0.0) {
            longitude = null;
        }
        double lng = longitude == null ? 10.4270083 : longitude.doubleValue();
        LatLng position = new LatLng(lat, lng);
        // Zoom level 13 is applied at once without animation, and the marker sits at the same
        // point as the camera target.
        googleMapWrapper.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 13.0f));
        com.google.android.gms.maps.model.MarkerOptions marker = new com.google.android.gms.maps.model.MarkerOptions();
        marker.position(position);
        googleMapWrapper.addMarker(marker);
    }

    public PersonalTrainerDetailCenterViewModel(Center center, LifecycleOwner owner, Observer<SingleUseValue<Center>> centerObserver) {
        super();
        String name;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.lifecycleOwner = owner;
        this.centerResult = new MutableLiveData<>();
        // openCenterEvent and centerResult are one object, so a post through either reaches the
        // same observers.
        this.openCenterEvent = this.centerResult;

        // The title is getName when address2 is null or kotlin.text.StringsKt.isBlank accepts it. Otherwise it is
        // address1.
        if ((name = center.getAddress2()) == null || kotlin.text.StringsKt.isBlank(name)) {
            name = center.getName();
        } else {
            name = center.getAddress1();
        }
        this.title = new ObservableField<>(name);
        // The title and address are computed once here; later changes on center do not update
        // these fields.
        this.address = new ObservableField<>(center.streetAddress());
        this.lifecycleState = new ObservableField<>();
        ObservableField<OnMapReadyCallback> callback = new ObservableField<>();
        // Exposes this object as the map-ready callback to bound views; notifyChange tells them
        // the value has been set.
        this.mapCallback = callback;
        if (this != callback.get()) {
            callback.set(this);
            callback.notifyChange();
        }
        this.lifecycleState.set(Lifecycle.Event.ON_CREATE);
        // The observer is attached only when both it and the owner are non-null; otherwise the
        // constructor leaves centerResult unobserved.
        if (!(centerObserver == null || owner == null)) {
            this.centerResult.observe(owner, centerObserver);
        }
    }

}
