/*
 * Writes each global config section to its own preference-backed ObjectDataStore. The three stores
 * are taken from Preferences when the object is built.
 */
package com.global.configuration.global

import com.global.guacamole.data.menu.BottomNavigationItemDTO
import com.global.guacamole.data.menu.BottomNavigationWrapper
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.guacamole.data.menu.HeraldDTO
import com.global.guacamole.storage.ObjectDataStore
import com.global.guacamole.storage.Preferences

class LocalGlobalConfigStore(preferences: Preferences) {

    /**
     * These store references are read once at construction, so every later call uses the same
     * stores.
     */
    private val globalFeaturesStore: ObjectDataStore<GlobalFeaturesDTO> = preferences.globalFeatures
    private val bottomNavigationStore: ObjectDataStore<BottomNavigationWrapper> = preferences.bottomNavigation
    private val heraldStore: ObjectDataStore<HeraldDTO> = preferences.herald

    fun storeBottomNavigation(items: List<BottomNavigationItemDTO>) {
        // The list is wrapped in BottomNavigationWrapper because that store's type is the wrapper,
        // not a bare list.
        bottomNavigationStore.put(BottomNavigationWrapper(items))
    }

    fun storeGlobalFeatures(features: GlobalFeaturesDTO) {
        globalFeaturesStore.put(features)
    }

    fun storeHerald(herald: HeraldDTO) {
        heraldStore.put(herald)
    }
}
