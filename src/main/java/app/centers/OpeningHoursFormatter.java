/*
 * Turns one OpeningHours entry into an "opening - closing" line for joinOpeningHours. A null
 * opening or closing becomes an empty string, so the " - " separator is always present, e.g.
 * opening "06:00" and closing null gives "06:00 - ".
 */
package app.centers;

import com.nordaza.domain.api.model.OpeningHours;

public final class OpeningHoursFormatter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OpeningHoursFormatter INSTANCE = new OpeningHoursFormatter();

    public OpeningHoursFormatter() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
        return this.invoke((OpeningHours) p1);
    }

    public final String invoke(OpeningHours it) {
        StringBuilder sb = new StringBuilder();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String opening = it.getOpening();
        String open = "";
        if (opening == null) {
            opening = "";
        }

        sb = sb.append(opening).append(" - ");
        String closing = it.getClosing();
        if (closing != null) {
            open = closing;
        }
        return sb.append(open).toString();
    }
}
