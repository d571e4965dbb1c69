package com.global.core.behavioral.behaviors

import androidx.appcompat.widget.Toolbar
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.player.R

/**
 * Gives the activity an action bar with a back arrow: the layout's toolbar becomes the action bar
 * unless the activity already set one.
 */
class BackToolbarActivityBehavior : AbstractActivityBehavior() {

    override fun onContentViewAvailable(activity: IBehaviorActivity) {
        val compatActivity = activity.compatActivity
        if (compatActivity.supportActionBar == null) {
            compatActivity.findViewById<Toolbar>(R.id.toolbar)?.let(compatActivity::setSupportActionBar)
        }
        compatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
