/*
 * Adapts Navigator to SequentialScreenRunner. Readiness waits until the navigator has been
 * initialized with tabs, and each navigate action goes straight to the given callback with no
 * extra queuing here.
 */
package com.global.navigation.impl.domain

import com.global.guacamole.data.bff.layout.Action
import com.global.navigation.sequential.SequentialScreenRunner

internal class Nav3ScreenRunner(
    private val navigator: Navigator,
) : SequentialScreenRunner {

    override suspend fun awaitReady() {
        navigator.awaitInitialized()
    }

    override suspend fun run(
        action: Action.Navigate,
        navigate: suspend (Action.Navigate) -> Unit,
    ) {
        navigate(action)
    }
}
