package com.global.navigation.deeplink

import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.navigation.AddAuthCodeIfSet
import com.global.navigation.deeplink.api.LinkResolverApi
import com.global.navigation.deeplink.api.toDomain
import io.reactivex.rxjava3.core.Single

class DeepLinkRepoImpl(
    private val linkResolverApi: LinkResolverApi,
    private val addAuthCodeIfSet: AddAuthCodeIfSet,
) : DeepLinkRepo {

    /**
     * The resolved link gets the auth code when it asks for one; that rewrites the link in place,
     * so the same info is emitted.
     */
    override fun resolve(url: String): Single<UniversalLinkInfo> =
        linkResolverApi.resolve(url)
            .map { it.toDomain() }
            .flatMap { info -> addAuthCodeIfSet(info.link).map { info } }
}
