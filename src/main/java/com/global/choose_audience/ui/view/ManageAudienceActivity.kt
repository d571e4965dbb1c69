/*
 * Hosts the manage audience screen in a Compose activity that has a back toolbar and a navigator
 * behavior.
 */
package com.global.choose_audience.ui.view

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.navigation.domain.INavigatorBehavior
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.activity.compose.setContent
import com.global.design_system.theme.DesignSystemTheme

class ManageAudienceActivity : BehaviorActivity(), KoinComponent {
    private val navigatorBehavior: INavigatorBehavior by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is set up before super.onCreate, with a dark status bar style on a
        // transparent color.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(android.graphics.Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        setContent { DesignSystemTheme { ManageAudienceScreen() } }
    }

    /**
     * This runs at construction, before onCreate. Reading navigatorBehavior here forces its lazy
     * Koin injection at that point, so the binding must already be registered.
     */
    init {
        addBehavior(BackToolbarActivityBehavior())
        addBehavior(navigatorBehavior)
    }
}
