package com.global.sharecontent

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Opens the system share sheet.
 */
object NativeShareUtil {

    /**
     * Shares [text] as plain text. When [callback] is given, the system sends it with the app the
     * user picked.
     */
    fun shareText(context: Context, text: String, callback: PendingIntent? = null) {
        val sendIntent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(sendIntent, null, callback?.intentSender)
        // A context that is no activity can only start the sheet in a new task.
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
