/*
 * ObservableTransformer that switch-maps each upstream item through a SwitchMapFunction built
 * around a CancelHandler2 holding the mapper, time unit and scheduler.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class SwitchMapTransformer implements ObservableTransformer {
   public final Function1 mapper;
   public final TimeUnit timeUnit;
   public final Scheduler scheduler;

   public SwitchMapTransformer(Function1 mapper, TimeUnit timeUnit, Scheduler scheduler) {
      super();
      this.mapper = mapper;
      this.timeUnit = timeUnit;
      this.scheduler = scheduler;

   }

   @Override
   public final ObservableSource apply(Observable it) {
      CancelHandler2 handler = new CancelHandler2(this.mapper, this.timeUnit, this.scheduler, (byte)11);
      // switchMap disposes the previous inner source when a new item arrives, so only the latest
      // item's source keeps emitting.
      return it.switchMap(new SwitchMapFunction(handler, (byte)26));
   }
}
