/*
 * Gives activity behaviors empty defaults for the activity hooks below, so a subclass overrides
 * only the callbacks it needs. Lifecycle callbacks come from AbstractLifecycleBehavior.
 */
package com.global.core.behavioral.lifecycle.behaviors

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.global.core.behavioral.activity.IActivityBehavior
import com.global.core.behavioral.activity.IBehaviorActivity

open class AbstractActivityBehavior : AbstractLifecycleBehavior<IBehaviorActivity>(),
    IActivityBehavior {

    // No-op by default; subclasses may react to the linked item.
    open fun <T : Any> fromAbstractLink(item: T) {}

    override fun onContentViewAvailable(activity: IBehaviorActivity) {}

    /**
     * Each Boolean hook here returns false. A subclass that needs a different result overrides
     * that hook.
     */
    override fun onOptionsItemSelected(activity: IBehaviorActivity, item: MenuItem): Boolean = false
    override fun onBackPressed(activity: IBehaviorActivity): Boolean = false
    override fun onActivityResult(
        activity: IBehaviorActivity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean = false

    override fun onCreateOptionsMenu(activity: IBehaviorActivity, menu: Menu): Boolean = false

    /**
     * Writes nothing to the bundle. A subclass adds its own entries by overriding this.
     */
    override fun onSaveInstanceState(lifecycleable: IBehaviorActivity, instanceState: Bundle) {}
}
