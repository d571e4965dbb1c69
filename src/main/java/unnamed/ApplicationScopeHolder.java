/*
 * Creates the shared configStore once, when the class loads, from a FeatureProvider built with
 * kind 15.
 */
package unnamed;

public abstract class ApplicationScopeHolder {
    public static final ConfigStore configStore;

    static {
        FeatureProvider provider = new FeatureProvider((byte) 15);
        configStore = new ConfigStore(provider);
    }

}
