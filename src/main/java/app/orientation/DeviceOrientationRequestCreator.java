/*
 * Rebuilds a DeviceOrientationRequest from a parcel by reading tagged fields until the object's
 * end position.
 */
package app.orientation;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import z6.ParcelReader;

public final class DeviceOrientationRequestCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel toolbarBundle) {
		int versionHeader = ParcelReader.validateObjectHeader(toolbarBundle);
		CalendarAdapter request = null;
		IBinder listenerSettingsTexts = null;
		IBinder callbackTexts = null;
		// These are the defaults used when a tag is missing: version 1, and null for everything
		// else.
		int version = 1;
		while (toolbarBundle.dataPosition() < versionHeader) {
			int versionHeader2 = toolbarBundle.readInt();
			// The low 16 bits of each header give the field id; for example, header 65538 masks to
			// 2 and reads the request. Unknown ids are skipped so extra fields do not break
			// parsing.
			switch (65535 & versionHeader2) {
				case 1:
					version = ParcelReader.readInt(toolbarBundle, versionHeader2);
					break;
				case 2:
					request = ParcelReader.createParcelable(toolbarBundle, versionHeader2, CalendarAdapter.CREATOR);
					break;
				case 3:
					listenerSettingsTexts = ParcelReader.readIBinder(toolbarBundle, versionHeader2);
					break;
				case 4:
					callbackTexts = ParcelReader.readIBinder(toolbarBundle, versionHeader2);
					break;
				default:
					ParcelReader.skipUnknownField(toolbarBundle, versionHeader2);
					break;
			}
		}
		ParcelReader.ensureAtEnd(toolbarBundle, versionHeader);
		return new DeviceOrientationRequest(version, request, listenerSettingsTexts, callbackTexts);
	}

	@Override
	public final Object[] newArray(int listener) {
		return new DeviceOrientationRequest[listener];
	}
}
