package calendar;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may put events in the device calendar: both calendar permissions are granted.
 * The settings screen shows its add-to-calendar switch from this.
 */
public final class CalendarAdapter {
    public final Context context;

    public CalendarAdapter(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
}
