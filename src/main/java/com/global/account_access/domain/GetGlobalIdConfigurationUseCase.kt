/*
 * Reads the Global ID section of the sign-in config on every call, so each call reflects the
 * config loaded at that moment. The text is copied as given, and each of the four images goes
 * through toConfiguration.
 */
package com.global.account_access.domain

import com.global.account_access.domain.configuration.GlobalIdConfiguration
import com.global.account_access.domain.configuration.ImageConfiguration
import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.data.signin.GlobalIdDTO

class GetGlobalIdConfigurationUseCase(
    private val globalConfigInteractor: GlobalConfigInteractor,
) {
    /** The Global ID part of the loaded config; absent values are empty. */
    operator fun invoke(): GlobalIdConfiguration {
        val globalId = globalConfigInteractor.features.signIn.globalId
        return GlobalIdConfiguration(
            text = globalId.text,
            logo = globalId.logo.toConfiguration(),
            logoDark = globalId.logoDark.toConfiguration(),
            allBrandsImage = globalId.allBrandsImage.toConfiguration(),
            allBrandsImageDark = globalId.allBrandsImageDark.toConfiguration(),
        )
    }

    /**
     * A null image, or a null size inside it, becomes an empty string; for example, a missing
     * logoDark gives an ImageConfiguration with all three URLs empty.
     */
    private fun GlobalIdDTO.ImageDTO?.toConfiguration() =
        ImageConfiguration(this?.compact.orEmpty(), this?.medium.orEmpty(), this?.extended.orEmpty())
}
