package app.recents;

import java.util.List;

/**
 * Subclass of com.google.gson.reflect.TypeToken whose type argument is fixed to List<? extends Integer>.
 */
public final class IntegerListType extends com.google.gson.reflect.TypeToken<List<? extends Integer>> {
}
