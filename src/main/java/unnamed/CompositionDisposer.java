/*
 * Attaches an observer that disposes a view's composition when its Lifecycle is destroyed, and
 * refuses if the lifecycle is already destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class CompositionDisposer {
   public static final CompositionDisposeHandle disposeCompositionOnDestroy(Worker view, Lifecycle lifecycle) {
      // Only states ordered after DESTROYED attach the observer; DESTROYED itself goes to the
      // throwing helper, and the returned handle keeps the lifecycle and observer together.
      if (lifecycle.b().compareTo(Lifecycle.State.DESTROYED) > 0) {
         LifecycleDispatchObserver observer = new LifecycleDispatchObserver((byte)4, view);
         lifecycle.a(observer);
         return new CompositionDisposeHandle(lifecycle, observer, (byte)5);
      } else {
         DispatchAdapter.throwIllegalStateWithObjects(view, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed", "Cannot configure ");
         return null;
      }
   }
}
