package app.recents;

import java.util.List;

/**
 * Subclass of com.google.gson.reflect.TypeToken whose type argument is fixed to List<String>; it is built with a
 * SearchRecents.
 */
public class StringListType extends com.google.gson.reflect.TypeToken<List<String>> {
    public StringListType(SearchRecents searchRecents) {
    }
}
