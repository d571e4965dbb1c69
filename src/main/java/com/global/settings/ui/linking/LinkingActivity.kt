package com.global.settings.ui.linking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.navigation.domain.INavigatorBehavior
import com.global.settings.platform.LinkableService
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The account-linking screen (Alexa), opened from settings with whether Alexa is already linked.
 * Its links (the Amazon linking page) and its close go through the app's navigator.
 */
class LinkingActivity : BehaviorActivity() {

    private val navigatorBehavior by inject<INavigatorBehavior>()

    /** Whether Alexa was linked when the screen was opened. */
    val isAlexaLinked: Boolean by lazy { intent.getBooleanExtra(IS_ALEXA_LINKED_EXTRA, false) }

    /** The services the account is linked to: Alexa, when it is linked. */
    private val linkedServices: List<LinkableService> by lazy {
        if (isAlexaLinked) listOf(LinkableService.ALEXA) else emptyList()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        addBehavior(navigatorBehavior)
        setContent {
            LinkingContent(koinViewModel { parametersOf(linkedServices) })
        }
    }

    companion object {
        private const val IS_ALEXA_LINKED_EXTRA = "is_alexa_linked_key"

        fun createIntent(context: Context, isAlexaLinked: Boolean): Intent =
            Intent(context, LinkingActivity::class.java).putExtra(IS_ALEXA_LINKED_EXTRA, isAlexaLinked)
    }
}
