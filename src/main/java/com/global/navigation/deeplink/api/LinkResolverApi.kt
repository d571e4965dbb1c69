/*
 * Declares the BFF call that resolves a universal link URL, and converts its response DTO into the
 * domain UniversalLinkInfo.
 */
package com.global.navigation.deeplink.api

import com.global.guacamole.data.bff.layout.Action
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Null tab and enabled values become empty strings. Null actions become an empty list, and Unknown
 * actions are dropped.
 */
fun UniversalLinkInfoDto.toDomain(): UniversalLinkInfo {
    val link = link
    val preferredTab = preferredTab ?: ""
    val isEnabled = isEnabled ?: ""
    val actions = actions.orEmpty().filter { it !is Action.Unknown }
    return UniversalLinkInfo(link, preferredTab, isEnabled, actions)
}

/**
 * Resolves a universal link URL on the BFF.
 */
interface LinkResolverApi {
    @GET("/links/resolve")
    fun resolve(@Query("url") url: String): Single<UniversalLinkInfoDto>
}
