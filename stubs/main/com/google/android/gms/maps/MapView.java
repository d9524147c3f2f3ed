// Stand-in for play-services-maps' MapView (Google's Maven repository only, not Maven Central): only the members the app calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A map area. No map renderer or tile service runs here, so the view shows a plain grey area and
 * getMapAsync hands out no map; the lifecycle calls that the screens forward have nothing to do.
 */
public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.LTGRAY);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** No map is available in this stand-in, so the callback is not called. */
    public void getMapAsync(OnMapReadyCallback callback) {
    }
}
