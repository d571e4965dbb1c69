package com.global.core

import androidx.viewpager.widget.ViewPager

/** Follows the view pagers of a tabbed screen, each named by its identifier. */
interface ITabLayoutHolder {

    fun onViewPagerAttached(viewPager: ViewPager, viewPagerIdentifier: String)

    fun onViewPagerDetached(viewPager: ViewPager, viewPagerIdentifier: String)
}
