/*
 * Routes navigation for an activity held in an atomic reference. Root links go to a bottom-tab
 * handler. Other links become fragments that replace the fragment_container view's content and are
 * pushed onto the back stack. Intents start activities, with or without a request code. Every path
 * does nothing when the reference is empty, and showFragment also does nothing when the container
 * view is missing.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.transition.Fade

import com.global.guacamole.data.bff.navigation.Link
import com.global.logger.api.android_logger.Logger
import com.global.navigation.domain.IntentWrapper
import com.global.navigation_legacy.api.LinkFragmentFactory
import com.global.player.R

import java.util.concurrent.atomic.AtomicReference

internal class FragmentTransactionHandlerImpl(
    private val activity: AtomicReference<FragmentActivity>,
    private val childFragmentFactory: LinkFragmentFactory
) : FragmentTransactionHandler {

    /**
     * The tab handler shares this activity reference and fragment factory.
     */
    private val bottomTabsHandler = BottomTabsTransactionHandlerImpl(
        activity,
        childFragmentFactory
    )

    override fun getCurrentTabFragment(): Fragment? {
        return bottomTabsHandler.getCurrentTabFragment()
    }

    override fun showActivity(intentWrapper: IntentWrapper) {
        activity.get()?.let { currentActivity ->
            if (intentWrapper.hasRequestCode()) {
                // With a request code, the result comes back to the activity's onActivityResult.
                currentActivity.startActivityForResult(intentWrapper.intent, intentWrapper.requestCode)
            } else
                currentActivity.startActivity(intentWrapper.intent, null)
        }
    }

    companion object {
        val LOG = Logger.create(FragmentTransactionHandlerImpl::class)
    }

    override fun <T : Link> showFragment(link: T, tag: String?) {
        activity.get()?.findViewById<View>(R.id.fragment_container)?.let { container ->
            if (childFragmentFactory.isRootFragment(link)) {
                bottomTabsHandler.showFragment(link, tag)
            } else {
                // When the factory returns no fragment, error throws an IllegalStateException
                // naming the link's class.
                childFragmentFactory.createFragmentFor(link)?.let {
                    val fragmentToAdd = it
                    // Builds log text only. For example, arguments holding id=3 give "Bundle{ id
                    // => 3; }".
                    val bundleText = when (fragmentToAdd.arguments == null) {
                        true -> null
                        false -> {
                            fragmentToAdd.arguments?.let {
                                var str = "Bundle{"
                                for (key in it.keySet()) {
                                    val value = it[key]
                                    str = "$str $key => $value;"
                                }
                                "$str }"
                            }
                        }
                    }
                    LOG.d("Showing $fragmentToAdd -- $bundleText")
                    val tagToSearch = tag

                    // Reads the reference again, and if it was cleared in the meantime, no
                    // transaction runs and null is logged.
                    val fragmentManager = activity.get()?.supportFragmentManager

                    fragmentToAdd.enterTransition = Fade()

                    val fragInBackStack = when (fragmentManager) {
                        null -> null
                        else -> fragmentManager.beginTransaction().run {
                            // The tag lets the fragment be found later by tag, and the back stack
                            // entry lets Back return to the previous fragment.
                            replace(container.id, fragmentToAdd, tagToSearch)
                            addToBackStack(null)
                            // Because the transaction was added to the back stack, commit returns
                            // that entry's identifier, which is logged below.
                            return@run commit()
                        }
                    }
                    LOG.d("Result $fragInBackStack : $tag")
                } ?: error("Unable to navigate with object of type ${link::class.java.kotlin.simpleName}")
            }
        }
    }
}
