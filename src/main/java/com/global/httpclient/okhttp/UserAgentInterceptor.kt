package com.global.httpclient.okhttp

import com.global.analytics.api.AnalyticsLogger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class UserAgentInterceptor(private val provider: UserAgentProvider) : Interceptor, KoinComponent {
    private val analyticsLogger: Lazy<AnalyticsLogger> = inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        // An I/O error from the network call is passed on to the caller. Any other exception is
        // logged and the original request proceeds again without the header.
        val response =
            try {
                chain.proceedWithUserAgent()
            } catch (e: IOException) {
                throw e
            } catch (e: Exception) {
                analyticsLogger.value.logException(e)
                chain.proceed(chain.request())
            }

        return response
    }

    private fun Interceptor.Chain.proceedWithUserAgent(): Response {
        val userAgent = provider.userAgent
        val request = request().newBuilder()
            .header("User-Agent", userAgent)
            .build()

        return proceed(request)
    }
}
