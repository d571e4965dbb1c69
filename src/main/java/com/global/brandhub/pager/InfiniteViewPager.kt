package com.global.brandhub.pager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class InfiniteViewPager : ViewPager {

  private val horizontalScrollListeners = mutableListOf<HorizontalScrollListener>()

  /**
   * Decides whether the pager reacts to touch and scroll gestures.
   */
  private var scrollEnabledProvider: () -> Boolean = { true }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

  override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
    if (adapter == null) return
    super.setCurrentItem(item, smoothScroll)
  }

  override fun setCurrentItem(item: Int) {
    // Steps one page at a time without animation until the raw position equals item or stops
    // moving, so every page in between is passed through.
    val diff = if (super.getCurrentItem() > item) -1 else 1
    while (super.getCurrentItem() != item) {
      val before = super.getCurrentItem()
      super.setCurrentItem(super.getCurrentItem() + diff, false)
      if (super.getCurrentItem() == before) break
    }
  }

  /**
   * Adds a listener that is notified of horizontal scroll changes of this pager.
   *
   * @param listener the horizontal scroll listener
   */
  fun addOnHorizontalScrollListener(listener: HorizontalScrollListener) {
    horizontalScrollListeners.add(listener)
  }

  /**
   * Reports the wrapped position, so raw page 7 with 3 brands reads as 1. Any adapter other than
   * InfinitePagerAdapter fails the cast.
   */
  override fun getCurrentItem(): Int {
    val currentitem = super.getCurrentItem()
    val adapter = adapter
    return if (adapter != null && adapter.count > 0) {
      val infinitePagerAdapter = adapter as InfinitePagerAdapter
      currentitem % infinitePagerAdapter.realCount
    } else {
      currentitem
    }
  }

  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    if (scrollEnabledProvider()) {

      // An IllegalArgumentException from ViewPager's gesture handling is treated as not
      // intercepting instead of crashing.
      try {
        return super.onInterceptTouchEvent(event)
      } catch (exception: IllegalArgumentException) {
        return false
      }
    }
    return false
  }

  /**
   * Final, so subclasses cannot skip telling the listeners; they receive only the horizontal
   * offsets.
   */
  final override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    horizontalScrollListeners.forEach { it.onHorizontalViewPagerScroll(l, oldl) }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // The provider is asked on every event. When it returns false, the event is left unhandled.
    return scrollEnabledProvider() && super.onTouchEvent(event)
  }

  /**
   * Removes a scroll listener.
   *
   * @param listener the scroll listener to remove
   */
  fun removeOnHorizontalScrollListener(listener: HorizontalScrollListener) {
    horizontalScrollListeners.remove(listener)
  }

  fun setScrollEnabledProvider(func: () -> Boolean) {
    scrollEnabledProvider = func
  }

  /**
   * A view pager scrolling event listener
   */
  interface HorizontalScrollListener {

    /**
     * Notifies the listener that the view pager is scrolling horizontally.
     *
     * @param l the current horizontal scroll offset in pixels
     * @param oldl the previous horizontal scroll offset in pixels
     */
    fun onHorizontalViewPagerScroll(l: Int, oldl: Int)

  }

}
