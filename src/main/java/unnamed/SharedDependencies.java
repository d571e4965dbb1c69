/*
 * Holds two shared singletons built when the class loads: a function holder around a
 * MultiMapFunction, and a default holder.
 */
package unnamed;

public abstract class SharedDependencies {
   public static final FunctionHolder primary;
   public static final DefaultHolder secondary;

   static {
      MultiMapFunction function = new MultiMapFunction((byte)9);
      primary = new FunctionHolder(function);
      secondary = new DefaultHolder();
   }
}
