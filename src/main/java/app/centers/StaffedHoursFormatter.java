/*
 * Turns one OpeningHours entry into a "staffedFrom - staffedUntil" line for the staffed-hours text
 * that loadCenter builds when the feature flag is on. Null ends become empty strings, so the
 * separator always stays, e.g. staffedFrom null and staffedUntil "20:00" gives " - 20:00".
 */
package app.centers;

import com.nordaza.domain.api.model.OpeningHours;

public final class StaffedHoursFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final StaffedHoursFormatter INSTANCE = new StaffedHoursFormatter();

    public StaffedHoursFormatter() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
        return this.invoke((OpeningHours) p1);
    }

    public final String invoke(OpeningHours it) {
        StringBuilder builder = new StringBuilder();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String staffedFrom = it.getStaffedFrom();
        String until = "";
        if (staffedFrom == null) {
            staffedFrom = "";
        }
        builder = builder.append(staffedFrom).append(" - ");
        String staffedUntil = it.getStaffedUntil();
        if (staffedUntil != null) {
            until = staffedUntil;
        }

        return builder.append(until).toString();
    }
}
