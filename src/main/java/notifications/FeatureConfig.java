/*
 * Two boolean switches, and DefaultFeatureConfig answers true to both.
 */
package notifications;

/** Center-screen switches (ServiceRegistry.featureFlags). */
public interface FeatureConfig {
    boolean hasFeature();

    boolean isMapExpandable();
}
