/*
 * Builds the User-Agent string from the app name and the VersionUtils values.
 */
package com.global.httpclient.okhttp

import com.global.core.VersionUtils

class UserAgentProviderImpl(
    private val appName: String,
    private val versionUtils: VersionUtils,
) : UserAgentProvider {
    override val userAgent: String
        get() {
            val appVersion = versionUtils.versionName
            val osInfo = versionUtils.osInfo
            val deviceInfo = versionUtils.deviceInfo
            // The string is rebuilt on each read in the form "MyApp/1.2.0 OsInfo/DeviceInfo".
            return "$appName/$appVersion $osInfo/$deviceInfo"
        }
}
