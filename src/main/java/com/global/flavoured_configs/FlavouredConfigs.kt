package com.global.flavoured_configs

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.global.configuration.appsflyer.AppsFlyerConfigProvider
import com.global.configuration.facebook.FacebookSdkConfigProvider
import com.global.configuration.gigya.GigyaIdConfigProvider
import com.global.guacamole.BuildConfiguration
import com.global.guacamole.PlatformVariant
import com.global.guacamole.navigation.IDefaultConfigProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

class DefaultConfigProviderImpl : IDefaultConfigProvider

/**
 * The sign-in service is outside this build and no key for it is named in the app's settings or
 * resources, so every value is empty and sign-in stays refused.
 */
class GigyaIdConfigProviderImpl : GigyaIdConfigProvider {
    override val releaseKey: String = ""
    override val debugKey: String = ""
    override val domain: String = ""
}

class FacebookSdkConfigProviderImpl(private val context: Context) : FacebookSdkConfigProvider

class AppsFlyerConfigProviderImpl(private val context: Context) : AppsFlyerConfigProvider

/** The build facts, read from the installed application: its label, debuggable flag and device type. */
class FlavouredConfigsDefinition(scope: Scope) : BuildConfiguration {
    private val context: Context = scope.androidContext()

    override val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()

    override fun isDebug(): Boolean = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    override val platformVariant: PlatformVariant
        get() = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            PlatformVariant.AUTOMOTIVE
        } else {
            PlatformVariant.MOBILE
        }
}
