/*
 * Base behavior that shows one options-menu item, chosen by id, and routes its selection to a
 * subclass's onClick. Attaching or detaching the behavior invalidates the menu so it is rebuilt.
 */
package com.sylerio.guacamole.behaviors

import android.view.Menu
import android.view.MenuItem

import androidx.annotation.IdRes

import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior

abstract class MenuItemActivityBehavior(@param:IdRes private val mId: Int) : AbstractActivityBehavior() {

    override fun onBehaviorAttached(lifecycleable: IBehaviorActivity) {
        val compatActivity = lifecycleable.getCompatActivity()
        // Invalidation is skipped while the activity has no window.
        if (compatActivity.window != null) {
            compatActivity.invalidateOptionsMenu()
        }
    }

    override fun onBehaviorDetached(lifecycleable: IBehaviorActivity) {
        val compatActivity = lifecycleable.getCompatActivity()
        if (compatActivity.window != null) {
            compatActivity.invalidateOptionsMenu()
        }
    }

    abstract fun onClick(behaviorable: IBehaviorActivity)

    override fun onCreateOptionsMenu(activity: IBehaviorActivity, menu: Menu): Boolean {
        menu.findItem(mId).isVisible = true
        return true
    }

    /**
     * Returns true only for the item with mId, so other items stay with other handlers.
     */
    override fun onOptionsItemSelected(activity: IBehaviorActivity, item: MenuItem): Boolean {
        if (item.itemId == mId) {
            onClick(activity)
            return true
        }
        return false
    }
}
