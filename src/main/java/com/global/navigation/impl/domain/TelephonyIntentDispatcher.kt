/*
 * Opens the system SMS composer or dialer for a phone number through implicit intents, putting the
 * number directly into an smsto: or tel: URI. FLAG_ACTIVITY_NEW_TASK lets these start from a
 * non-activity Context. If no installed app handles the intent, startActivity throws
 * ActivityNotFoundException, which is not caught here.
 */
package com.global.navigation.impl.domain

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.global.logger.api.android_logger.Logger

class TelephonyIntentDispatcher(
    private val context: Context
) {

    fun sendTextMessage(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent, null)
    }

    fun openDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent, null)
    }

    fun sendTextMessage(
        phoneNumber: String,
        content: String,
    ) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber"))
            .putExtra("sms_body", content)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent, null)
    }

    companion object {
        val LOGGER = Logger.create(TelephonyIntentDispatcher::class)
    }
}
