package provider;

import com.google.android.gms.fitness.data.DataSource;

/**
 * Static access to the app's data sources.
 */
public final class RepositoryProvider {
    private RepositoryProvider() {}

    /**
     * Fitness data typed in by hand (Google Fit's "user_input" stream) is not counted.
     */
    public static boolean isExcludedSource(DataSource dataSource) {
        return dataSource != null && "user_input".equals(dataSource.getStreamName());
    }
}
