/*
 * Runs one of many unrelated deferred actions, chosen by kind, so that a single Runnable type can
 * be posted for every case. Each kind casts payload to one fixed type and calls into it, so a
 * payload of the wrong type for its kind fails with ClassCastException. The secondary constructor
 * selects the ActivityScenario branch. Several branches guard against repeat runs by clearing a
 * stored callback or setting a flag. Others wrap their work in Trace sections or catch and log
 * failures instead of letting them escape run.
 */
package unnamed

import android.app.Activity
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.os.Build
import android.os.Trace
import androidx.activity.ComponentActivity
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.test.ComposeRootRegistry
import androidx.media3.common.audio.AudioBecomingNoisyManager
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.drm.DefaultDrmSession
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.DefaultTimeBar
import androidx.test.core.app.ActivityScenario
import androidx.test.internal.util.Checks
import com.facebook.AccessTokenManager
import com.facebook.appevents.FlushReason
import com.global.collapsed.impl.ui.presenter.PlaybarSideEffect
import com.global.guacamole.mvi3.MviCore
import com.google.android.material.carousel.CarouselLayoutManager
import java.util.ConcurrentModificationException
import java.util.logging.Level
import kotlin.jvm.internal.Ref

/**
 * kind picks the branch in run, and payload is the object that branch acts on; the type payload
 * must have depends on kind.
 */
public class TaskRunner(
  @JvmField public val kind: Byte,
  @JvmField public val payload: Any?,
) : Runnable {
  /**
   * Builds a runner whose kind is 3, so run takes the ActivityScenario branch.
   */
  public constructor(activityScenario: ActivityScenario<*>, action: ActionLambda) : this(3, activityScenario)

  override fun run() {
    // The Byte is widened to Int for matching. Any value not listed, including 29 and negatives,
    // falls to the else branch, which treats payload as a DefaultTrackSelector.
    when (this.kind.toInt()) {
      0 -> {
        val worker = this.payload as Worker
        worker.doWork()
      }
      1 -> {
        val accessTokenManager = this.payload as AccessTokenManager
        accessTokenManager.a()
      }
      2 -> {
        val activity = this.payload as Activity
        // A finishing activity is left alone, so nothing is recreated during teardown.
        if (!activity.isFinishing) {
          val mainHandler = RecreateCompat.mainHandler
          val relaunchMethod = RecreateCompat.requestRelaunchMethod
          val sdkInt = Build.VERSION.SDK_INT
          if (sdkInt >= 28) {
            activity.recreate()
          } else {
            // Before Android P, try to relaunch through the activity thread; any failure falls back to a plain recreate.
            var recreated = false
            // On API 26 and 27 the relaunch path needs relaunchMethod, and below API 28 it needs
            // at least one stop method. Example: API 27 with relaunchMethod null fails the first
            // test and goes straight to the plain recreate.
            if (((sdkInt != 26 && sdkInt != 27) || relaunchMethod != null) &&
              (RecreateCompat.stopMethod != null || RecreateCompat.legacyStopMethod != null)) {
              try {
                val token = RecreateCompat.tokenField.get(activity)
                // The main-thread object is read only when a token exists, and the relaunch needs
                // both to be non-null.
                val activityThread = if (token != null) RecreateCompat.mainThreadField.get(activity) else null
                if (token != null && activityThread != null) {
                  val application = activity.application
                  val callbacks = RecreationCallbacks(activity)
                  // The callbacks are registered before the relaunch call and handed to a
                  // PairRunnable with code 1, which the main handler runs later, not inline.
                  application.registerActivityLifecycleCallbacks(callbacks)
                  mainHandler.post(PairRunnable(callbacks, token, 1))
                  try {
                    if (sdkInt == 26 || sdkInt == 27) {
                      // The non-null assertion holds because the guard above requires
                      // relaunchMethod on API 26 and 27.
                      relaunchMethod!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                    } else {
                      activity.recreate()
                    }
                  } finally {
                    // The code-2 PairRunnable with application and callbacks is posted even if the
                    // relaunch call throws.
                    mainHandler.post(PairRunnable(application, callbacks, 2))
                  }
                  // recreated is set only after a full pass. Any Throwable, including one that
                  // passes through the finally block, leaves it false, so the fallback below
                  // recreates the activity.
                  recreated = true
                }
              } catch (_: Throwable) {
              }
            }
            if (!recreated) {
              activity.recreate()
            }
          }
        }
      }
      3 -> {
        val activityScenario = this.payload as ActivityScenario<*>
        Checks.a()
        val lock = activityScenario.a
        // The scenario lock is taken after Checks.a, and the finally block releases it on every
        // exit from the try.
        lock.lock()
        try {
          Checks.c(null, "Cannot run onActivity since Activity has been destroyed already")
          throw NullPointerException()
        } finally {
          lock.unlock()
        }
      }
      4 -> {
        val billing = this.payload as com.revenuecat.purchases.amazon.c
        billing.u()
      }
      5 -> {
        val booleanRef = this.payload as Ref.BooleanRef
        // Setting the shared BooleanRef lets any code that holds the same Ref see that this
        // runnable has run.
        booleanRef.element = true
      }
      6 -> {
        val accessibilityDelegate = this.payload as androidx.compose.ui.platform.f
        // The two passes run in order, each in its own trace section that finally closes. H is
        // reset only when both passes complete without throwing.
        Trace.beginSection("Compose:semantics:measureAndLayout")
        try {
          accessibilityDelegate.d_3.c(true)
        } finally {
          Trace.endSection()
        }
        Trace.beginSection("Compose:semantics:checkForSemanticsChanges")
        try {
          accessibilityDelegate.e()
        } finally {
          Trace.endSection()
        }
        accessibilityDelegate.H = false
      }
      7 -> {
        val androidContentCaptureManager = this.payload as AndroidContentCaptureManager
        // All the change-checking work runs only when e() returns true; otherwise this branch does
        // nothing.
        val enabled = androidContentCaptureManager.e()
        val composeView = androidContentCaptureManager.a
        if (enabled) {
          Trace.beginSection("ContentCapture:changeChecker")
          try {
            composeView.c(true)
            // metadata packs eight one-byte slot markers into each Long, and slot j of group i
            // maps to elements[i * 8 + j].
            val previousIds = androidContentCaptureManager.j
            val elements = previousIds.elements
            val metadata = previousIds.metadata
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
              var i = 0
              // Walk the metadata groups; a byte below 128 marks an occupied slot.
              while (true) {
                var slot = metadata[i]
                if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                  // count is 8 for every group before the last. Example: when i equals lastIndex,
                  // (0).inv() is -1 and -1 ushr 31 is 1, so count is 7. When i is below lastIndex,
                  // the difference is negative, its inverse is non-negative and the shift gives 0.
                  val count = 8 - ((i - lastIndex).inv() ushr 31)
                  for (j in 0 until count) {
                    // The low byte of slot is the current marker, and shifting right by 8 after
                    // each step brings the next slot's byte down.
                    if ((slot and 0xffL) < 128L) {
                      val id = elements[(i shl 3) + j]
                      // Each stored id missing from d() is passed to b, and g receives one Unit
                      // signal per such id.
                      if (!androidContentCaptureManager.d().contains(id)) {
                        androidContentCaptureManager.b(id)
                        androidContentCaptureManager.g.v(Unit)
                      }
                    }
                    slot = slot shr 8
                  }
                  // Only the last group can have a count other than 8, so the scan stops there.
                  if (count != 8) {
                    break
                  }
                }
                // The loop covers groups 0 through lastIndex, which is metadata.size - 2, so the
                // final Long is never scanned.
                if (i == lastIndex) {
                  break
                }
                i++
              }
            }
            Trace.beginSection("ContentCapture:sendAppearEvents")
            try {
              androidContentCaptureManager.k(composeView.semanticsOwner.a(), androidContentCaptureManager.k)
            } finally {
              Trace.endSection()
            }
            // Once the appear events are sent, d() is passed to c, then o() runs and l is cleared,
            // all still inside the outer trace section.
            androidContentCaptureManager.c(androidContentCaptureManager.d())
            androidContentCaptureManager.o()
            androidContentCaptureManager.l = false
          } finally {
            Trace.endSection()
          }
        }
      }
      8 -> {
        val flushReason = this.payload as FlushReason
        // The flush is skipped while ErrorLogger2 reports AppEventsFlusher as disabled. A
        // Throwable from the flush goes to handleThrowable instead of escaping run.
        if (!ErrorLogger2.isDisabled(AppEventsFlusher::class.java)) {
          try {
            AppEventsFlusher.flush(flushReason)
          } catch (th: Throwable) {
            ErrorLogger2.handleThrowable(AppEventsFlusher::class.java, th)
          }
        }
      }
      9 -> {
        val codecCallback = this.payload as androidx.media3.exoplayer.mediacodec.d
        // l is decremented only while m is false, under the lock on a. Example: an l of 1 becomes
        // 0 and a() is called, while an l of 0 becomes -1 and an IllegalStateException is stored
        // in n instead of being thrown.
        synchronized(codecCallback.a) {
          if (!codecCallback.m) {
            val pendingFlushes = codecCallback.l - 1L
            codecCallback.l = pendingFlushes
            if (pendingFlushes <= 0L) {
              if (pendingFlushes < 0L) {
                val e = IllegalStateException()
                // Taking the same lock again is allowed because JVM monitors are reentrant.
                synchronized(codecCallback.a) {
                  codecCallback.n = e
                }
              } else {
                codecCallback.a()
              }
            }
          }
        }
      }
      10 -> {
        val audioBecomingNoisyManager = this.payload as AudioBecomingNoisyManager
        audioBecomingNoisyManager.a.unregisterReceiver(audioBecomingNoisyManager.b)
      }
      11 -> {
        val audioListener = this.payload as androidx.media3.common.audio.a_2
        // u() on a runs only when the d flag of c is set.
        if (audioListener.c.d) {
          audioListener.a.u()
        }
      }
      12 -> {
        (this.payload as AudioCapabilitiesReceiver).c()
      }
      13 -> {
        @Suppress("UNCHECKED_CAST")
        val listenerSet = this.payload as ListenerSet<Any>
        // The listeners are notified through f only on the thread stored in b; on any other thread
        // this branch does nothing.
        if (Thread.currentThread() == listenerSet.b) {
          listenerSet.f(-1, ActionLambda(24))
        }
      }
      14 -> {
        (this.payload as CarouselLayoutManager).F()
      }
      15 -> {
        (this.payload as FlagTarget).setFlag(true)
      }
      16 -> {
        // Only Exception subclasses are caught, reported to ErrorReporter4 and logged at WARNING,
        // so Errors still propagate.
        val autoCloseable = this.payload as AutoCloseable
        try {
          Helpers.close(autoCloseable)
        } catch (e: Exception) {
          ErrorReporter4.handle(e)
          com.google.common.util.concurrent.g.a.a().log(Level.WARNING, "thrown by close()", e)
        }
      }
      17 -> {
        val semanticsChangeChecker = this.payload as SemanticsChangeChecker
        // This follows the same disabled check and Throwable routing as the AppEventsFlusher
        // branch, keyed on SemanticsChangeChecker.
        if (!ErrorLogger2.isDisabled(SemanticsChangeChecker::class.java)) {
          try {
            semanticsChangeChecker.checkChanges()
          } catch (th2: Throwable) {
            ErrorLogger2.handleThrowable(SemanticsChangeChecker::class.java, th2)
          }
        }
      }
      18 -> {
        val mviCore = this.payload as MviCore
        mviCore.postSideEffect(PlaybarSideEffect.OnUserSignedIn)
      }
      19 -> {
        val reportFullyDrawnExecutor = this.payload as ComponentActivity.c
        // The stored runnable runs at most once because it is cleared after it runs. If it throws,
        // b keeps its value.
        val runnable = reportFullyDrawnExecutor.b
        if (runnable != null) {
          runnable.run()
          reportFullyDrawnExecutor.b = null
        }
      }
      20 -> {
        LifecycleDialog.start(this.payload as LifecycleDialog)
      }
      21 -> {
        val rootListener = this.payload as ComposeRootRegistry.a_2
        // This uses the same run-once pattern: the action is cleared only after it returns
        // normally.
        val action = rootListener.b
        if (action != null) {
          action.invoke()
          rootListener.b = null
        }
      }
      22 -> {
        val dbMigrationHelper = this.payload as DbMigrationHelper
        // The finally block releases the semaphore on every path, whether the migration runs, is
        // skipped or hits a caught exception. Exceptions of any other type still propagate after
        // the release.
        val semaphore = dbMigrationHelper.semaphore
        try {
          var migrated = false
          // Each column is checked and added on its own, so when one column exists only the other
          // is added.
          if (!dbMigrationHelper.hasColumn("status")) {
            MigrationLogger.info("DBPersistentManager: checkForMigrations: Status column doesn't exist in the events table, hence performing the migration now")
            dbMigrationHelper.addColumn("status")
            migrated = true
          }
          if (!dbMigrationHelper.hasColumn("dm_processed")) {
            MigrationLogger.info("DBPersistentManager: checkForMigrations: dm_processed column doesn't exist in the events table, hence performing the migration now")
            dbMigrationHelper.addColumn("dm_processed")
            migrated = true
          }
          if (!migrated) {
            MigrationLogger.info("DBPersistentManager: checkForMigrations: Status and dm_processed column exists in the table already, hence no migration required")
          }
        } catch (e3: SQLiteDatabaseCorruptException) {
          MigrationLogger.error("DBPersistentManager: checkForMigrations: " + e3.localizedMessage)
        } catch (e4: ConcurrentModificationException) {
          MigrationLogger.error("DBPersistentManager: checkForMigrations: " + e4.localizedMessage)
        } catch (e5: NullPointerException) {
          MigrationLogger.error("DBPersistentManager: checkForMigrations: " + e5.localizedMessage)
        } finally {
          semaphore.release()
        }
      }
      23 -> {
        val analyticsCollector = this.payload as androidx.media3.exoplayer.analytics.a_2
        val eventTime = analyticsCollector.N()
        // The event time from N() goes to S with code 1028 and a kind-2 LambdaDispatcher bound to
        // that same time, and d() is called on f afterwards.
        analyticsCollector.S(eventTime, 1028, LambdaDispatcher(2, eventTime))
        analyticsCollector.f.d()
      }
      24 -> {
        val audioSink = this.payload as androidx.media3.exoplayer.audio.i
        // Once d0 reaches 300000, m2 is set on n.a and d0 goes back to 0. Below that threshold
        // nothing changes.
        if (audioSink.d0 >= 300000L) {
          audioSink.n.a.m2 = true
          audioSink.d0 = 0L
        }
      }
      25 -> {
        val sessionReference = this.payload as androidx.media3.exoplayer.drm.c
        // c is set last, so a second run finds it true and does nothing. Before that, the session
        // (if any) receives e(a), and this reference is removed from the collection returned by
        // f.e(d).
        if (!sessionReference.c) {
          val session = sessionReference.b
          if (session != null) {
            session.e(sessionReference.a)
          }
          androidx.media3.exoplayer.drm.f.e(sessionReference.d).remove(sessionReference)
          sessionReference.c = true
        }
      }
      26 -> {
        val defaultDrmSession = this.payload as DefaultDrmSession
        defaultDrmSession.e(null)
      }
      27 -> {
        val arrayList = this.payload as ArrayList<*>
        ListDispatcher.dispatch(4, arrayList)
      }
      28 -> {
        val defaultTimeBar = this.payload as DefaultTimeBar
        defaultTimeBar.f(false)
      }
      else -> {
        val trackSelector = this.payload as DefaultTrackSelector
        // This needs flag C0 on f and API 32 or higher. Then, only if h exists and is available
        // and a is non-null, e(10, null) is called on a.g and a() is called on its result.
        if (trackSelector.f.C0 && Build.VERSION.SDK_INT >= 32) {
          val spatializer = trackSelector.h
          if (spatializer != null && spatializer.available) {
            val player = trackSelector.a
            if (player != null) {
              player.g.e(10, null).a()
            }
          }
        }
      }
    }
  }
}
