package com.global.configuration.global

import com.global.guacamole.data.menu.GlobalConfigHolderDTO
import com.global.guacamole.data.menu.assertIsValid

/** Keeps no state, so a new instance per injection is fine. */
class ConfigValidatorImpl : ConfigValidator {

    override fun invoke(config: GlobalConfigHolderDTO): GlobalConfigHolderDTO =
        config.also { it.assertIsValid("loaded") }
}
