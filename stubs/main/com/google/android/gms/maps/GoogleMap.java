// Stand-in for play-services-maps' GoogleMap (Google's Maven repository only, not Maven Central). The MapView
// stand-in hands out no map, so this type carries no members yet.
package com.google.android.gms.maps;

public final class GoogleMap {
    private GoogleMap() {
    }
}
