/*
 * Parcelable request carrying a version, a CalendarAdapter and two optional remote interfaces,
 * written in a field-tagged layout that DeviceOrientationRequestCreator reads back. The
 * constructor turns raw binders into typed interfaces, and writeToParcel turns them back into
 * binders, so the object can cross process boundaries.
 */
package app.orientation;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import d8.DeviceOrientationListenerProxy;
import d8.IDeviceOrientationListener;
import z6.ParcelWriter;
import z6.SafeParcelBase;

public final class DeviceOrientationRequest extends SafeParcelBase {
    public static final Parcelable.Creator<DeviceOrientationRequest> CREATOR = new DeviceOrientationRequestCreator();

    public final int version;

    public final CalendarAdapter request;
    public final IDeviceOrientationListener listener;
    public final IFusedLocationProviderCallback callback;

    public DeviceOrientationRequest(int version, CalendarAdapter request, IBinder orientationListener, IBinder callback) {
        this.version = version;
        this.request = request;
        if (orientationListener == null) {
            this.listener = null;
        } else {
            // queryLocalInterface returns the local implementation when the binder lives in this
            // process; otherwise a proxy is built that forwards calls over the binder.
            IInterface localListener = orientationListener.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
            this.listener = localListener instanceof IDeviceOrientationListener
                    ? (IDeviceOrientationListener) localListener
                    : new DeviceOrientationListenerProxy(orientationListener);
        }
        // A null binder leaves the field null, and writeToParcel then writes a null binder for it.
        if (callback == null) {
            this.callback = null;
        } else {
            IInterface localCallback = callback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            this.callback = localCallback instanceof IFusedLocationProviderCallback
                    ? (IFusedLocationProviderCallback) localCallback
                    : new FusedLocationProviderCallbackProxy(callback);
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 1 to 4 written here must match the cases in DeviceOrientationRequestCreator,
        // and the returned position is handed to finishObjectHeader to close the object.
        int beginHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(version);
        ParcelWriter.writeParcelable(out, 2, request, flags, false);
        IDeviceOrientationListener orientationListener = listener;
        ParcelWriter.writeIBinder(out, 3, orientationListener == null ? null : orientationListener.asBinder(), false);
        IFusedLocationProviderCallback locationCallback = callback;
        ParcelWriter.writeIBinder(out, 4, locationCallback == null ? null : locationCallback.asBinder(), false);
        ParcelWriter.finishObjectHeader(out, beginHeader);
    }
}
