/*
 * Holds the debug key, release key and domain, which are filled once through init.
 */
package com.global.user.gigya

interface GigyaApiKeyProvider {
    val gigyaDebugKey: String
    val gigyaReleaseKey: String
    val domain: String
    fun init(releaseKey: String, debugKey: String, domain: String)
}
