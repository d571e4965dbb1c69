package com.global.layout.views.custom

import android.os.Parcelable

/**
 * Keeps the saved state of a view drawn for an item (such as a nested list's scroll position), so
 * a recycled view can be put back as it was when the item is bound again.
 */
open class LayoutStateHolder {
    var layoutState: Parcelable? = null
}
