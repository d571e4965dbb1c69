package com.global.configuration.global

import com.global.guacamole.data.menu.GlobalConfigHolderDTO
import com.global.guacamole.storage.Preferences

/**
 * The configs used when no loaded one is at hand: the legacy config is the one the older config
 * store ([LocalGlobalConfigStore]) kept in preferences; the default config is that one when it is
 * usable, else the empty placeholder.
 */
class DefaultConfigProvider(private val preferences: Preferences) {

    fun getLegacyConfig(): GlobalConfigHolderDTO = GlobalConfigHolderDTO(
        features = preferences.globalFeatures.get(),
        herald = preferences.herald.get(),
        bottomNavigationItems = preferences.bottomNavigation.get().items,
    )

    fun getDefaultConfig(): GlobalConfigHolderDTO =
        getLegacyConfig().takeIf { it.bottomNavigationItems.isNotEmpty() } ?: GlobalConfigHolderDTO.EMPTY
}
