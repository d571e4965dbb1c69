/*
 * Each createDataSource call builds a new DefaultHttpDataSource carrying the user agent that the
 * provider holds at that moment.
 */
package com.global.media_service.impl.datasources

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import com.global.httpclient.okhttp.UserAgentProvider

class DefaultDataSourceFactory(
    private val userAgentProvider: UserAgentProvider,
) : DataSource.Factory {
    override fun createDataSource() = DefaultHttpDataSource.Factory().apply {
        setUserAgent(this@DefaultDataSourceFactory.userAgentProvider.userAgent)
    }.createDataSource() as DataSource
}
