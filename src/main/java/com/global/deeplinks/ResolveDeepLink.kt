/*
 * Turns a URL into a navigation Link by awaiting the repo's Rx result on the injected dispatcher
 * and then mapping it; if the mapping yields nothing, the call throws.
 */
package com.global.deeplinks

import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import com.global.navigation.LinkMapper
import com.global.navigation.deeplink.DeepLinkRepo
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher

class ResolveDeepLink(
    private val deepLinkRepo: DeepLinkRepo,
    private val universalLinkMapper: LinkMapper<UniversalLinkInfo>,
    private val ioDispatcher: IoDispatcher
) {

    suspend operator fun invoke (url: String): Link {
        return withContext(ioDispatcher) {
            // requireNotNull throws IllegalArgumentException, with the URL in its message, when
            // the mapper returns null.
            requireNotNull(universalLinkMapper.map(
                deepLinkRepo.resolve(url).await()
            )) { "No link for $url" }
        }
    }
}
