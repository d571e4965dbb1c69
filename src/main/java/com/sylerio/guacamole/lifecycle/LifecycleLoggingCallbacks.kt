/*
 * Writes one line to the Crashlytics log for each activity lifecycle callback it receives. Each
 * callback takes the activity's runtime class simple name, adds describeActivity's title, task id
 * and calling activity, and passes the text to logMessage, which adds the "[A]" prefix. The class
 * keeps no state, so the log order is simply the order in which the callbacks arrive.
 */
package com.sylerio.guacamole.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.global.logger.api.crashlytics.CrashlyticsLogger

class LifecycleLoggingCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        @JvmStatic
        fun describeActivity(activity: Activity): String {
            return "title: '${activity.title}', task: ${activity.taskId}', callingActivity: ${activity.callingActivity}"
        }
    }

    fun logMessage(message: String) {
        // Every callback goes through here, so all entries share the "[A]" prefix.
        CrashlyticsLogger.log("[A] $message")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This is the runtime subclass name, for example "SplashActivity" rather than "Activity",
        // so each entry names the concrete screen.
        val name = activity::class.java.simpleName
        val description = LifecycleLoggingCallbacks.describeActivity(activity)

        logMessage("$name.onCreated(): $description")
    }

    override fun onActivityStarted(activity: Activity) {
        val name = activity::class.java.simpleName
        val description = LifecycleLoggingCallbacks.describeActivity(activity)

        logMessage("$name.onStarted(): $description")
    }

    override fun onActivityResumed(activity: Activity) {
        val name = activity::class.java.simpleName
        val description = LifecycleLoggingCallbacks.describeActivity(activity)

        // Resumed entries wrap the callback name in asterisks, which the other callbacks do not.
        logMessage("$name.**onResumed()**: $description")
    }

    override fun onActivityPaused(activity: Activity) {
        val name = activity::class.java.simpleName
        val description = LifecycleLoggingCallbacks.describeActivity(activity)

        logMessage("$name.onPaused(): $description")
    }

    override fun onActivityStopped(activity: Activity) {
        val name = activity::class.java.simpleName
        val description = LifecycleLoggingCallbacks.describeActivity(activity)

        logMessage("$name.onStopped(): $description")
    }

    /**
     * outState is not read. Only the event itself is logged.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val name = activity::class.java.simpleName
        val description = LifecycleLoggingCallbacks.describeActivity(activity)

        logMessage("$name.onSaveInstanceState(): $description")
    }

    override fun onActivityDestroyed(activity: Activity) {
        val name = activity::class.java.simpleName
        val description = LifecycleLoggingCallbacks.describeActivity(activity)

        logMessage("$name.onDestroyed(): $description")
    }
}
