/*
 * Keeps one hash string per station id, each in its own data store named after the id, defaulting
 * to empty. A new store wrapper is built on each call. The observable overloads take a MyRadioId
 * or a brand, and both reduce to the brand id.
 */
package com.global.myradio.models

import com.global.guacamole.brand.BrandData
import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.StringDataStore
import com.global.myradio.injection.MyRadioId
import io.reactivex.rxjava3.core.Observable

/** The listener's My Radio hash of each station, kept in the station's own store. */
class MyRadioHashModel(private val dataStoreFactory: DataStoreFactory) {
    private fun store(id: Int) = StringDataStore(dataStoreFactory.create("MyRadioHash$id"), "MyRadioHash", "")

    fun get(id: Int): String = store(id).get()

    fun set(id: Int, hash: String) = store(id).set(hash)

    fun asObservable(id: MyRadioId): Observable<String> = store(id.id).observable

    fun asObservable(brand: BrandData): Observable<String> = asObservable(MyRadioId.fromBrand(brand))
}
