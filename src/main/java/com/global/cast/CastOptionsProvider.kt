/*
 * Supplies the Cast framework with its settings: the receiver app id comes from a string resource,
 * media intents go to GlobalMediaIntentReceiver, and the media notification offers play/pause
 * toggle and stop-casting actions. Tapping the notification opens the app's own launcher activity,
 * which is looked up through the package manager on each call.
 */
package com.global.cast

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        // Both actions appear in the compact notification view, chosen by their indices 0 and 1 in
        // the action list.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(
                listOf(
                    "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                    "com.google.android.gms.cast.framework.action.STOP_CASTING",
                ),
                intArrayOf(0, 1),
            )

        // Restricting the launcher intent to this package keeps the lookup from matching other
        // apps' launcher activities.
        val notificationIntent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            setPackage(context.packageName)
        }
        val resolveInfo: ResolveInfo? =
            context.packageManager.resolveActivity(notificationIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // When no launcher activity resolves, no target class name is set on the notification
        // options.
        val targetClassName: String? = if (resolveInfo == null || resolveInfo.activityInfo == null) null else resolveInfo.activityInfo.name
        targetClassName?.run { notificationOptions.setTargetActivityClassName(this) }

        val castOptionsBuilder = CastOptions
            .Builder()
            .setReceiverApplicationId(context.getString(com.global.player.R.string.chromecast_app_id))
            .setCastMediaOptions(
                CastMediaOptions
                    .Builder()
                    .setMediaIntentReceiverClassName(GlobalMediaIntentReceiver::class.java.name)
                    .setNotificationOptions(notificationOptions.build())
                    .build(),
            )
        // Ending the session also stops the receiver application on the Cast device.
        castOptionsBuilder.setStopReceiverApplicationWhenEndingSession(true)
        return castOptionsBuilder.build()
    }

    /**
     * Returning null registers no extra session providers.
     */
    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
