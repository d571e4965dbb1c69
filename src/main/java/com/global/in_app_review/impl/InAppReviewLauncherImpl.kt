package com.global.in_app_review.impl

import android.app.Activity
import android.content.Context
import android.util.Log
import com.global.analytics.api.AnalyticsLogger
import com.global.in_app_review.api.InAppReviewLauncher
import com.google.android.play.core.review.ReviewException
import unnamed.CoreLogger
import unnamed.PlayTask
import unnamed.ReviewClient
import unnamed.ReviewFlowCallback
import unnamed.ReviewRequest
import unnamed.TaggedPayload
import unnamed.TaskCompleteListener
import unnamed.TaskFactories
import unnamed.TaskSource

public class InAppReviewLauncherImpl(context: Context, analyticsLogger: AnalyticsLogger) : InAppReviewLauncher {
    public final val analyticsLogger: AnalyticsLogger = analyticsLogger
    public final val reviewManager: TaggedPayload
    public val logTag: String

    init {
        val applicationContext = context.applicationContext
        // The application context is preferred so the client does not hold the caller's context;
        // the passed context is used only when it is null.
        reviewManager = TaggedPayload(ReviewClient(applicationContext ?: context))
        logTag = "InAppReview"
    }

    public override fun launchReview(activity: Activity) {
        Log.d(logTag, "starting launchReview()")
        val reviewManager = reviewManager.primary as ReviewClient
        val logger = ReviewClient.logger
        logger.log("requestInAppReview (%s)", arrayOf<Any?>(reviewManager.packageName))
        val connector = reviewManager.connector
        val task: PlayTask
        // Without a connector, no request is posted and the task fails at once with a
        // ReviewException.
        if (connector == null) {
            // Level 6 is Log.ERROR, the same level as the Log.e call below.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                      CoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", arrayOf<Any?>()))
            }
            task = TaskFactories.forException(ReviewException(-1))
        } else {
            val source = TaskSource()
            val callback = ReviewFlowCallback(reviewManager, source, source)
            // The request runs on the connector's handler, and its result arrives later through
            // source.task.
            connector.handler().post(ReviewRequest(connector, callback.taskSource, source, callback))
            task = source.task
        }
        Log.d(logTag, "Requested review flow")
        // Both branches reach this line, so the listener sees failures as well as successes.
        task.addOnCompleteListener(TaskCompleteListener(this, activity, 12.toByte()))
    }
}
