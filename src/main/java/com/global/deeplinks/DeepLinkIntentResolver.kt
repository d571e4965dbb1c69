/*
 * Reads the two link forms an intent can carry. One is a deep-link string taken from push extras
 * or from a VIEW intent's data. The other is a serialized Link, accepted only alongside a
 * PendingIntent whose creator package matches this app.
 */
package com.global.deeplinks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.IntentCompat
import com.global.guacamole.data.bff.navigation.Link

internal object DeepLinkIntentResolver {
    fun extractDeepLink(intent: Intent?): String? {
        val intent = intent ?: return null
        return when {
            // Push notifications sent through Appboy carry the target in the "uri" extra.
            intent.extras?.let { it.containsKey("source") && it.get("source") == "Appboy" } == true ->
                intent.extras?.getString("uri")?.let { "exampleappbrazelink://$it" }

            // Blank data maps to null, so hasDeepLink, which only tests for null, does not report
            // an empty link.
            intent.action == Intent.ACTION_VIEW ->
                if (!intent.dataString.isNullOrBlank()) intent.dataString else null

            else -> null
        }
    }

    fun extractLink(context: Context, intent: Intent?): Link? {
        val intent = intent ?: return null
        // A missing identity extra gives a null creatorPackage, which never equals the package
        // name, so the Link is then ignored.
        val pendingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("com.global.android.EXTRA_IDENTITY", PendingIntent::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("com.global.android.EXTRA_IDENTITY") as? PendingIntent
            }
        // The link is only trusted when the identity PendingIntent was created by this app.
        return if (pendingIntent?.creatorPackage == context.packageName) {
            IntentCompat.getSerializableExtra(intent, "com.global.android.EXTRA_LINK", Link::class.java)
        } else {
            null
        }
    }
}
