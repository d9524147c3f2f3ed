package app.centers;

import com.nordaza.domain.api.model.OpeningHours;

/**
 * Formats opening hours as "opening - closing". A missing end becomes empty, so a null closing
 * time gives "06:00 - ".
 */
public final class OpeningHoursFormatter extends yi.j_2 implements xi.l_2 {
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
        a2.b_2.g(it, "it");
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
