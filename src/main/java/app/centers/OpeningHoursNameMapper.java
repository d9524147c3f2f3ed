package app.centers;

import com.nordaza.domain.api.model.OpeningHours;

/**
 * Maps an entry to its name. A null name becomes an empty string, which gives a blank line once
 * the names are joined.
 */
public final class OpeningHoursNameMapper extends yi.j_2 implements xi.l_2 {
    public static final OpeningHoursNameMapper INSTANCE = new OpeningHoursNameMapper();

    public OpeningHoursNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
       return this.invoke((OpeningHours) p1);
    }

    public final String invoke(OpeningHours it) {
        a2.b_2.g(it, "it");
        String name = it.getName();
        return name != null ? name : "";
    }
}
