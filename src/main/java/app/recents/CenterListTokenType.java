package app.recents;

import com.nordaza.domain.api.model.center.Center;

import java.util.List;

/**
 * Subclass of com.google.gson.reflect.TypeToken whose type argument is fixed to List<Center>; it is built with a
 * SearchRecents.
 */
public class CenterListTokenType extends com.google.gson.reflect.TypeToken<List<Center>> {
    public CenterListTokenType(SearchRecents searchRecents) {
    }
}
