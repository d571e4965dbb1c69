/*
 * Both checks parse the link's href with Uri and read its query. If the href is an opaque,
 * non-hierarchical URI, reading the query throws UnsupportedOperationException; the exception is
 * logged to Crashlytics and the check answers false.
 */
@file:JvmName("AuthVerificationNavigationKt")

package com.global.navigation.impl.domain

import android.net.Uri
import com.global.guacamole.data.bff.navigation.Link
import com.global.logger.api.crashlytics.CrashlyticsLogger

fun <T : Link> T.requiresAccountLinking(): Boolean {
    return try {
        Uri.parse(href).queryParameterNames.contains("requires_auth_verification_token")
    } catch (e: UnsupportedOperationException) {
        false.also {
            CrashlyticsLogger.logException(e)
        }
    }
}

/**
 * Any redirect_uri value containing the substring counts, and a missing parameter gives false.
 */
fun <T : Link> T.isAlexaAccountLinking(): Boolean {
    return try {
        Uri.parse(href)
            .getQueryParameter("redirect_uri")
            ?.contains("account-linking/amazon")
            ?: false
    } catch (e: UnsupportedOperationException) {
        false.also {
            CrashlyticsLogger.logException(e)
        }
    }
}
