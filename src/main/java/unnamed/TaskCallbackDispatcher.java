/*
 * One class implements many single-method callback interfaces, and the constructor fixes a kind
 * byte and a target object. Each callback casts target to the type it expects, so an instance fits
 * only the callbacks that match its target. Some callbacks (a, execute, onComplete) also switch on
 * kind; the others ignore kind. A target of the wrong type fails with ClassCastException when the
 * callback runs.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.media3.common.util.Consumer;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.test.espresso.NoMatchingViewException;
import androidx.test.espresso.ViewAssertion;
import androidx.test.espresso.matcher.ViewMatchers;
import androidx.webkit.WebViewCompat$WebViewStartUpCallback;

import com.global.mvi_lifecycle.BaseMviViewModel;
import com.global.videos.domain.VideoPlayerArgs;
import com.global.videos.ui.video_detail.VideoDetailFragment;
import com.global.videos.ui.video_detail.VideoDetailIntent;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;

import io.reactivex.functions.Predicate;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import junit.framework.AssertionFailedError;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class TaskCallbackDispatcher implements Consumer, SynchronizationGuard.CriticalSection, Predicate, ReorderingBufferQueue.OutputConsumer, EventListener.Factory, Continuation, FragmentResultListener, ViewAssertion, OnCompleteListener, WebViewCompat$WebViewStartUpCallback {
   // kind selects which of the callbacks below this instance serves
   public final byte kind;
   /**
    * Depending on the callback, target is a list builder, fragment, store, latch, future,
    * function, handler, dispatcher or array of assertions.
    */
   public final Object target;

   public TaskCallbackDispatcher(byte k, Object t) {
      this.kind = k;
      this.target = t;
   }

   @Override
   public void a(StartUpResultImpl result) {
      // Kind 11 hands the startup result to a MultiFormatHandler. Any other kind treats target as
      // another dispatcher and posts a DeferredCallRunnable with kind 10 to the main looper, so
      // that work runs later on the main thread.
      if (this.kind != 11) {
         final TaskCallbackDispatcher dispatcher = (TaskCallbackDispatcher) this.target;
         new Handler(Looper.getMainLooper()).post(new DeferredCallRunnable(dispatcher, result, (byte) 10));
      } else {
         ((MultiFormatHandler)this.target).logStartupResult(result);
      }
   }

   @Override
   public void accept(Object event) {
      ((ImmutableList.Builder)this.target).add((CueGroup)event);
   }

   public void onVideoResult(Bundle bundle) {
      VideoDetailFragment this_ = (VideoDetailFragment)this.target;
      VideoDetailFragment.Companion companion = VideoDetailFragment.companion;
      // A new video in the bundle takes precedence: it replaces the fragment's stored arguments
      // and sends a change-video intent. Only when there is no new video is RESULT_POSITION read,
      // defaulting to 0, and sent as a seek intent. A null arguments bundle or a null view model
      // skips that step.
      VideoPlayerArgs videoNew = (VideoPlayerArgs) ComposeAndroidUtils.getSerializableCompat(bundle, "RESULT_NEW_VIDEO");
      if (videoNew != null) {
         Bundle args = this_.getArguments();
         if (args != null) {
            args.putSerializable("VIDEO_ARGS_KEY", videoNew);
         }
         BaseMviViewModel viewModel = this_.viewModel;
         if (viewModel != null) {
            viewModel.sendIntent(new VideoDetailIntent.ChangeVideoIntent(videoNew));
         }
      } else {
         long position = bundle.getLong("RESULT_POSITION", 0L);
         BaseMviViewModel viewModel2 = this_.viewModel;
         if (viewModel2 != null) {
            viewModel2.sendIntent(new VideoDetailIntent.SeekPlayerIntent(position));
         }
      }
   }

   @Override
   public void onFragmentResult(String requestKey, Bundle result) {
      // requestKey is ignored, so every fragment result goes to onVideoResult.
      onVideoResult(result);
   }

   @Override
   public EventListener create(Call call) {
      return Util.a((EventListener) this.target, call);
   }

   @Override
   public void e(long pts, ByteArrayReader data) {
      androidx.media3.extractor.b.b(pts, data, ((androidx.media3.extractor.ts.v)this.target).b);
   }

   @Override
   public Object execute() {
      byte k = this.kind;
      Object t = this.target;
      // Kind 1 loads client metrics and kind 2 cleans up the event store. Kind 3 resets metrics
      // and returns null. Any other kind schedules every active transport context again, passing
      // 1.
      switch (k) {
         case 1:
            return ((ClientHealthMetricsStore)t).loadClientMetrics();
         case 2:
            return ((EventStore)t).cleanUp();
         case 3:
            ((MetricsUploader)t).metricsStore.resetClientMetrics();
            return null;
         default:
            ContextScheduler contextScheduler = (ContextScheduler)t;
            for (com.google.android.datatransport.runtime.TransportContext event : (Iterable<com.google.android.datatransport.runtime.TransportContext>) contextScheduler.store.loadActiveContexts()) {
               contextScheduler.scheduler.schedule(event, 1);
            }
            return null;
      }
   }

   @Override
   public void check(View view, NoMatchingViewException noMatchingViewException) {
      ViewAssertion[] assertions = (ViewAssertion[]) this.target;
      MessageBuilder description = new MessageBuilder();

      // Assertions are tried in order, and the first one that passes ends the check. Each failure
      // message is appended to the description, joined by " or ".
      for (ViewAssertion assertion : assertions) {
         try {
            assertion.check(view, noMatchingViewException);
         } catch (AssertionFailedError error) {
            Appendable output = description.output;
            if (!output.toString().isEmpty()) {
               description.appendText(" or ");
            }
            description.appendText("" + error.getMessage());
            continue;
         }

         return;
      }

      // This line is reached only when every assertion failed or the array is empty. Asserting
      // that TRUE equals FALSE always fails, reporting the collected messages; with an empty array
      // the message is empty.
      ViewMatchers.assertThat(description.output.toString(), Boolean.TRUE, IsMatcher.isEqualTo(Boolean.FALSE));
   }

   /**
    * Counts the latch down once per completed task, whatever the outcome, and returns null as the
    * continuation result.
    */
   @Override
   public Object then(Task task) {
      ((CountDownLatch) this.target).countDown();
      return null;
   }

   @Override
   public void onComplete(Task task) {
      byte kind = this.kind;
      Object target = this.target;
      // Kind 10 completes the target intent, and 13 sets a null result on the holder's completion.
      // Kind 14 cancels the scheduled future without interrupting it. Any other kind passes target
      // and task to a helper.
      switch (kind) {
         case 10:
            ObservableUtils.completeIntent((Intent) target);
            break;
         case 13:
            ((PendingResultHolder) target).completion.setResult(null);
            break;
         case 14:
            ((ScheduledFuture)(target)).cancel(false);
            break;
         default:
            com.braze.managers.l0.a((com.braze.managers.l0) target, task);
      }
   }

   @Override
   public boolean test(Object p) {
      BooleanFunction function = (BooleanFunction) this.target;
      // The function's result is cast and unboxed, so a null or non-Boolean result throws.
      return (Boolean)function.invoke(p);
   }
}
