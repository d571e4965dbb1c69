package com.global.core.behavioral.behaviors

import android.view.MenuItem
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior

/** The action bar's up arrow goes back, like the back button. */
class CanBackActivityBehavior : AbstractActivityBehavior() {

    override fun onOptionsItemSelected(activity: IBehaviorActivity, item: MenuItem): Boolean {
        if (item.itemId != android.R.id.home) return false
        activity.compatActivity.onBackPressedDispatcher.onBackPressed()
        return true
    }
}
