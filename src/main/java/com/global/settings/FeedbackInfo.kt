/*
 * Holds a feedback email's recipient, subject and footer and turns them into a chooser intent.
 */
package com.global.settings

import android.content.Context
import android.content.Intent
import android.net.Uri

data class FeedbackInfo(
    private val recipient: String,
    private val subject: String,
    private val footer: String,
) {
    /**
     * The footer becomes the message body via EXTRA_TEXT, and the chooser is titled with
     * R.string.feedback.
     */
    fun asIntent(context: Context): Intent = Intent(Intent.ACTION_SENDTO)
        .apply {
            data = Uri.fromParts("mailto", recipient, null)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, footer)
        }
        .run { Intent.createChooser(this, context.getString(R.string.feedback)) }
}
