package com.global.settings.ui.linking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.player.R

/**
 * The account-linking screen (Alexa), opened from settings with whether Alexa is already linked.
 * Its pages (view model, state, linking repository) are not in the project yet, so the screen shows
 * its toolbar with the linking title and goes back.
 */
class LinkingActivity : BehaviorActivity() {

    /** Whether Alexa was linked when the screen was opened. */
    val isAlexaLinked: Boolean by lazy { intent.getBooleanExtra(IS_ALEXA_LINKED_EXTRA, false) }

    init {
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.default_toolbar)
        setTitle(R.string.alexa_account_link_text)
    }

    companion object {
        private const val IS_ALEXA_LINKED_EXTRA = "is_alexa_linked_key"

        fun createIntent(context: Context, isAlexaLinked: Boolean): Intent =
            Intent(context, LinkingActivity::class.java).putExtra(IS_ALEXA_LINKED_EXTRA, isAlexaLinked)
    }
}
