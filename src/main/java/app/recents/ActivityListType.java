package app.recents;

import com.nordaza.domain.apirx.models.booking.Activity;

import java.util.List;

/**
 * Subclass of com.google.gson.reflect.TypeToken whose type argument is fixed to List<Activity>; it is built with a
 * SearchRecents.
 */
public class ActivityListType extends com.google.gson.reflect.TypeToken<List<Activity>> {
    public ActivityListType(SearchRecents searchRecents) {
    }
}
