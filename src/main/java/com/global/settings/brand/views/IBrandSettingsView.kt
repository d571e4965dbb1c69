/*
 * Sets out the contract between BrandSettingsPresenter and its screen. The presenter pushes the
 * title, switch state, row visibility, legal links and errors through the setters, and user
 * actions come back through listeners added with addListener. Navigation and the permission
 * request are also asked of the view, which owns the Android parts.
 */
package com.global.settings.brand.views

import com.global.guacamole.mvp.IView
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.brand.WebPageAsset

interface IBrandSettingsView : IView {
    fun addListener(listener: BrandSettingsViewListener)

    fun removeListener(listener: BrandSettingsViewListener)

    fun setSettingsTitle(brandName: String)

    fun setPushNotificationsVisible(visible: Boolean)

    fun setPushNotificationSetting(enabled: Boolean)

    fun setChangeLocationOptionVisibility(visible: Boolean, brandSettingsDetail: BrandSettingsDetail)

    fun setLegalLinks(legalLinkDTOs: List<WebPageAsset>)

    fun hideErrorPage()

    fun onNetworkError()

    fun onDataError()

    fun requestNotificationsPermission()

    fun showChangeLocations()

    fun showLegalLink(link: WebPageAsset)
}
