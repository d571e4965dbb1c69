/*
 * Supplies device details for flag targeting. deviceId is read through the Rudderstack utility on
 * each access, and platformVariant is fixed at construction.
 */
package com.global.feature_toggle

import android.app.Application
import com.global.feature_toggle.api.DeviceInfo
import com.global.guacamole.BuildConfiguration
import com.rudderstack.android.sdk.core.util.Utils
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class DeviceInfoImpl(
    buildConfig: BuildConfiguration,
) : DeviceInfo, KoinComponent {

    /**
     * The Application comes from Koin on every read, and a null id becomes an empty string.
     */
    override val deviceId: String
        get() = Utils.getDeviceId(get<Application>()).orEmpty()

    override val platformVariant: String = buildConfig.platformVariant.toString()
}
