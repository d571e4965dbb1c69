/*
 * Holds one shared AnimationValue built from zero numbers and a null last argument.
 */
package unnamed;

public abstract class DefaultValues {
    public static final AnimationValue DEFAULT_VALUE;

    static {
        ItemPredicate.Companion.getClass();
        DEFAULT_VALUE = new AnimationValue(0.0F, 0L, 0.0F, null);
    }
}
