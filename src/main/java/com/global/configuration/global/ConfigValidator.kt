package com.global.configuration.global

import com.global.guacamole.data.menu.GlobalConfigHolderDTO

/** Checks a loaded global config before it is published; throws when it is unusable. */
interface ConfigValidator {
    operator fun invoke(config: GlobalConfigHolderDTO): GlobalConfigHolderDTO
}
