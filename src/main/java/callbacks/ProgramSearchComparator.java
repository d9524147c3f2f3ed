package callbacks;

import com.nordaza.domain.api.model.workouts.WorkoutProgramSearchResult;

import java.util.Comparator;

/**
 * Order of the program search results: free programs before premium ones, each group in the
 * server's order (the sort is stable). The list's premium tooltip opens on the first premium row,
 * the one right after the free programs.
 */
public final class ProgramSearchComparator implements Comparator<WorkoutProgramSearchResult> {
    public static final ProgramSearchComparator INSTANCE = new ProgramSearchComparator();

    @Override
    public int compare(WorkoutProgramSearchResult first, WorkoutProgramSearchResult second) {
        return Boolean.compare(first.isPremium(), second.isPremium());
    }
}
