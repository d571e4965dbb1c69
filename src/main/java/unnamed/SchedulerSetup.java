/*
 * Fills one scheduler field of a UnitTest, chosen by index, with the current RxJava 1 or RxJava 2
 * scheduler cast to its TestScheduler type.
 */
package unnamed;

import com.global.guacamole.UnitTest;
import com.global.guacamole.utils.ThrowableRunnable;
import com.global.guacamole.utils.rx.CustomSchedulers;

import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

public final class SchedulerSetup implements ThrowableRunnable {
   public final byte index;
   public final UnitTest test;

   public SchedulerSetup(UnitTest test, byte index) {
      this.index = index;
      this.test = test;
   }

   @Override
   public final void run() {
      UnitTest test = this.test;
      // Indexes 0 to 2 read RxJava 1 schedulers and 3 to 4 read RxJava 2 ones. Any other index,
      // not only 5, sets the RxJava 2 delay scheduler.
      switch(this.index) {
      case 0:
         // The cast throws ClassCastException if Schedulers.io() does not return a TestScheduler.
         test.ioScheduler = (TestScheduler)Schedulers.io();
         break;
      case 1:
         test.computationScheduler = (TestScheduler)Schedulers.computation();
         break;
      case 2:
         test.delayScheduler = (TestScheduler)CustomSchedulers.delay1();
         break;
      case 3:
         test.rx2IoScheduler = (io.reactivex.schedulers.TestScheduler)io.reactivex.schedulers.Schedulers.io();
         break;
      case 4:
         test.rx2ComputationScheduler = (io.reactivex.schedulers.TestScheduler)io.reactivex.schedulers.Schedulers.computation();
         break;
      default:
         test.rx2DelayScheduler = (io.reactivex.schedulers.TestScheduler)com.global.guacamole.utils.rx2.CustomSchedulers.delay();
      }

   }
}
