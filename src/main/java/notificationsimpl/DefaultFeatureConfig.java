package notificationsimpl;

import notifications.FeatureConfig;

/** This gym's center screen: the feature is on and the map can be expanded. */
public final class DefaultFeatureConfig implements FeatureConfig {
    public static final DefaultFeatureConfig instance = new DefaultFeatureConfig();

    @Override
    public boolean hasFeature() {
        return true;
    }

    @Override
    public boolean isMapExpandable() {
        return true;
    }
}
