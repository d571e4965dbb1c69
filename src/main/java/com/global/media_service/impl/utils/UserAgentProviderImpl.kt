package com.global.media_service.impl.utils

import android.content.Context

import com.global.core.AppInfoProvider
import com.global.media_service.api.util.UserAgentProvider

import unnamed.UserAgentUtils

internal class UserAgentProviderImpl(
    val context: Context
) : UserAgentProvider {

    /**
     * Recomputed on every read, with a new AppInfoProvider each time, so nothing is cached.
     */
    override val userAgent: String
        get() = UserAgentUtils.getUserAgent(context, AppInfoProvider(context).applicationName)
}
