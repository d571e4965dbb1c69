/*
 * Shared animation constants set once at class load: a spacing of 16 and a tween RetryPolicy built
 * by PolicyFactory.
 */
package unnamed;

public abstract class AnimationDefaults2 {
    public static final float defaultSpacing;
    public static final RetryPolicy defaultTween;

    static {
        DpCompanion companion = DpUnit.Companion;
        defaultSpacing = 16.0f;
        defaultTween = PolicyFactory.createTween(300, 0, DefaultBackoff.DEFAULT, 2);
    }
}
