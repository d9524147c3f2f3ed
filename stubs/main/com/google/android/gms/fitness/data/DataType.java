// Stand-in for play-services-fitness (Google Fit), which Maven Central does not serve: only the members the app calls.
package com.google.android.gms.fitness.data;

/** A kind of fitness data, named as Google Fit names it, with the fields its points carry. */
public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", "activity");
    public static final DataType TYPE_CALORIES_EXPENDED = new DataType("com.google.calories.expended", "activity");
    public static final DataType TYPE_ACTIVITY_SEGMENT = new DataType("com.google.activity.segment", "activity");

    private final String name;
    private final String scopeGroup;

    private DataType(String name, String scopeGroup) {
        this.name = name;
        this.scopeGroup = scopeGroup;
    }

    public String getName() {
        return name;
    }

    public String getReadScope() {
        return "https://www.googleapis.com/auth/fitness." + scopeGroup + ".read";
    }

    public String getWriteScope() {
        return "https://www.googleapis.com/auth/fitness." + scopeGroup + ".write";
    }
}
