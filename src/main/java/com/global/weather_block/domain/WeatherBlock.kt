/*
 * Bundles what a weather block shows (a location name, provider logo URL, today's weather, and
 * daily and hourly forecast lists) with the page-block fields required by ContainerBlock,
 * SettingsLinkBlock and TopRightBlockImage. As a data class, its equality and copy cover only
 * constructor properties, not image or totalItems.
 */
package com.global.weather_block.domain

import com.global.layout.views.page.block.ContainerBlock
import com.global.layout.views.page.block.ContainerRequirements
import com.global.layout.views.page.block.SettingsLink
import com.global.layout.views.page.block.SettingsLinkBlock
import com.global.layout.views.page.block.ShouldFetch
import com.global.layout.views.page.block.Sort
import com.global.layout.views.page.block.TopRightBlockImage
import com.global.player.R
import com.global.weather_block.domain.temperature.DailyForecastItem
import com.global.weather_block.domain.temperature.HourlyForecast
import com.global.weather_block.domain.temperature.TodaysWeather

/**
 * The index parameter follows the defaulted isOfflineGenerated, so a caller that leaves out
 * isOfflineGenerated must pass index by name.
 */
data class WeatherBlock(
        val locationName: String,
        val weatherProviderLogoUrl: String,
        val todaysWeather: TodaysWeather,
        val dailyForecastItemList: List<DailyForecastItem>,
        val hourlyForecastItemList: List<HourlyForecast>,
        override val settingsLink: SettingsLink,
        override val title: String,
        override val subtitle: String?,
        override val identifier: String,
        override var fetchBeforePresentation: ShouldFetch,
        override val timestamp: Long,
        override val dependsOn: List<String>,
        override val visibility: String?,
        override val sortBy: Sort?,
        override val isOfflineGenerated: Boolean = false,
        override var index: Int,
        override val mobileContainer: ContainerRequirements = ContainerRequirements(),
        override val tabletContainer: ContainerRequirements = ContainerRequirements()
) : ContainerBlock, SettingsLinkBlock, TopRightBlockImage {

    /**
     * Every instance gets the same drawable resource id, and weatherProviderLogoUrl is not used
     * here.
     */
    override val image: Int = R.drawable.accuweather_logo

    /**
     * Fixed at 2 for every instance, whatever the sizes of the forecast lists.
     */
    override val totalItems: Int = 2
}
