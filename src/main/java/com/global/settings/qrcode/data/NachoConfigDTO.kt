package com.global.settings.qrcode.data

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

class NachoConfigDTO: QRCodeData {
	private var token: String? = null
	private val type = "android"
	/**
	 * Runs once during construction; token and type are declared above, so they are already set
	 * when toJson reads them.
	 */
	override val message = toJson()

	@Synchronized
	private fun toJson(): String {
		// Blocks until the FCM token is available so it is part of the serialized message
		token ?: run {
			runBlocking {
				token = FirebaseMessaging.getInstance().token.await()
			}
		}
		// message is still null at this point, and Gson skips nulls by default, so the JSON holds
		// only token and type.
		return Gson().toJson(this)
	}
}
