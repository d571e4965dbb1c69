/*
 * Republishes the primary, secondary and tertiary configs of AnimationConfigDefaults as static
 * constants, assigned once when the class initializes, beside a singleton INSTANCE.
 */
package unnamed;

public final class AnimationConfigs {
   public static final AnimationConfigs INSTANCE = new AnimationConfigs();
   public static final AnimationConfig primaryConfig;
   public static final AnimationConfig secondaryConfig;
   public static final AnimationConfig tertiaryConfig;

   static {
      primaryConfig = AnimationConfigDefaults.primary;
      secondaryConfig = AnimationConfigDefaults.secondary;
      tertiaryConfig = AnimationConfigDefaults.tertiary;
   }
}
