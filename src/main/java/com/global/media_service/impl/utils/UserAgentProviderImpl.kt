/*
 * Supplies a Media3 user-agent string built from the application's name.
 */
package com.global.media_service.impl.utils

import android.content.Context

import com.global.core.AppInfoProvider
import com.global.media_service.api.util.UserAgentProvider

import androidx.media3.common.util.Util

internal class UserAgentProviderImpl(
    val context: Context
) : UserAgentProvider {

    /**
     * Each read creates a new AppInfoProvider and builds the string again.
     */
    override val userAgent: String
        get() = Util.getUserAgent(context, AppInfoProvider(context).applicationName)
}
