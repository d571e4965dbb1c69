/*
 * Shared defaults: a settings config built from null and a true flag.
 */
package unnamed;

public abstract class SettingsDefaults {
    public static final SettingsConfig EMPTY_SETTINGS = new SettingsConfig(null);

    public static final boolean ENABLED_FLAG = true;
}
