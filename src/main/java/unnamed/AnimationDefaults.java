/*
 * Abstract holder for the default easing function and the default spec preset.
 */
package unnamed;

public abstract class AnimationDefaults {
   public static final EasingFunctions defaultInterpolator = EasingFunctions.standard;
   public static final AnimationSpecPreset defaultSpec = AnimationSpecPreset.standard;
}
