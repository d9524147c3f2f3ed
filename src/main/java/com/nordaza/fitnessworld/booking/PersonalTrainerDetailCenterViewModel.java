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

import e.f_2;

import e8.c_2;

import f8.d_2;

import java.util.Objects;

import u.e_2;

import app.dialog.BaseViewModel;

/**
 * Backs a center's map card: a title, the street address, and a map centred on the center with one
 * marker.
 */
public final class PersonalTrainerDetailCenterViewModel extends BaseViewModel implements c_2 {
    public final Center center;
    public final ObservableField<String> address;
    public ObservableField<Lifecycle.Event> lifecycleState;
    public ObservableField<c_2> mapCallback;
    public final LifecycleOwner lifecycleOwner;
    public final MutableLiveData<SingleUseValue<Center>> centerResult;
    public final ObservableField<String> title;

    /**
     * Map-ready callback. It mirrors the owner's lifecycle into lifecycleState, turns off the
     * listed map settings, then moves the camera and adds a marker.
     */
    @Override
    public void A(e8.b_2 googleMapWrapper) {
        // Without an owner no lifecycle observer is registered, but the map setup below still
        // runs.
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(new LifecycleObserver() {
                    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                    public final void onCreate() {
                        PersonalTrainerDetailCenterViewModel.this.lifecycleState.set(Lifecycle.Event.ON_CREATE);
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    public final void onStart() {
                        PersonalTrainerDetailCenterViewModel.this.lifecycleState.set(Lifecycle.Event.ON_START);
                        e.h_2.d(PersonalTrainerDetailCenterViewModel.this);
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
                        e.h_2.d(PersonalTrainerDetailCenterViewModel.this);
                    }
                });
            }
        }
        e_2 settings = googleMapWrapper.b();
        settings.G(false);
        googleMapWrapper.b().F(false);
        googleMapWrapper.b().F(false);
        googleMapWrapper.b().E(false);
        googleMapWrapper.b().I(false);
        settings = googleMapWrapper.b();
        Objects.requireNonNull(settings);
        // The settings call can throw RemoteException. It is rethrown as g8.c_2, which must be
        // unchecked because this method declares no checked exceptions.
        try {
            ((d_2) settings.p).U1(false);
        } catch (RemoteException exception) {
            throw new g8.c_2(exception);
        }
        googleMapWrapper.b().D(false);
        settings = googleMapWrapper.b();
        Objects.requireNonNull(settings);
        try {
            ((d_2) settings.p).r2(false);
        } catch (RemoteException exception) {
            throw new g8.c_2(exception);
        }
        settings = googleMapWrapper.b();
        Objects.requireNonNull(settings);
        try {
            ((d_2) settings.p).V0(false);
        } catch (RemoteException exception) {
            throw new g8.c_2(exception);
        }
        settings = googleMapWrapper.b();
        Objects.requireNonNull(settings);
        try {
            ((d_2) settings.p).Q1(false);
        } catch (RemoteException exception) {
            throw new g8.c_2(exception);
        }
        // The state is set to ON_START once the map is ready, whatever state the owner is in.
        lifecycleState.set(Lifecycle.Event.ON_START);
        // A zero coordinate means the center has no position; fall back to a default one
        Double latitude = center.getLatitude();
        // Only an exact 0.0 triggers the fallback, and each axis falls back on its own. Latitude 0
        // with longitude 12.5 gives (56.1960231, 12.5).
        if (latitude.doubleValue() == 0.0) {
            latitude = null;
        }
        double lat = latitude == null ? 56.1960231 : latitude.doubleValue();
        Double longitude = center.getLongitude();
        if (longitude.doubleValue() == 0.0) {
            longitude = null;
        }
        double lng = longitude == null ? 10.4270083 : longitude.doubleValue();
        LatLng position = new LatLng(lat, lng);
        googleMapWrapper.c(f_2.i(position, 13.0f));
        g8.b_2 marker = new g8.b_2();
        marker.p = position;
        googleMapWrapper.a(marker);
    }

    /**
     * center must be non-null. owner and centerObserver may be null, and then centerResult gets no
     * observer.
     */
    public PersonalTrainerDetailCenterViewModel(Center center, LifecycleOwner owner, Observer<SingleUseValue<Center>> centerObserver) {
        super();
        String name;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(center, "center");
        this.center = center;
        this.lifecycleOwner = owner;
        this.centerResult = new MutableLiveData<>();

        // The title is getName when address2 is null or kotlin.text.StringsKt.isBlank accepts it. Otherwise it is
        // address1.
        if ((name = center.getAddress2()) == null || kotlin.text.StringsKt.isBlank(name)) {
            name = center.getName();
        } else {
            name = center.getAddress1();
        }
        this.title = new ObservableField<>(name);
        this.address = new ObservableField<>(center.streetAddress());
        this.lifecycleState = new ObservableField<>();
        ObservableField<c_2> callback = new ObservableField<>();
        this.mapCallback = callback;
        if (this != callback.q) {
            callback.q = this;
            callback.e();
        }
        // The state starts as ON_CREATE and stays there until the map is ready.
        this.lifecycleState.set(Lifecycle.Event.ON_CREATE);
        if (!(centerObserver == null || owner == null)) {
            this.centerResult.observe(owner, centerObserver);
        }
    }

}
