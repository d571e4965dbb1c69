/*
 * Starts monetization within the caller's coroutine scope, and logs out.
 */
package com.global.monetization.domain

import kotlinx.coroutines.CoroutineScope

public interface MonetizationInitializer {
    public suspend fun init(scope: CoroutineScope)
    public fun logOut()

    public companion object
}
