/*
 * Contract for per-brand preference stores: the first two getters take an IBrand, while the HD
 * audio flag is looked up by a bare brand id.
 */
package com.global.database.storage

import com.global.guacamole.brand.IBrand
import com.global.guacamole.storage.BooleanDataStore
import com.global.guacamole.storage.IntDataStore
import com.global.guacamole.storage.StringDataStore

interface IBrandPreferences {
    fun getLocalizationId(brand: IBrand): IntDataStore
    fun getLocalizationUniversalId(brand: IBrand): StringDataStore
    fun getHdAudioEnabled(brandId: Int): BooleanDataStore
}
