/*
 * Wraps URL parsing in a Single, so parsing runs on subscription and a malformed string reaches
 * the subscriber as the Single's error instead of a thrown exception.
 */
package com.sylerio.guacamole.repository

import com.global.logger.api.android_logger.Logger

import io.reactivex.Single

import java.net.URL

class RedirectRepository : IRedirectRepository {

    companion object {
        private val logger = Logger.create(IRedirectRepository::class)
    }

    override fun getRedirectUrl(originalUrl: String): Single<String> {
        return Single.fromCallable {
            URL(originalUrl)
        }.map { url ->
            url.toString()
        }
    }
}
