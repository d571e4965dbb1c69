package com.global.guacamole.data.bff.config

/** Creates Retrofit services on the BFF base URL. */
interface BffApiFactory {
    fun <T> create(service: Class<T>, cachingType: CachingType = CachingType.Standard): T
}
