/*
 * Holds one shared default request factory, built with a null argument when the class is
 * initialised.
 */
package unnamed;

public abstract class ConfigHolder {

    public static final AdSelectionRequestFactory DEFAULT = new AdSelectionRequestFactory(null);
}
