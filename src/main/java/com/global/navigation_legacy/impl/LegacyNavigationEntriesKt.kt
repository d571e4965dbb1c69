/*
 * Composables that show a navigation link, either by starting an activity or by hosting a fragment
 * inside Compose. OpenActivity starts an intent once per link. OpenFragment places the fragment in
 * a FragmentContainerView whose id survives recreation. It forwards tab reselections to the
 * fragment and removes the fragment when the link leaves composition. Both need the composition's
 * context to be a FragmentActivity.
 */
@file:JvmName("LegacyNavigationEntriesKt")

package com.global.navigation_legacy.impl

import android.content.Intent
import android.view.View

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView

import com.global.guacamole.navigation.SelectedListener
import com.global.navigation.api.Router
import com.global.navigation.api.localTabReselectSignal
import com.global.navigation.api.screens.Screen
import com.global.navigation.domain.ActivityIntentFactory
import com.global.navigation.links.AppRelaunchLink

@Composable
fun OpenActivity(
    link: Screen.LinkScreen,
    intentFactory: ActivityIntentFactory,
    router: Router
) {
    val context = LocalContext.current
    // The cast throws when the composition's context is not a FragmentActivity.
    val activity = context as FragmentActivity
    val intent = intentFactory.createIntent(link.link)
    // Keyed on link, so the start runs once per link value rather than on each recomposition;
    // nothing happens when the factory returns no intent.
    LaunchedEffect(link) {
        if (intent != null) {
            // Calls navigateBack on the router before any activity is started.
            router.navigateBack()

            if (link.link is AppRelaunchLink) {
                //restart app with splash screen
                val intentList = mutableListOf(intent.intent)
                if (intentList.isEmpty()) {
                    throw IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities")
                }
                val anyIntentList = intentList.toTypedArray()
                // Copies the first intent and adds new-task, clear-task and task-on-home flags, so
                // the current task is cleared and the app starts over in a fresh task.
                anyIntentList[0] = Intent(anyIntentList[0]).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
                )
                context.startActivities(anyIntentList, null)
            } else {
                activity.startActivity(intent.intent)
            }
        }
    }
}

@Composable
fun OpenFragment(link: Screen.LinkScreen, fragment: Fragment) {
    val context = LocalContext.current
    val activity = context as FragmentActivity
    // Saved across recreation and keyed on link, so a restored fragment can still be found under
    // the same container id.
    val containerId = rememberSaveable(link) { View.generateViewId() }
    val tabReselectTick = localTabReselectSignal.current
    // Holds the tick seen when this link first composed, so the effect below skips the initial
    // run. For example, if it starts at 3, a later reselect that makes it 4 calls onReselected.
    val initialTabReselectTick = remember(link) { tabReselectTick }
    LaunchedEffect(tabReselectTick) {
        if (tabReselectTick != initialTabReselectTick) {
            (activity.supportFragmentManager.findFragmentById(containerId) as? SelectedListener)
                ?.onReselected()
        }
    }

    AndroidView(
        factory = { ctx ->
            FragmentContainerView(ctx).apply {
                // The id must be set before the commit so replace targets this container.
                id = containerId
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        containerId,
                        fragment
                    )
                    .commit()
            }
        },
        modifier = Modifier.fillMaxSize()
    )
    DisposableEffect(link) {
        onDispose {
            val fm = activity.supportFragmentManager
            // After state is saved, for example during a configuration change, the fragment is
            // left in place for restoration; otherwise it is removed, tolerating state loss.
            if (fm.isStateSaved) return@onDispose
            fm.findFragmentById(containerId)?.let {
                fm.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
}
