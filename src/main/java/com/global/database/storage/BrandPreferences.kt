/*
 * Gives out per-brand preference stores for the localization id, the localization universal id and
 * the HD audio flag, all built on one DataStore per brand. Each getter first calls migrate, which
 * maps the brand id to a legacy Tray module name, reads the key through the TrayReader and, when a
 * value arrives, writes it into the brand's DataStore and then deletes the Tray row. Stores are
 * kept in maps keyed by brand id, so the typed stores for one brand share the same underlying
 * storage.
 */
package com.global.database.storage

import com.global.guacamole.brand.IBrand
import com.global.guacamole.storage.BooleanDataStore
import com.global.guacamole.storage.DataStore
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.IntDataStore
import com.global.guacamole.storage.Scope
import com.global.guacamole.storage.StringDataStore
import com.global.guacamole.utils.data.putIfAbsent

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class BrandPreferences(
    private val trayReader: TrayReader
) : IBrandPreferences, KoinComponent {

    /**
     * Koin's inject is lazy, so the factory is only resolved when the first brand storage is
     * created.
     */
    private val dataStoreFactory: DataStoreFactory by inject()
    private val localizationIdMap = mutableMapOf<Int, IntDataStore>()
    private val localizationUniversalIdMap = mutableMapOf<Int, StringDataStore>()
    private val hdAudioEnabledMap = mutableMapOf<Int, BooleanDataStore>()
    /**
     * Holds one DataStore per brand id, which the typed stores in the three maps above are built
     * on.
     */
    private val mBrandStorageMap = mutableMapOf<Int, DataStore>()

    private fun getBrandStorage(brandId: Int): DataStore = mBrandStorageMap.putIfAbsent(brandId) {
        dataStoreFactory.createStorage(brandId, VERSION, Scope.LOCAL)
    }

    /**
     * Copies a legacy Tray value into the brand's storage and then removes it from Tray.
     */
    private fun migrate(brand: IBrand, key: String) = migrate(brand.id, key)

    /**
     * Unknown brand ids and unknown keys do nothing. The copy runs inside the Maybe subscription,
     * so an empty Maybe (no row, or a null value) writes and deletes nothing. The Tray row is
     * deleted only after storage.put has run. With RoomTrayReader the read runs on the io
     * scheduler, so the getter returns before the copy happens.
     */
    private fun migrate(brandId: Int, key: String) {
        val moduleName = getLegacyModuleIdFor(brandId)
        // The brand storage is created even when the brand has no legacy module to migrate from.
        val storage = getBrandStorage(brandId)

        if (moduleName != null) {
            when (key) {
                "localization_id" -> trayReader.getIntegerMaybe(moduleName, key).subscribe {
                    storage.put(key, it)
                    trayReader.deleteTrayItem(moduleName, key).subscribe()
                }
                "localization_universal_id" -> trayReader.getStringMaybe(moduleName, key).subscribe {
                    storage.put(key, it)
                    trayReader.deleteTrayItem(moduleName, key).subscribe()
                }
                "hd_audio_enabled" -> trayReader.getBooleanMaybe(moduleName, key).subscribe {
                    storage.put(key, it)
                    trayReader.deleteTrayItem(moduleName, key).subscribe()
                }
            }
        }
    }

    /**
     * The migration runs on every call, not only the first; for example, brand id 9 reads key
     * "localization_id" from Tray module "HEART".
     */
    override fun getLocalizationId(brand: IBrand): IntDataStore {
        migrate(brand, "localization_id")

        return localizationIdMap.putIfAbsent(brand.id) {
            IntDataStore(getBrandStorage(brand.id), "localization_id", brand.defaultStationId)
        }
    }

    override fun getLocalizationUniversalId(brand: IBrand): StringDataStore {
        migrate(brand, "localization_universal_id")

        return localizationUniversalIdMap.putIfAbsent(brand.id) {
            StringDataStore(getBrandStorage(brand.id), "localization_universal_id", brand.defaultStationUniversalId)
        }
    }

    /**
     * Takes a bare brand id rather than an IBrand, unlike the two getters above.
     */
    override fun getHdAudioEnabled(brandId: Int): BooleanDataStore {
        migrate(brandId, "hd_audio_enabled")

        return hdAudioEnabledMap.putIfAbsent(brandId) {
            BooleanDataStore(getBrandStorage(brandId), "hd_audio_enabled")
        }
    }

    /**
     * Translates a brand id to the legacy Tray module name, which is needed to fetch the stored items.
     */
    private fun getLegacyModuleIdFor(brandId: Int): String? {
        /**
         * There's no mapping from brand -> moduleName, so one is kept here. Returns null if we don't know
         * what moduleName to use
         */
        return when(brandId) {
            -1 -> "GLOBAL"
            // A brand id missing from this table gets null, so its legacy Tray values are never
            // copied.
            24 -> "LBC"
            266 -> "LBC_NEWS"
            23 -> "RADIOX"
            1 -> "CAPITAL"
            7 -> "CAPITAL_XTRA"
            275 -> "CAPITAL_XTRA_RELOADED"
            9 -> "HEART"
            8 -> "SMOOTH"
            44 -> "GOLD"
            120 -> "CLASSIC"
            345 -> "RADIOX_CR"
            278 -> "HEART_70S"
            195 -> "HEART_80S"
            276 -> "HEART_90S"
            267 -> "HEART_DANCE"
            279 -> "SMOOTH_COUNTRY"
            280 -> "SMOOTH_CHILL"
            347 -> "SMOOTH_RELAX"
            333 -> "HEART_XMAS"
            343 -> "CAPITAL_CHILL"
            331 -> "CAPITAL_DANCE"
            402 -> "RIVIERA_RELAX"
            else -> null
        }
    }

    companion object {
        /**
         * Passed to createStorage for every brand storage.
         */
        private const val VERSION = 0
    }
}
