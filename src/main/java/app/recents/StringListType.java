package app.recents;

import java.util.List;

/**
 * Subclass of nb.a_2 whose type argument is fixed to List<String>; it is built with a
 * SearchRecents.
 */
public class StringListType extends nb.a_2<List<String>> {
    public StringListType(SearchRecents searchRecents) {
    }
}
