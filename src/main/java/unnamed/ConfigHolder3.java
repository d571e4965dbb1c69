/*
 * Base type that keeps the MediaItemRef given at construction.
 */
package unnamed;

public abstract class ConfigHolder3 {
    public final MediaItemRef config;

    public ConfigHolder3(MediaItemRef mediaItemRef) {
        this.config = mediaItemRef;
    }
}
