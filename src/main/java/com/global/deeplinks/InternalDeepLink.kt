/*
 * Attaches a Link to an intent together with an immutable PendingIntent created by this app.
 * DeepLinkIntentResolver.extractLink checks this pair before it accepts the Link.
 */
package com.global.deeplinks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.global.guacamole.data.bff.navigation.Link

object InternalDeepLink {
    fun Context.putLink(intent: Intent, link: Link): Intent {
        // Mutates and returns the same intent, so the call can be chained.
        return intent.putExtra("com.global.android.EXTRA_LINK", link).also {
            // Lets the receiver check that the link was attached by this app.
            val identity =
                PendingIntent.getActivity(
                    this,
                    0,
                    Intent(),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )
            it.putExtra("com.global.android.EXTRA_IDENTITY", identity)
        }
    }
}
