/*
 * Asks the Play review service for review info and, once that arrives, shows the review flow over
 * the given activity. The review manager is built once in the constructor and reused by every
 * launch, while failures are logged and forwarded to the analytics logger.
 */
package com.global.in_app_review.impl

import android.app.Activity
import android.content.Context
import android.util.Log
import com.global.analytics.api.AnalyticsLogger
import com.global.in_app_review.api.InAppReviewLauncher
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

public class InAppReviewLauncherImpl(context: Context, analyticsLogger: AnalyticsLogger) : InAppReviewLauncher {
    public final val analyticsLogger: AnalyticsLogger = analyticsLogger
    public final val reviewManager: ReviewManager
    public val logTag: String

    init {
        val applicationContext = context.applicationContext
        // Falls back to the given context when it has no application context.
        reviewManager = ReviewManagerFactory.create(applicationContext ?: context)
        logTag = "InAppReview"
    }

    public override fun launchReview(activity: Activity?) {
        Log.d(logTag, "starting launchReview()")
        // Without the Play Store the task fails at once with a ReviewException; otherwise its
        // result arrives later.
        val task = reviewManager.requestReviewFlow()
        Log.d(logTag, "Requested review flow")
        // The listener sees failures as well as successes.
        task.addOnCompleteListener { result ->
            if (result.isSuccessful) {
                Log.d(logTag, "ReviewInfo request successful")
                // With a null activity the listener returns here, so the review info is requested
                // but the flow is never shown.
                reviewManager.launchReviewFlow(activity ?: return@addOnCompleteListener, result.result)
                    .addOnCompleteListener { Log.d(logTag, "complete") }
            } else {
                // Every failure is logged here first; only a non-null exception also reaches
                // analytics, whichever of the two branches below catches it.
                Log.e(logTag, "ReviewInfo request failed", result.exception)
                val ex = result.exception
                if (ex is ReviewException) {
                    Log.e(logTag, "ReviewException: " + ex.message)
                    analyticsLogger.logException(ex)
                } else if (ex != null) {
                    Log.e(logTag, "Unknown exception: " + ex.message)
                    analyticsLogger.logException(ex)
                }
            }
        }
    }
}
