package app.recents;

import java.util.List;

/**
 * Subclass of nb.a_2 whose type argument is fixed to List<? extends Integer>.
 */
public final class IntegerListType extends nb.a_2<List<? extends Integer>> {
}
