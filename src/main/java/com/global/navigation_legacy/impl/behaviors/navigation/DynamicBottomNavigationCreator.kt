/*
 * Contract for filling an activity's menu with bottom navigation items, reporting the selected
 * item's index through a callback.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import android.app.Activity
import android.view.Menu

import com.global.guacamole.data.menu.BottomNavigationItemDTO

internal interface DynamicBottomNavigationCreator {
    fun create(
        activity: Activity,
        menu: Menu,
        items: List<BottomNavigationItemDTO>,
        onItemSelected: (Int) -> Unit
    )
}
