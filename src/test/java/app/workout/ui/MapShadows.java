package app.workout.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzad;
import com.google.android.gms.maps.internal.zzi;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * A Robolectric shadow for Google Maps' MapView, in place of the map renderer that Google Play services
 * load (this host has none). Its lifecycle draws nothing; onCreate gives the camera-update and bitmap
 * factories stand-ins, as MapsInitializer does; getMapAsync hands the app, on the main looper, a GoogleMap over
 * StandInMap, a stand-in IGoogleMapDelegate that keeps the ui settings, camera, markers, info window adapter
 * and listeners that the app sets and returns real Marker objects. Only the members that the app calls
 * are answered. Tests that use it name PACKAGE in instrumentedPackages.
 */
public final class MapShadows {
    public static final String PACKAGE = "com.google.android.gms.maps";

    private MapShadows() {}

    @SuppressWarnings("unchecked")
    static <T> T standIn(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
                case "toString": return type.getSimpleName() + " stand-in";
                default: return handler.invoke(proxy, method, args);
            }
        });
    }

    static UnsupportedOperationException notHere(Method method) {
        return new UnsupportedOperationException(method.getName() + " is not in the map stand-in");
    }

    @Implements(value = MapView.class, isInAndroidSdk = false)
    public static class ShadowMapView extends ShadowViewGroup {
        public final StandInMap map = new StandInMap();

        @Implementation
        protected void onCreate(Bundle state) {
            CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate.class, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "newCameraPosition": return ObjectWrapper.wrap(args[0]);
                    case "newLatLngZoom": return ObjectWrapper.wrap(new CameraPosition((LatLng) args[0], (Float) args[1], 0f, 0f));
                    default: throw notHere(method);
                }
            }));
            // zzg is fromBitmap: the descriptor holds the bitmap.
            BitmapDescriptorFactory.zza(standIn(com.google.android.gms.internal.maps.zzi.class, (proxy, method, args) -> {
                if (method.getName().equals("zzg")) {
                    return ObjectWrapper.wrap(args[0]);
                }
                throw notHere(method);
            }));
        }

        @Implementation
        protected void onStart() {}

        @Implementation
        protected void onResume() {}

        @Implementation
        protected void onPause() {}

        @Implementation
        protected void onStop() {}

        @Implementation
        protected void onDestroy() {}

        @Implementation
        protected void onLowMemory() {}

        @Implementation
        protected void onSaveInstanceState(Bundle state) {}

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            GoogleMap googleMap = new GoogleMap(map.delegate);
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(googleMap));
        }
    }

    /** The map behind a GoogleMap: what the app set on it, and a member's taps on its markers. */
    public static final class StandInMap implements InvocationHandler {
        public final IGoogleMapDelegate delegate = standIn(IGoogleMapDelegate.class, this);
        public final Map<String, Boolean> uiSettings = new HashMap<>();
        public final List<Marker> markers = new ArrayList<>();
        public CameraPosition camera;
        public boolean myLocationEnabled;
        /** The info window on show, as the app's adapter made it. */
        public View infoWindow;
        private StandInMarker shown;
        private zzi infoWindowAdapter;
        private zzad infoWindowClickListener;
        private zzp cameraIdleListener;
        private final IUiSettingsDelegate ui = standIn(IUiSettingsDelegate.class, (proxy, method, args) -> {
            if (method.getName().startsWith("set")) {
                uiSettings.put(method.getName().substring(3), (Boolean) args[0]);
                return null;
            }
            throw notHere(method);
        });

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            switch (method.getName()) {
                case "getUiSettings": return ui;
                case "setMyLocationEnabled": myLocationEnabled = (Boolean) args[0]; return null;
                case "getCameraPosition": return camera;
                case "moveCamera":
                case "animateCamera":
                    camera = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    // The camera comes to rest at once; the map then tells its idle listener.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            if (cameraIdleListener != null) {
                                cameraIdleListener.zzb();
                            }
                        } catch (android.os.RemoteException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                    return null;
                case "addMarker":
                    StandInMarker marker = new StandInMarker(this, (MarkerOptions) args[0]);
                    markers.add(new Marker(marker.delegate));
                    return marker.delegate;
                case "clear": markers.clear(); shown = null; infoWindow = null; return null;
                case "setInfoWindowAdapter": infoWindowAdapter = (zzi) args[0]; return null;
                case "setOnInfoWindowClickListener": infoWindowClickListener = (zzad) args[0]; return null;
                case "setOnCameraIdleListener": cameraIdleListener = (zzp) args[0]; return null;
                default: throw notHere(method);
            }
        }

        /** The marker that shows the title. */
        public Marker marker(String title) {
            for (Marker marker : markers) {
                if (title.equals(marker.getTitle())) {
                    return marker;
                }
            }
            throw new AssertionError("no marker shows " + title);
        }

        /**
         * A tap on a marker: with no marker click listener the map shows the marker's info window, the view
         * that the adapter's getInfoWindow gives, or else its getInfoContents.
         */
        void showInfoWindow(StandInMarker marker) throws android.os.RemoteException {
            shown = marker;
            // On the adapter zzc is getInfoWindow and zzb getInfoContents.
            infoWindow = ObjectWrapper.unwrap(infoWindowAdapter.zzc(marker.delegate));
            if (infoWindow == null) {
                infoWindow = ObjectWrapper.unwrap(infoWindowAdapter.zzb(marker.delegate));
            }
        }

        /** A tap on the info window on show reaches the app's info window click listener. */
        public void clickInfoWindow() throws android.os.RemoteException {
            infoWindowClickListener.zzb(shown.delegate);
        }
    }

    /** A marker on the stand-in map (the delegate behind a real Marker), as the app's options placed it. */
    static final class StandInMarker implements InvocationHandler {
        final zzx delegate = standIn(zzx.class, this);
        final StandInMap map;
        final String title;
        final LatLng position;
        boolean visible;
        Object icon;

        StandInMarker(StandInMap map, MarkerOptions options) {
            this.map = map;
            this.title = options.getTitle();
            this.position = options.getPosition();
            this.visible = options.isVisible();
        }

        /** Marker's members in the obfuscated names of zzx. */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            switch (method.getName()) {
                case "zzl": return title;
                case "zzi": return position;
                case "zzG": return visible;
                case "zzz": visible = (Boolean) args[0]; return null;
                case "zzs": icon = ObjectWrapper.unwrap((IObjectWrapper) args[0]); return null;
                case "zzg": return System.identityHashCode(this);
                case "zzC": return args[0] == delegate;
                case "zzB": map.showInfoWindow(this); return null;
                default: throw notHere(method);
            }
        }
    }
}
