/*
 * Sends a station tap from the localization screen to the presenter, along with the brand this
 * listener was built for, so one presenter can serve any brand.
 */
package com.global.localization.presenters

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.services.LocalizedStation
import com.global.localization.views.LocalizationViewListener

/** Makes the picked station the brand's local station. */
internal class BrandLocalizationViewListener(
    private val presenter: LocalizationPresenter,
    private val brandData: BrandData,
) : LocalizationViewListener {
    override fun onItemClicked(station: LocalizedStation) = presenter.selectStation(brandData, station)
}
