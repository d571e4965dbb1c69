/*
 * Supplies fixed branding values: the application id, logo and notification icon are constants,
 * and the app name is read through the resource provider on each call.
 */
package com.global.configuration.brand

import com.sylerio.guacamole.R
import com.global.core.IResourceProvider
import com.global.corecontracts.brand.BrandResourcesProvider

/** The app's own branding (the same values BrandThemeHelper gives). */
class BrandResourcesProviderImpl(private val resourcesProvider: IResourceProvider) : BrandResourcesProvider {

    override fun getApplicationId(): String = "com.global.player"

    override fun getAppBrandLogo(): Int = R.drawable.ic_global_app_logo

    override fun getNotificationIcon(): Int = R.drawable.ic_global

    override fun getAppName(): String = resourcesProvider.getString(R.string.app_name)
}
