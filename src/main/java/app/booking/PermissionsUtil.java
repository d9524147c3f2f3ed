package app.booking;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The screen's runtime permissions for the calendar (to add and remove bookings) and for location
 * (distance to centers, check-in). A request hands the consumer one Permission: granted when all
 * the asked permissions are granted.
 */
public final class PermissionsUtil {
    public static final String[] CALENDAR = {"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
    public static final String[] LOCATION = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    public final FragmentActivity activity;
    public final RxPermissions rxPermissions;

    public PermissionsUtil(FragmentActivity activity) {
        this.activity = activity;
        this.rxPermissions = new RxPermissions(activity);
    }

    public boolean isCalendarGranted() {
        return allGranted(CALENDAR);
    }

    /** The calendar permission (the booking screens add and remove sessions in the calendar only with it). */
    public boolean isGranted() {
        return isCalendarGranted();
    }

    public boolean isLocationGranted() {
        return allGranted(LOCATION);
    }

    public Disposable requestCalendar(Consumer<? super Permission> consumer) {
        return request(CALENDAR, consumer);
    }

    public Disposable requestLocation(Consumer<? super Permission> consumer) {
        return request(LOCATION, consumer);
    }

    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                return false;
            }
        }
        return true;
    }

    private Disposable request(String[] permissions, Consumer<? super Permission> consumer) {
        return rxPermissions.requestEach(permissions).toList().map(PermissionsUtil::combine).subscribe(consumer);
    }

    static Permission combine(List<Permission> results) {
        boolean granted = true;
        boolean rationale = false;
        StringBuilder names = new StringBuilder();
        for (Permission result : results) {
            granted &= result.granted;
            rationale |= result.shouldShowRequestPermissionRationale;
            names.append(names.length() == 0 ? "" : ",").append(result.name);
        }
        return new Permission(names.toString(), granted, rationale);
    }
}
