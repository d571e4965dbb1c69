package com.global.navigation.deeplink

import com.global.guacamole.data.bff.navigation.UniversalLinkInfo
import io.reactivex.rxjava3.core.Single

/**
 * Resolves a universal (deep) link URL into what it points at in the app.
 */
interface DeepLinkRepo {
    fun resolve(url: String): Single<UniversalLinkInfo>
}
