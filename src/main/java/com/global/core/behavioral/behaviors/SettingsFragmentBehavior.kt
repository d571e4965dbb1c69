package com.global.core.behavioral.behaviors

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior
import com.global.guacamole.navigation.INavigator
import com.global.player.R
import com.global.settings.api.data.SettingsLink
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Adds the settings item [menuItemId] to the fragment's toolbar (the view [toolbarId] names); a tap
 * opens settings. Without a toolbar id no item is added.
 */
class SettingsFragmentBehavior(
    private val menuItemId: Int,
    private val toolbarId: Int? = null,
) : AbstractFragmentBehavior(), KoinComponent {

    private val navigator: INavigator by inject()

    override fun onStart(lifecycleable: IBehaviorFragment) {
        val toolbar = toolbarId?.let { lifecycleable.fragment.view?.findViewById<Toolbar>(it) } ?: return
        if (toolbar.menu.findItem(menuItemId) == null) {
            toolbar.menu.add(Menu.NONE, menuItemId, Menu.NONE, R.string.settings)
                .setOnMenuItemClickListener { handleMenuClick(); true }
        }
    }

    fun handleMenuClick() {
        navigator.navigate(SettingsLink.Root)
    }
}
