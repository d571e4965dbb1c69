/*
 * Supplies the User-Agent string that UserAgentInterceptor sets on requests.
 */
package com.global.httpclient.okhttp

interface UserAgentProvider {
    val userAgent: String
}
