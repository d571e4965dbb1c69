/*
 * Defines the function kind for KSuspendFunction as one shared instance with no annotation
 * provider.
 */
package unnamed;

public final class KSuspendFunctionClass extends FunctionTypeKindBase {
   public static final KSuspendFunctionClass kSuspendFunction;

   static {
      // Marks this kind as a reflect type in the REFLECT package, not inlineable, with the default
      // arity from FunctionKindDefaults.
      kSuspendFunction = new KSuspendFunctionClass(KotlinPackages.REFLECT, "KSuspendFunction", true, null, false, FunctionKindDefaults.DEFAULTS.arity);
   }

   public KSuspendFunctionClass(PackageName packageName, String classNamePrefix, boolean isReflectType, ClassDataProvider annotationProvider, boolean isInlineable, int arity) {
      super(packageName, classNamePrefix, isReflectType, annotationProvider, isInlineable, arity);
   }
}
