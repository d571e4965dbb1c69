package com.global.catchup.views.settings

import android.os.Bundle
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.player.R

/**
 * The catch-up settings screen, opened from settings. Its autodownload list (presenter, intents,
 * items, adapter) is not in the project yet, so the screen shows its toolbar and goes back.
 */
class CatchUpSettingsActivity : BehaviorActivity() {

    init {
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.default_toolbar)
    }
}
