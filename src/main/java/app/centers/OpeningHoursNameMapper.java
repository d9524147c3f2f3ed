/*
 * Maps one OpeningHours entry to its name, or to "" when the name is null, so openingHoursText
 * holds one name per line and never prints "null".
 */
package app.centers;

import com.nordaza.domain.api.model.OpeningHours;

public final class OpeningHoursNameMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final OpeningHoursNameMapper INSTANCE = new OpeningHoursNameMapper();

    public OpeningHoursNameMapper() {
        super(1);
    }

    @Override
    public Object invoke(final Object p1) {
       return this.invoke((OpeningHours) p1);
    }

    public final String invoke(OpeningHours it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        String name = it.getName();
        return name != null ? name : "";
    }
}
