package com.global.core.navigation

import com.global.corecontracts.configuration.GlobalConfigInteractor
import com.global.navigation.PageType

/**
 * The top bar offers My Library and Search only when the bottom navigation has no tab of its own
 * for them.
 */
class GetTopBarActionsUseCase(private val globalConfigInteractor: GlobalConfigInteractor) {
    operator fun invoke(): TopBarActions {
        val tabTypes = globalConfigInteractor.getBottomNavigationItems().map { PageType.from(it) }
        return TopBarActions(
            showMyLibrary = PageType.MY_LIBRARY !in tabTypes,
            showSearch = PageType.SEARCH !in tabTypes,
        )
    }
}
