package com.global.navigation.deeplink.api

/**
 * Gives the deep link services.
 */
interface ApiFactory {
    val linkResolverApi: LinkResolverApi
}
