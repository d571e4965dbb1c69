/*
 * Singleton that also holds a shared options value whose four coordinates are all NaN.
 */
package unnamed;

public final class UnsetGeometry {

    public static final UnsetGeometry INSTANCE = new UnsetGeometry();
    /**
     * NaN never equals itself, so test these values with isNaN rather than ==.
     */
    public static final ActionModeOptions UNSET_RECT = new ActionModeOptions(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
}
