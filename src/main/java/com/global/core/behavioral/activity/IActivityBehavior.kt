package com.global.core.behavioral.activity

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.global.core.behavioral.lifecycle.ILifecycleBehavior

/**
 * A behaviour of an activity. Besides the lifecycle it sees the activity's menu, back presses and
 * results; the Boolean hooks return true when they handled the event.
 */
interface IActivityBehavior : ILifecycleBehavior<IBehaviorActivity> {

    /** Called once the activity's content view is set. */
    fun onContentViewAvailable(activity: IBehaviorActivity)

    fun onOptionsItemSelected(activity: IBehaviorActivity, item: MenuItem): Boolean

    fun onBackPressed(activity: IBehaviorActivity): Boolean

    fun onActivityResult(activity: IBehaviorActivity, requestCode: Int, resultCode: Int, data: Intent?): Boolean

    fun onCreateOptionsMenu(activity: IBehaviorActivity, menu: Menu): Boolean
}
