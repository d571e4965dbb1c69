/*
 * MonetizationAppInitialiser is a startup hook that runs on every launch on the IO context. It
 * gets a MonetizationInitializer from Koin and starts it with a coroutine scope to launch work in.
 */
package com.global.monetization.impl.domain

import android.content.Context
import com.global.app_startup_initialiser.contracts.IndependentStartupInitialiser
import com.global.app_startup_initialiser.contracts.StartupExecutionContext
import com.global.app_startup_initialiser.contracts.StartupExecutionMode
import com.global.monetization.domain.MonetizationInitializer
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.coroutineContext

class MonetizationAppInitialiser : IndependentStartupInitialiser, KoinComponent {

    override val executionMode = StartupExecutionMode.ALWAYS

    override val executionContext = StartupExecutionContext.IO

    /**
     * The initializer is resolved lazily, on first use inside initialise rather than at
     * construction.
     */
    private val initializer by inject<MonetizationInitializer>()

    override val name: String = "Monetization"

    /**
     * The context is used as the scope when it is itself a CoroutineScope. Otherwise a scope is
     * built from the calling coroutine's context, so launched work shares its Job and is cancelled
     * with it.
     */
    override suspend fun initialise(context: Context) {
        (context as? CoroutineScope ?: CoroutineScope(coroutineContext)).run {
            initializer.init(scope = this)
        }
    }
}
