/*
 * Passes a newly built OkHttpClient with default settings and the provider's current user agent to
 * OkHttpDataSource.
 */
package com.global.media_service.impl.datasources

import com.global.httpclient.okhttp.UserAgentProvider
import okhttp3.OkHttpClient

internal class DefaultOkHttpDataSource(
    userAgentProvider: UserAgentProvider,
) : OkHttpDataSource(OkHttpClient.Builder().build(), userAgentProvider.userAgent)
