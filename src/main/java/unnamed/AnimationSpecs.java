package unnamed;

public abstract class AnimationSpecs {
   /**
    * Built once in the static initializer and shared by every caller.
    */
   public static final SpringAnimationSpec defaultSpring;

   static {
      // Reading the companion makes sure ActionModeOptions is initialized first
      ActionModeOptions.Companion companion = ActionModeOptions.Companion;
      defaultSpring = PolicyFactory.spring(0.0F, (float)400.0f, SpringThresholds.DEFAULT, 1);
   }

}
