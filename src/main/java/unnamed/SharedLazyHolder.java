/*
 * Shared instance built by LazyFactory from a MergedFactory when the class loads.
 */
package unnamed;

public abstract class SharedLazyHolder {
   public static final CoroutineScope2 lazyInstance = LazyFactory.create(new MergedFactory((byte)17));
}
