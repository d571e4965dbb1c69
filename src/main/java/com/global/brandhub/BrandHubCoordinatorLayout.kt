/*
 * Keeps a brand pager and a logo strip scrolling in step: scroll deltas and state changes from
 * each view go into a shared ScrollSyncCoordinator, which moves the other view back. When a page
 * is selected, the toolbar image updates from that brand's resources, the brand is announced for
 * accessibility and the index is passed to an optional callback. removeScrollListeners detaches
 * every listener, including on window detach, so callers must reattach through
 * resubscribeScrollListeners or disableScrollListenersFor.
 */
package com.global.brandhub

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a0_2
import androidx.viewpager.widget.ViewPager
import com.global.brandhub.logocarousel.LogosRecyclerView
import com.global.brandhub.pager.InfinitePagerAdapter
import com.global.brandhub.pager.InfiniteViewPager
import com.global.configuration.style.RedesignedBrandResourcesResolver
import com.global.core.accessibility.requestFocusForAccessibility
import com.global.core.accessibility.utils.AccessibilityUtils
import com.global.guacamole.brand.BrandData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BrandHubCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : CoordinatorLayout(context, attrs, defStyleAttr), KoinComponent {

    private val accessibilityUtils: AccessibilityUtils by inject()

    /**
     * Receives viewPager.currentItem after each selection while listenersEnabled is true;
     * setOnPageSelectedListener writes this same field.
     */
    internal var onPageSelectedListener: ((page: Int) -> Unit)? = null

    private val viewPager: InfiniteViewPager by lazy { findViewById<InfiniteViewPager>(R.id.infiniteViewPager) }

    private val logosRecyclerView: LogosRecyclerView by lazy { findViewById<LogosRecyclerView>(R.id.logos_recycler_view) }

    private val pagerSnapHelper: PagerSnapHelper by lazy { PagerSnapHelper() }

    /**
     * False only while disableScrollListenersFor runs its action, so page selections made by that
     * action skip the toolbar update, announcement and callback.
     */
    private var listenersEnabled = true

    private val scrollSyncCoordinator by lazy {
        // Lambdas in order: width ratio, animated jump to a pager item, horizontal pixel scroll of
        // the pager, and of the logo strip. For example, a 540 px strip beside a 1080 px pager
        // gives a ratio of 0.5.
        ScrollSyncCoordinator(
            // LogosRecyclerView width relative to ViewPager width
            { logosRecyclerView.measuredWidth.toFloat() / viewPager.measuredWidth },
            { item -> viewPager.setCurrentItem(item, true) },
            { dx -> viewPager.scrollBy(dx, 0) },
            { dx -> logosRecyclerView.scrollBy(dx, 0) }
        )
    }

    private val logosScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollSyncCoordinator.onLogosScrolled(dx)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollSyncCoordinator.onLogosScrollStateChanged(newState)
            }
        }
    }

    private val viewPagerScrollListener by lazy {
        object : ViewPager.OnPageChangeListener, InfiniteViewPager.HorizontalScrollListener {
            /**
             * l minus oldl is the horizontal delta since the last callback; a move from 300 to 340
             * passes 40.
             */
            override fun onHorizontalViewPagerScroll(l: Int, oldl: Int) {
                scrollSyncCoordinator.onViewPagerScrolled(l - oldl)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (listenersEnabled) {
                    updateToolBarTheme()
                    setPageSelectedAccessibility()
                    onPageSelectedListener?.invoke(viewPager.currentItem)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                scrollSyncCoordinator.onViewPagerScrollStateChanged(state)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeScrollListeners()
    }

    // Scroll sync is disabled while the given action runs
    fun disableScrollListenersFor(action: () -> Unit) {
        // The page-change listener is re-added before the action so selections still reach
        // onPageSelected, where the flag suppresses their effects; scroll syncing stays off until
        // the action returns.
        listenersEnabled = false
        removeScrollListeners()
        addOnPageChangeListener()
        action()
        enableScrollListeners()
        listenersEnabled = true
    }

    fun resubscribeScrollListeners() {
        // Removing first means repeated calls leave each listener registered once.
        removeScrollListeners()
        addOnPageChangeListener()
        enableScrollListeners()
    }

    fun setOnPageSelectedListener(listener: ((Int) -> Unit)?) {
        onPageSelectedListener = listener
    }

    fun addOnPageChangeListener() {
        viewPager.addOnPageChangeListener(viewPagerScrollListener)
    }

    /**
     * The helper is attached here and detached with null in removeScrollListeners, so snapping
     * shares the scroll listener's lifetime.
     */
    fun enableScrollListeners() {
        logosRecyclerView.apply {
            addOnScrollListener(logosScrollListener)
            pagerSnapHelper.attachToRecyclerView(this)
        }
        viewPager.addOnHorizontalScrollListener(viewPagerScrollListener)
    }

    private fun removeScrollListeners() {
        logosRecyclerView.apply {
            removeOnScrollListener(logosScrollListener)
            pagerSnapHelper.attachToRecyclerView(null)
        }
        viewPager.apply {
            removeOnHorizontalScrollListener(viewPagerScrollListener)
            removeOnPageChangeListener(viewPagerScrollListener)
        }
    }

    private fun setPageSelectedAccessibility() {
        viewPager.requestFocusForAccessibility()

        val infinitePagerAdapter = (viewPager.adapter as InfinitePagerAdapter)
        // currentItem is zero-based, so the third of five brands, titled X, announces "X, 3 of 5";
        // the casts expect an InfinitePagerAdapter holding BrandData.
        val contentDescription =
            "${(infinitePagerAdapter.data[viewPager.currentItem] as BrandData).title}, ${viewPager.currentItem + 1} of ${infinitePagerAdapter.data.size}"
        accessibilityUtils.sendAccessibilityAnnouncementEvent(contentDescription)
    }

    fun updateToolBarTheme() {
        val viewPager = findViewById<InfiniteViewPager>(R.id.infiniteViewPager)
        val data =
            (viewPager.adapter as InfinitePagerAdapter).data[viewPager.currentItem] as BrandData
        // The toolbar image changes only when heroBackground is non-null; otherwise the previous
        // image stays.
        RedesignedBrandResourcesResolver.getBrandResources(data.id).heroBackground?.toInt()?.let {
            findViewById<ImageView>(R.id.toolbarImage).setImageResource(
                it
            )
        }
    }

    val isPagerIdle get() = scrollSyncCoordinator.isPagerIdle

    private inner class PagerSnapHelper : a0_2() {
        override fun findSnapView(layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager?): View? {
            // Reports the adapter position of the logo that the superclass picks, so the
            // coordinator can match the pager; a null result reports nothing.
            return super.findSnapView(layoutManager)?.also { logo ->
                scrollSyncCoordinator.onSnapToPosition(logosRecyclerView.getChildAdapterPosition(logo))
            }
        }
    }
}
