/*
 * Supplies one process-wide BrandResourcesProvider with a fixed application id and drawable ids.
 * The app name is the only value it reads at call time, through an IResourceProvider that Koin
 * injects lazily from the container held by KoinContextHolder.
 */
package com.sylerio.guacamole.brand

import com.global.core.IResourceProvider
import com.global.corecontracts.brand.BrandResourcesProvider
import com.sylerio.guacamole.R
import koin.KoinContextHolder
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object BrandThemeHelper : KoinComponent {

    /**
     * inject defers resolving IResourceProvider until first read, so the Koin container only has
     * to be ready when getAppName first runs.
     */
    private val resourcesLazy = inject<IResourceProvider>()
    val resourcesProvider: IResourceProvider
        get() = resourcesLazy.value
    val provider: BrandResourcesProvider
        get() = brandResources

    private val brandResources: BrandResourcesProvider = object : BrandResourcesProvider {
        override fun getApplicationId(): String {
            return "com.global.player"
        }

        override fun getAppBrandLogo(): Int {
            return R.drawable.ic_global_app_logo
        }

        override fun getNotificationIcon(): Int {
            return R.drawable.ic_global
        }

        override fun getAppName(): String {
            return resourcesProvider.getString(R.string.app_name)
        }
    }

    override fun getKoin(): Koin = KoinContextHolder.koin()
}
