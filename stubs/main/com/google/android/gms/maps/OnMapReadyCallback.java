// Stand-in for play-services-maps' OnMapReadyCallback (Google's Maven repository only, not Maven Central).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
