/*
 * Exposes the link resolver service made by the BFF API factory; nothing is built until
 * linkResolverApi is read.
 */
package com.global.navigation.deeplink.api

import com.global.guacamole.data.bff.config.BffApiFactory

class ApiFactoryImpl(bffApiFactory: BffApiFactory) : ApiFactory {

    /**
     * Created on first use and then reused.
     */
    private val lazyLinkResolverApi: Lazy<LinkResolverApi> =
        lazy { bffApiFactory.create(LinkResolverApi::class.java) }

    /**
     * Kotlin lazy is synchronized by default, so concurrent first reads share one instance.
     */
    override val linkResolverApi: LinkResolverApi
        get() = lazyLinkResolverApi.value
}
