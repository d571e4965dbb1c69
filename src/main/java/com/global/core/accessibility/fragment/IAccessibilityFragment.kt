package com.global.core.accessibility.fragment

import androidx.annotation.StringRes

/** A fragment whose page has a title a screen reader announces. */
interface IAccessibilityFragment {
    @StringRes
    fun getPageTitleForAccessibility(): Int
}
