/*
 * Keeps the map markers for centers and switches all their icons among three bitmaps chosen by
 * camera zoom. loadMarkerBitmap fetches one bitmap with Glide into a MarkerImageTarget, which
 * stores it by index and applies it at once through showMarkerIcons if that index matches the
 * current zoom bucket. showMarkerIcons makes every marker in markerCache visible with that icon
 * and records the index, so repeated calls for the same bucket do nothing. clearMarkers empties
 * the bitmaps, the map and markerCache, and resets the recorded index to -1. With map unset, zoom
 * reads as 0 and bucket 2 is chosen.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.CameraPosition;
import com.nordaza.domain.api.model.center.Center;

import com.google.android.gms.maps.model.BitmapDescriptor;

import com.bumptech.glide.request.transition.Transition;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class CenterMarkerCache {
    public final class MarkerImageTarget extends com.bumptech.glide.request.target.CustomTarget {
        /**
         * Slot in markerBitmaps; it must be 0, 1 or 2, or the store on delivery throws.
         */
        public final int index;

        public MarkerImageTarget(int index, int width, int height) {
            super(width, height);
            this.index = index;
        }

        @Override
        public void onResourceReady(Object resource, Transition transition) {
            this.onResourceReady(((Bitmap)resource), transition);
        }

        public void onResourceReady(Bitmap bitmap, Transition transition) {
            CenterMarkerCache.this.markerBitmaps[this.index] = bitmap;
            // A bitmap for another bucket is only stored; it is shown later, when showMarkerIcons
            // is called with its index.
            if(this.index == CenterMarkerCache.this.zoomLevelBucket()) {
                CenterMarkerCache.this.showMarkerIcons(this.index);
            }
        }

        @Override  // b3.c_2
        public void onLoadCleared(Drawable drawable) {
            // Clearing any one target wipes all three bitmaps and every marker, not just this
            // target's slot.
            CenterMarkerCache.this.clearMarkers();
        }
    }

    public final List<Center> centers;
    /**
     * Only the marker keys are read here; the centers are not used by this class's code.
     */
    public final HashMap<Marker, Center> markerCache;
    public final Bitmap[] markerBitmaps;
    /**
     * -1 never equals a valid bucket, so the next showMarkerIcons call always applies its icon.
     */
    public int selectedZoomLevel;
    public GoogleMap map;

    public CenterMarkerCache(List<Center> centers) {
        super();
        this.centers = centers;
        this.markerCache = new HashMap<>();
        this.selectedZoomLevel = -1;
        this.markerBitmaps = new Bitmap[3];
    }

    public final void clearMarkers() {
        // reset every cached bitmap to null
        java.util.Arrays.fill(this.markerBitmaps, 0, 3, null);
        GoogleMap map = this.map;
        if(map != null) {
            try {
                map.clear();
            }
            catch(RuntimeRemoteException remoteException) {
                throw remoteException;
            }
        }
        this.markerCache.clear();
        this.selectedZoomLevel = -1;
    }

    public final void loadMarkerBitmap(Context context, int index, int transformationValue, int imageRes, int widthRes, int heightRes) {
        RequestBuilder requestBuilder = (RequestBuilder)Glide.with(context).asBitmap().load(imageRes).transform(new MarkerTransformation(transformationValue));
        // widthRes and heightRes are dimension resource ids, converted to pixel sizes for the
        // Glide target.
        MarkerImageTarget target = new MarkerImageTarget(index, context.getResources().getDimensionPixelSize(widthRes), context.getResources().getDimensionPixelSize(heightRes));
        requestBuilder.into(target);
    }

    public final void showMarkerIcons(int zoomLevel) {
        // Returning early here also means a bitmap reloaded for the bucket already shown is not
        // reapplied until selectedZoomLevel changes.
        if(this.selectedZoomLevel == zoomLevel) {
            return;
        }
        Bitmap bitmap = this.markerBitmaps[zoomLevel];
        // Without a bitmap, nothing changes and selectedZoomLevel stays as it was, so a later call
        // for this bucket can still apply it.
        if(bitmap == null) {
            return;
        }
        // Recorded before the loop, so a call made while the loop runs sees this bucket as already
        // shown.
        this.selectedZoomLevel = zoomLevel;
        for(Object entry: this.markerCache.entrySet()) {
            Marker marker = (Marker)((Map.Entry)entry).getKey();
            try {
                marker.setVisible(true);
            }
            catch(RuntimeRemoteException remoteException) {
                throw remoteException;
            }
            Preconditions.checkNotNull(bitmap, "image must not be null");
            try {
                // A new descriptor is built from the same bitmap for each marker.
                BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
                Preconditions.checkNotNull(icon, "IBitmapDescriptorFactory is not initialized");
                // the icon is made from the bitmap above
                Objects.requireNonNull(icon, "null reference");
                marker.setIcon(icon);
            }
            catch(RuntimeRemoteException remoteException) {
                throw remoteException;
            }
        }
    }

    // Maps the camera zoom to a bitmap index: 2 when far out, 1 in between, 0 when close
    public final int zoomLevelBucket() {
        CameraPosition position;
        float zoom = 0.0f;
        GoogleMap map = this.map;
        if(map != null) {
            try {
                position = map.getCameraPosition();
            }
            catch(RuntimeRemoteException remoteException) {
                throw remoteException;
            }
            if(position != null) {
                zoom = position.zoom;
            }
        }
        // Worked values: zoom 10.5 or exactly 11 gives 2; 11.5 or exactly 12 gives 1; 12.5 gives
        // 0.
        if(zoom <= 11.0f) {
            return 2;
        }
        return zoom <= 12.0f ? 1 : 0;
    }
}
