package com.global.core.behavioral.behaviors

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import com.global.core.behavioral.fragment.IBehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.AbstractFragmentBehavior
import com.global.guacamole.navigation.INavigator
import com.global.my_library.api.MyLibraryLink
import com.global.player.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Adds a My Library item to the fragment's toolbar (the view [toolbarId] names); a tap opens My
 * Library. Without a toolbar id no item is added.
 */
class LibraryFragmentBehavior(private val toolbarId: Int? = null) : AbstractFragmentBehavior(), KoinComponent {

    private val navigator: INavigator by inject()

    override fun onStart(lifecycleable: IBehaviorFragment) {
        val toolbar = toolbarId?.let { lifecycleable.fragment.view?.findViewById<Toolbar>(it) } ?: return
        if (toolbar.menu.findItem(ITEM_LIBRARY) == null) {
            toolbar.menu.add(Menu.NONE, ITEM_LIBRARY, Menu.NONE, R.string.nav_my_library)
                .setOnMenuItemClickListener { handleMenuClick(); true }
        }
    }

    fun handleMenuClick() {
        navigator.navigate(MyLibraryLink())
    }

    private companion object {
        const val ITEM_LIBRARY = Menu.FIRST
    }
}
