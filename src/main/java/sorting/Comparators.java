package sorting;

import java.util.Comparator;

import app.util2.NamedItem;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders named items (personal trainers) by name.
 */
public final class Comparators {
    public static final Comparator<NamedItem> BY_NAME = (first, second) -> ComparisonsKt.compareValues(first.getName(), second.getName());

    private Comparators() {
    }
}
