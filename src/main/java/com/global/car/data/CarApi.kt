/*
 * Exposes the browser and personalised-blocks API clients through one access point.
 */
package com.global.car.data

import com.global.car.data.common.BrowserApi
import com.global.car.data.common.PersonalisedBlocksApi

interface CarApi {
    val browserApi: BrowserApi
    val personalisedBlocksApi: PersonalisedBlocksApi
}
