package com.global.feature_toggle

import com.global.guacamole.BuildConfiguration
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object FeatureFlagUtils : KoinComponent {

    /** Debug builds start in developer mode until the remote flags say otherwise. */
    fun isDebug(): Boolean = get<BuildConfiguration>().isDebug()
}
