package app.recents;

import java.util.List;

/**
 * Subclass of com.google.gson.reflect.TypeToken whose type argument is fixed to List<Integer>; it is built with a
 * SearchRecents.
 */
public class IntegerListTokenType extends com.google.gson.reflect.TypeToken<List<Integer>> {
    public IntegerListTokenType(SearchRecents searchRecents) {
    }
}
