package app.recents;

import java.util.List;

/**
 * Subclass of nb.a_2 whose type argument is fixed to List<Integer>; it is built with a
 * SearchRecents.
 */
public class IntegerListTokenType extends nb.a_2<List<Integer>> {
    public IntegerListTokenType(SearchRecents searchRecents) {
    }
}
