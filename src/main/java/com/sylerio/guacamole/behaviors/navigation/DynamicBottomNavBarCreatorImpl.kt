/*
 * Rebuilds a bottom navigation menu from a list of item descriptions, adding one menu item per
 * entry whose id and order equal its list index. Each item's active and inactive SVG icons are
 * fetched by a coroutine in the activity's lifecycle scope. The coroutine uses a Coil ImageLoader
 * with an SVG decoder, then sets a combined state list drawable as the item's icon. The loader is
 * shared state: each create call shuts down the previous one and builds a new one. Clicks pass the
 * matching item to the caller's callback.
 */
package com.sylerio.guacamole.behaviors.navigation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.Log
import android.view.Menu
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.global.guacamole.data.menu.BottomNavigationItemDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class DynamicBottomNavBarCreatorImpl : DynamicBottomNavigationCreator {

    /**
     * Built in create and used by loadSvgIcon, so create must run before any icon load.
     */
    private lateinit var imageLoader: ImageLoader

    override fun create(
        activity: Activity,
        menu: Menu,
        items: List<BottomNavigationItemDTO>,
        onItemSelected: (BottomNavigationItemDTO) -> Unit
    ) {
        // Removes earlier items so a repeated call does not duplicate entries.
        menu.clear()

        // The isInitialized check covers the first call, when no loader exists yet to shut down.
        if (::imageLoader.isInitialized) imageLoader.shutdown()
        imageLoader = ImageLoader.Builder(activity)
            .components {
                add(SvgDecoder.Factory())
            }
            .build()

        // Add menu items and load their SVG icons in parallel
        items.forEachIndexed { index, section ->
            val menuItem = menu.add(Menu.NONE, index, index, section.label)
            (activity as LifecycleOwner).lifecycleScope.launch {
                // The two loads run one after the other within this item's coroutine, while
                // different items load concurrently; the item shows no icon until both finish.
                val activeDrawable = loadSvgIcon(section.icons.android.active, activity)
                val inactiveDrawable = loadSvgIcon(section.icons.android.inactive, activity)

                val combinedIcon = getStateIcons(activeDrawable, inactiveDrawable)
                menuItem.icon = combinedIcon
            }

            menuItem.setOnMenuItemClickListener {
                onItemSelected(section)
                // Returning true marks the click as handled.
                true
            }
        }
    }

    private fun getStateIcons(active: Drawable, inactive: Drawable): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // StateListDrawable uses the first state set that matches, so pressed or checked shows the
        // active icon; the empty set matches any state and must be added last.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), active)
        stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), active)
        stateListDrawable.addState(intArrayOf(), inactive)
        return stateListDrawable
    }

    private suspend fun loadSvgIcon(url: String, context: Context): Drawable {
        // Bridges Coil's callback target to a suspend call on the main thread. It resumes with the
        // loaded drawable, or on error with Coil's error drawable or a transparent one, so a
        // failed load does not throw.
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val request = ImageRequest.Builder(context)
                    .data(Uri.parse(url))
                    .target(
                        object : coil.target.Target {
                            // No placeholder is used; the menu item keeps no icon until the
                            // coroutine resumes.
                            override fun onStart(placeholder: Drawable?) {}

                            override fun onError(error: Drawable?) {
                                Log.w("DynamicBottomNavBar", "Failed to load icon: $url")
                                continuation.resume(error ?: ColorDrawable(Color.TRANSPARENT))
                            }

                            override fun onSuccess(result: Drawable) {
                                continuation.resume(result)
                            }
                        }
                    )
                    .build()

                imageLoader.enqueue(request)
                continuation.invokeOnCancellation {
                    imageLoader.shutdown()
                }
            }
        }
    }
}
