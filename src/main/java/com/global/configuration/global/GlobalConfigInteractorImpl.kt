/*
 * Exposes the global config's features and bottom navigation as plain values, an Rx Observable and
 * a Flow, and builds feature page paths. Plain reads call getConfig each time. The Flow-based
 * forms follow configFlow and skip nulls, so they emit only once a config is loaded and again on
 * each new one.
 */
package com.global.configuration.global

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.guacamole.data.menu.BFFFeatureDTO
import com.global.guacamole.data.menu.BottomNavigationItemDTO
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.navigation.DynamicSection
import com.global.navigation.MainSection
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable

/** Reads the config [configProvider] loaded. */
class GlobalConfigInteractorImpl(val configProvider: GlobalConfigRepository) : GlobalConfigInteractor {

    override val features: GlobalFeaturesDTO
        get() = configProvider.getConfig().features

    /**
     * fromCallable reads the config when subscribed and emits once. It does not follow later
     * config changes.
     */
    override val featuresObservable: Observable<GlobalFeaturesDTO>
        get() = Observable.fromCallable { configProvider.getConfig().features }

    override val bottomNavigationItemsFlow: Flow<List<BottomNavigationItemDTO>>
        get() = configProvider.configFlow.filterNotNull().map { it.bottomNavigationItems }

    override fun getBottomNavigationItems(): List<BottomNavigationItemDTO> =
        configProvider.getConfig().bottomNavigationItems

    /**
     * A non-null dynamic section pageUrl wins outright. Otherwise section must be non-null or
     * requireNotNull throws. For example, a brandHref of "/brand/{brand_id}" with brandId 7 gives
     * "/brand/7", and a null brandId returns href unchanged.
     */
    override fun featurePath(section: MainSection?, dynamicSection: DynamicSection?, brandId: Int?): String {
        dynamicSection?.pageUrl?.let { return it }
        val feature = featureOf(requireNotNull(section) { "neither a section nor a dynamic section" }, features)
        return if (brandId != null) feature.brandHref.replace(BRAND_ID, brandId.toString()) else feature.href
    }

    /**
     * The emitted config is only a trigger. featurePath rereads the features through getConfig on
     * each emission.
     */
    override fun featurePathObservable(section: MainSection, brandId: Int?): Observable<String> =
        configProvider.configFlow.filterNotNull().map { featurePath(section, null, brandId) }.asObservable()

    private fun featureOf(section: MainSection, features: GlobalFeaturesDTO): BFFFeatureDTO = when (section) {
        MainSection.HOME, MainSection.BRANDHUB -> features.homeHub
        MainSection.PODCASTS -> features.podcasts
        MainSection.PLAYLISTS -> features.playlists
        MainSection.VIDEO_HUB -> features.videoHub
        // These two sections have no BFF feature, so asking for their path throws, even when a
        // brandId is given.
        MainSection.CATCH_UP, MainSection.MY_LIBRARY -> throw IllegalArgumentException("$section has no BFF page")
    }

    private companion object {
        const val BRAND_ID = "{brand_id}"
    }
}
