package com.global.guacamole.data.bff.config

import com.global.car.data.common.BrowserApi
import com.global.car.data.common.PersonalisedBlocksApi

/** Creates the Retrofit services of the car (Android Auto) BFF. */
interface BffCarApiFactory {
    fun createBrowserApi(): BrowserApi

    fun createPersonalisedBlocksApi(): PersonalisedBlocksApi
}
