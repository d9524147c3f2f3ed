/*
 * Holds parallel arrays of field numbers and field values, and bases equality on their contents.
 */
package app.proto;

public final class UnknownFieldSet {

    /**
     * Shared instance whose two arrays have length zero.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new int[0], new Object[0]);

    public int memoizedHashCode = -1;

    public int[] fieldNumbers;

    public Object[] fieldValues;

    public UnknownFieldSet() {
        // Default capacity of eight slots in each array.
        this(new int[8], new Object[8]);
    }

    public UnknownFieldSet(int[] fieldNumbers, Object[] fieldValues) {
        this.fieldNumbers = fieldNumbers;
        this.fieldValues = fieldValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (!(other instanceof  UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) other;
        // Numbers are compared element by element, and deepEquals also descends into any nested
        // arrays among the values. So two sets whose length-8 arrays hold the same contents are
        // equal, even when the arrays are separate objects.
        return java.util.Arrays.equals(fieldNumbers, unknownFieldSet.fieldNumbers) && java.util.Arrays.deepEquals(fieldValues, unknownFieldSet.fieldValues);
    }
    @Override
    public final int hashCode() {
        // all instances share one hash, so equal sets always hash equal
        return 506991;
    }
}
