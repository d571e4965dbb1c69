/*
 * Keeps live-restart foreground components in a HashMap keyed by brand id. putIfAbsent is given a
 * factory that builds a component for the brand through Dagger.
 */
package com.sylerio.guacamole.live_restart.injection

import com.global.guacamole.brand.BrandData
import com.global.guacamole.utils.data.putIfAbsent

object LiveRestartInjectorProvider {

    private val injectors = HashMap<Any, LiveRestartForegroundComponent>()

    fun getInjector(brandData: BrandData): LiveRestartForegroundComponent =
            injectors.putIfAbsent(brandData.id) { DaggerLiveRestartForegroundComponent.factory().create(brandData) }

}
