/*
 * OkHttp interceptor that passes each outgoing request's full URL string to a UrlLengthValidator,
 * then forwards the same request unchanged.
 */
package com.global.guacamole.utils.okhttp

import com.global.guacamole.UrlLengthValidator

import okhttp3.Interceptor
import okhttp3.Response

internal class UrlLengthCheckingInterceptor(private val urlLengthValidator: UrlLengthValidator) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val currentUrl = request.url.toString()

        // Validation runs before proceed, so any exception thrown by validate stops the request
        // before later interceptors or the network see it.
        urlLengthValidator.validate(currentUrl)

        return chain.proceed(request)
    }
}
