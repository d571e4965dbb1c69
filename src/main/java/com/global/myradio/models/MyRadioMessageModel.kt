package com.global.myradio.models

import com.global.guacamole.storage.DataStoreFactory
import com.global.guacamole.storage.StringDataStore
import com.global.myradio.injection.MyRadioId
import com.google.gson.Gson

/** The My Radio messages of each station, stored as JSON in the station's own store. */
class MyRadioMessageModel(@JvmField val gson: Gson, @JvmField val dataStoreFactory: DataStoreFactory) {
    fun messagesPreference(id: MyRadioId): StringDataStore =
        StringDataStore(dataStoreFactory.create(id.id.toString(), emptySet()), "MyRadioMessages", "")
}
