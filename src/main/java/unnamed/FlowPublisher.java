/*
 * Reactive Streams Publisher over a Flow: every subscribe builds a new
 * kotlinx.coroutines.reactive.e from the flow, the subscriber and the context, and passes it to
 * that subscriber's onSubscribe.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowPublisher implements Publisher {
   public final Flow flow;
   public final CoroutineContext context;

   public FlowPublisher(Flow<Object> flow, CoroutineContext context) {
      super();
      this.flow = flow;
      this.context = context;

   }

   @Override
   public final void subscribe(Subscriber s) {
      s.onSubscribe(new kotlinx.coroutines.reactive.e(this.flow, s, this.context));
   }
}
