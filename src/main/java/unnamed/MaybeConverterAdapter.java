/*
 * Converts an RxJava 3 Maybe into an RxJava 2 Maybe: apply wraps the given source, and subscribing
 * to the wrapper subscribes that source through a MaybeObserverBridge around the RxJava 2
 * observer.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeConverter;

public final class MaybeConverterAdapter extends Maybe implements MaybeConverter {
   public final io.reactivex.rxjava3.core.Maybe source;

   static {
      new MaybeConverterAdapter(null);
   }

   public MaybeConverterAdapter(io.reactivex.rxjava3.core.Maybe source) {
      super();
      this.source = source;
   }

   @Override
   public final Object apply(io.reactivex.rxjava3.core.Maybe maybe) {
      return new MaybeConverterAdapter(maybe);
   }

   @Override
   public final void subscribeActual(MaybeObserver observer) {
      MaybeObserverBridge bridge = new MaybeObserverBridge(observer);
      // Each subscription creates its own bridge.
      this.source.subscribe(bridge);
   }
}
