/*
 * Runs one deferred action chosen by the `kind` byte fixed at construction, treating `receiver`
 * and `payload` as the two operands that action needs. Each branch casts both values to the types
 * it expects, so a mismatched pairing fails with a ClassCastException when run. Several branches
 * catch failures and route them elsewhere: to a completer or result sink, to a log plus a posted
 * error runnable, to a crash guard, or to an error callback. The violation branch is the
 * exception: it logs and then deliberately rethrows.
 */
package unnamed

import android.app.job.JobParameters
import android.media.metrics.NetworkEvent
import android.media.metrics.PlaybackErrorEvent
import android.media.metrics.PlaybackMetrics
import android.media.metrics.PlaybackStateEvent
import android.media.metrics.TrackChangeEvent
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.util.Pair
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.hls.HlsContentSteeringTracker
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper
import androidx.media3.session.MediaBrowser
import androidx.media3.session.SessionResult
import androidx.media3.session.legacy.MediaControllerCompat
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.global.collapsed.impl.domain.HandlePlaybackClickUseCase
import com.global.guacamole.playback.streams.PlaylistStreamModel
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.events.EventHandler
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.rx3.DispatcherScheduler

/**
 * Runs one of several deferred actions on [receiver] with [payload], selected by [kind].
 */
class DispatchRunnable(
  val receiver: Any?,
  val payload: Any?,
  val kind: Byte
): Runnable {

  override fun run() {
    // Byte values outside 0..28, including negatives, all fall through to the final else branch.
    // For example, kind 40 reports a playback state event.
    when (kind.toInt()) {
      0 -> (receiver as androidx.fragment.app.e).a(payload as SpecialEffectsController.Operation)
      1 -> (receiver as androidx.media3.exoplayer.video.a_2).b.i.onVideoSizeChanged(payload as VideoSizeData)
      2 -> {
        val callable = receiver as Callable<*>
        val completer = payload as com.google.firebase.concurrent.c<Any?>
        // Any Exception thrown by `call()` or by the success handoff goes to the completer's `b`
        // instead of escaping `run`.
        try {
          completer.a(callable.call())
        } catch (e: Exception) {
          completer.b(e)
        }
      }
      3 -> {
        val executor = receiver as QueuedExecutor
        // `offer` returns false when a bounded queue is full. In that case the runnable is dropped
        // and reported, and the queue is not drained.
        if (executor.queue.offer(payload as Runnable)) {
          executor.drainQueue()
        } else {
          ErrorReporter.report("cannot enqueue any more runnables")
        }
      }
      4 -> {
        val command = receiver as Runnable
        val dispatcher = payload as com.revenuecat.purchases.common.s
        // Catches every Throwable, not just Exceptions, and logs it. The error is only
        // re-dispatched as an `ErrorDispatchRunnable` of kind 1 when the dispatcher's handler `b`
        // is non-null; otherwise it is just logged.
        try {
          command.run()
        } catch (e: Throwable) {
          PurchasesLog.handler.e("[Purchases] - ERROR", "Exception running command: " + e, null)
          val handler = dispatcher.b
          if (handler != null) {
            handler.post(ErrorDispatchRunnable(e, 1.toByte()))
          }
        }
      }
      5 -> (receiver as DispatcherScheduler.DispatcherWorker).e_3.v(payload as Function1<Throwable, Unit>)
      6 -> (receiver as kotlinx.coroutines.rx2.DispatcherScheduler.DispatcherWorker).e_3.v(payload as Function1<Throwable, Unit>)
      7 -> ((receiver as Map.Entry<*, *>).key as EventHandler<Any?>).a(payload as EventData)
      8 -> (receiver as androidx.media3.exoplayer.h).p(payload as ExoPlayerImplInternal.c)
      9 -> {
        val name = receiver as String
        val violation = payload as Violation
        Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation)
        // Rethrows after logging, so the violation propagates out of `run` on whatever thread
        // executes this runnable.
        throw violation
      }
      // Each pair's callback first receives its own response. Only after that does every item from
      // the batch's `k()` receive the batch itself.
      10 -> (receiver as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>).apply {
        forEach { it.first.b(it.second) }
        (payload as GraphRequestBatch).k().forEach { it.a(payload) }
      }
      11 -> (receiver as HandlePlaybackClickUseCase).streamMultiplexer.playPlaylist(payload as PlaylistStreamModel)
      12 -> (receiver as kotlinx.coroutines.b<Unit>).V(payload as HandlerDispatcher, Unit)
      13 -> (receiver as HlsContentSteeringTracker).b(payload as String)
      14 -> (receiver as HlsSampleStreamWrapper).c.l((payload as androidx.media3.exoplayer.hls.b).m)
      15 -> {
        val supplier = receiver as ValueSupplier
        val sink = payload as ResultSink
        try {
          // Same routing as kind 2: the computed value goes to the sink, or the Exception does if
          // the computation throws.
          sink.setResult(supplier.compute())
        } catch (e: Exception) {
          sink.setException(e)
        }
      }
      16 -> DeferredWork.perform(receiver as DeferredWork, payload as WorkItem)
      // Passing false tells the job scheduler not to reschedule this job.
      17 -> (receiver as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
      18 -> {
        val logger = receiver as LoginLogger
        val bundle = payload as Bundle
        // Logging is skipped entirely while the crash guard flags LoginLogger. A Throwable from
        // `logEvent` is handed to the guard rather than escaping.
        if (!CrashShield.isCrashing(LoginLogger::class.java)) {
          try {
            logger.eventLogger.logEvent(bundle, "fb_mobile_login_heartbeat")
          } catch (e: Throwable) {
            CrashShield.handleThrowable(LoginLogger::class.java, e)
          }
        }
      }
      19 -> (receiver as Consumer<MediaBrowser.Listener>).accept(payload as MediaBrowser.Listener)
      20 -> (receiver as androidx.media3.session.j).run {
        val session = payload as androidx.media3.session.f
        // Assigns the session before calling `l` and `k`. `l` runs only when `j` is true, while
        // `k` always runs with two new tasks built from this and the session.
        i = session
        if (j)
          l(session)
        k(PairedTask(this, session, 1.toByte()), SingleTask(1.toByte(), this))
      }
      21 -> (receiver as androidx.media3.session.f0).run {
        val controllerCompat = MediaControllerCompat(a, payload as androidx.media3.session.legacy.u0)
        i = controllerCompat
        controllerCompat.g(e, k().e)
      }
      22 -> (receiver as androidx.media3.session.f0).run {
        val layout = (payload as androidx.media3.session.f0.b).d
        val controller = k()
        // Fails unless called on the controller's looper thread; the three listener callbacks
        // below then receive the same layout, in this order.
        Checks.checkState(Looper.myLooper() == controller.e.looper)
        val listener = controller.d
        listener.onSetCustomLayout(k(), layout)
        listener.onCustomLayoutChanged(k(), layout)
        listener.onMediaButtonPreferencesChanged(k(), layout)
      }
      23 -> {
        val future = receiver as ListenableFuture<*>
        val callback = payload as CustomActionResult
        try {
          // `get()` blocks until the future completes. Cancellation, execution and interruption
          // failures send an error to the callback; any other exception is rethrown.
          val result = future.get() as SessionResult?
          Checks.checkNotNull(result, "SessionResult must not be null")
          callback.sendResult(result!!.b)
        } catch (e: Exception) {
          when (e) {
            is CancellationException, is ExecutionException, is InterruptedException -> {
              Logger.warn("MLSLegacyStub", "Custom action failed", e)
              callback.sendError()
            }
            else -> throw e
          }
        }
      }
      24 -> (receiver as SessionFuture).run {
        val futures = payload as ArrayList<*>
        // Futures are cancelled only when `a` is a CancellationMarker. Null entries are skipped,
        // and `cancel(false)` does not interrupt tasks that are already running.
        if (a is CancellationMarker) {
          for (i in futures.indices) {
            if (futures[i] != null) {
              (futures[i] as ListenableFuture<*>).cancel(false)
            }
          }
        }
      }
      // Kinds 25 to 28 and the else branch each forward the payload to a different report method
      // of the same `d`.
      25 -> (receiver as androidx.media3.exoplayer.analytics.c).d.reportTrackChangeEvent(payload as TrackChangeEvent)
      26 -> (receiver as androidx.media3.exoplayer.analytics.c).d.reportNetworkEvent(payload as NetworkEvent)
      27 -> (receiver as androidx.media3.exoplayer.analytics.c).d.reportPlaybackErrorEvent(payload as PlaybackErrorEvent)
      28 -> (receiver as androidx.media3.exoplayer.analytics.c).d.reportPlaybackMetrics (payload as PlaybackMetrics)
      else -> (receiver as androidx.media3.exoplayer.analytics.c).d.reportPlaybackStateEvent(payload as PlaybackStateEvent)
    }
  }
}
