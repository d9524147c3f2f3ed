package app.recents;

import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.List;

/**
 * Subclass of nb.a_2 whose type argument is fixed to List<Activity>; it is built with a
 * SearchRecents.
 */
public class ActivityListType extends nb.a_2<List<Activity>> {
    public ActivityListType(SearchRecents searchRecents) {
    }
}
