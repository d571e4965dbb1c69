/*
 * Contract for starting an in-app review from an optional activity.
 */
package com.global.in_app_review.api

import android.app.Activity

public interface InAppReviewLauncher {
    public abstract fun launchReview(activity: Activity?)
}
