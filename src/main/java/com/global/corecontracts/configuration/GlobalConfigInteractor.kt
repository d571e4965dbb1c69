package com.global.corecontracts.configuration

import com.global.guacamole.data.menu.BottomNavigationItemDTO
import com.global.guacamole.data.menu.GlobalFeaturesDTO
import com.global.navigation.DynamicSection
import com.global.navigation.MainSection
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow

/** Reads the loaded global config: the features, the bottom navigation and the page paths. */
interface GlobalConfigInteractor {

    val features: GlobalFeaturesDTO

    val featuresObservable: Observable<GlobalFeaturesDTO>

    val bottomNavigationItemsFlow: Flow<List<BottomNavigationItemDTO>>

    fun getBottomNavigationItems(): List<BottomNavigationItemDTO>

    /** The BFF page path of a fixed or dynamic section, for a brand when [brandId] is given. */
    fun featurePath(section: MainSection?, dynamicSection: DynamicSection?, brandId: Int?): String

    /** As [featurePath] for a fixed section, following config changes. */
    fun featurePathObservable(section: MainSection, brandId: Int?): Observable<String>
}
