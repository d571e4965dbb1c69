/*
 * Rebuilds a bottom navigation menu from item DTOs: it clears the menu, replaces the SVG-capable
 * Coil image loader, then adds up to five items whose id and order equal their list index. Each
 * item's icons load asynchronously in the activity's lifecycle coroutine scope, active first and
 * then inactive, and become a state-list drawable once both arrive. Clicks report the index to the
 * caller. The activity must also be a LifecycleOwner, or the cast throws ClassCastException.
 */
package com.global.navigation_legacy.impl.behaviors.navigation

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.Menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.target.Target

import com.global.guacamole.data.menu.BottomNavigationItemDTO

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class DynamicBottomNavBarCreatorImpl : DynamicBottomNavigationCreator {

    private lateinit var imageLoader: ImageLoader

    override fun create(
        activity: Activity,
        menu: Menu,
        items: List<BottomNavigationItemDTO>,
        onItemSelected: (Int) -> Unit
    ) {
        menu.clear()

        // A previous create call leaves its loader in this field, so it is shut down before the
        // new one replaces it.
        if (::imageLoader.isInitialized) imageLoader.shutdown()
        imageLoader = ImageLoader.Builder(activity)
            .components {
                // The SVG decoder lets Coil decode the vector icons fetched by loadSvgIcon.
                add(SvgDecoder.Factory())
            }
            .build()

        // The bottom navigation shows at most five items
        items.take(5).forEachIndexed { index, item ->
            val bottomNavMenuItem = menu.add(
                Menu.NONE,
                index,
                index,
                item.label
            )
            (activity as LifecycleOwner).lifecycle.coroutineScope.launch {
                // The two loads run one after the other, and both stop if the activity's lifecycle
                // scope is cancelled.
                val activeIcon = loadSvgIcon(item.icons.android.active, activity)
                val inactiveIcon = loadSvgIcon(item.icons.android.inactive, activity)
                // The item has no icon until both drawables are available.
                bottomNavMenuItem.icon = getStateIcons(activeIcon, inactiveIcon)
            }
            bottomNavMenuItem.setOnMenuItemClickListener {
                onItemSelected(index)
                // Returning true marks the click as consumed.
                true
            }
        }
    }

    /**
     * StateListDrawable uses the first state set that matches, so pressed or checked shows the
     * active icon. The empty set matches every state, so it must come last as the inactive
     * default.
     */
    private fun getStateIcons(activeIcon: Drawable, inactiveIcon: Drawable): StateListDrawable {
        return StateListDrawable().apply {
            addState(intArrayOf(
                android.R.attr.state_pressed),
                activeIcon
            )
            addState(intArrayOf(
                android.R.attr.state_checked),
                activeIcon
            )
            addState(intArrayOf(), inactiveIcon)
        }
    }

    /**
     * Wraps Coil's callback target in a suspend call on the main thread. A failed load resumes
     * with the error drawable, or with an empty ColorDrawable when there is none, so callers
     * always get a Drawable.
     */
    private suspend fun loadSvgIcon(url: String, context: Context): Drawable {
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val request = ImageRequest.Builder(context)
                    .data(Uri.parse(url))
                    .target(object : Target {
                        override fun onSuccess(result: Drawable) {
                            continuation.resume(result)
                        }

                        override fun onError(error: Drawable?) {
                            continuation.resume(error ?: ColorDrawable())
                        }
                    })
                    .build()

                imageLoader.enqueue(request)

                // On cancellation the whole loader from create is shut down, not only this
                // request.
                continuation.invokeOnCancellation {
                    imageLoader.shutdown()
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
