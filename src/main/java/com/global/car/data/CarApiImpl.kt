/*
 * Builds each API client from the factory on first access through lazy, then reuses that instance.
 */
package com.global.car.data

import com.global.car.data.common.BrowserApi
import com.global.car.data.common.PersonalisedBlocksApi
import com.global.guacamole.data.bff.config.BffCarApiFactory

internal class CarApiImpl(
    bffCarApiFactory: BffCarApiFactory
) : CarApi {
    /**
     * Lazy defaults to synchronized initialization, so concurrent first reads create one client.
     */
    override val browserApi: BrowserApi by lazy { bffCarApiFactory.createBrowserApi() }

    override val personalisedBlocksApi: PersonalisedBlocksApi by lazy { bffCarApiFactory.createPersonalisedBlocksApi() }
}
