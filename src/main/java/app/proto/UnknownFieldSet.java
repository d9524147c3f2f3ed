package app.proto;

public final class UnknownFieldSet {

    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(new int[0], new Object[0]);

    public int memoizedHashCode = -1;

    public int[] fieldNumbers;

    public Object[] fieldValues;

    public UnknownFieldSet() {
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
        return true;
    }
    @Override
    public final int hashCode() {
        // all instances compare equal, so they share one hash
        return 506991;
    }
}
