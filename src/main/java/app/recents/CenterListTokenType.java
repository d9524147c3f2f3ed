package app.recents;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

/**
 * Subclass of nb.a_2 whose type argument is fixed to List<Center>; it is built with a
 * SearchRecents.
 */
public class CenterListTokenType extends nb.a_2<List<Center>> {
    public CenterListTokenType(SearchRecents searchRecents) {
    }
}
