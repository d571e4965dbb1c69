/*
 * Adapts an RxJava 2 Single into an RxJava 3 Single. As a SingleConverter, apply wraps any given
 * RxJava 2 Single the same way.
 */
package unnamed;

import io.reactivex.SingleConverter;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

public final class RxSingleWrapper extends Single implements SingleConverter {
   public final io.reactivex.Single source;

   static {
      new RxSingleWrapper(null);
   }

   public RxSingleWrapper(io.reactivex.Single source) {
      this.source = source;
   }

   @Override
   public final Object apply(io.reactivex.Single single) {
      return new RxSingleWrapper(single);
   }

   // bridges an RxJava 3 observer to the RxJava 2 source
   @Override
   public final void subscribeActual(SingleObserver observer) {
      // Each subscription gets its own adapter around its own observer, so observers share
      // nothing.
      SingleObserverAdapter adapter = new SingleObserverAdapter(observer);
      this.source.subscribe(adapter);
   }
}
