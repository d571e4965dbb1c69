@file:JvmName("ShowDetailAdapterKt")

package com.global.podcasts.views.showdetail

import android.view.View

import com.global.guacamole.utils.rx3.toRx3Observable
import com.jakewharton.rxbinding2.view.clicks

import io.reactivex.rxjava3.core.Observable

// Passes a click stream of every view referenced by this helper to the lambda
fun androidx.constraintlayout.widget.a_2.eachViewClicks(
    rootView: View,
    lambda: (Observable<Unit>) -> Unit
) {
    // The lambda runs once per referenced id, each time with that view's own click stream.
    for (id in referencedIds) {
        val view: View = rootView.findViewById(id)
        lambda(view.clicks().toRx3Observable())
    }
}

/**
 * All three fields must be non-empty. Whitespace-only text still counts.
 */
val ShowHeaderItem.hasData: Boolean
    get() = title.isNotEmpty() && author.isNotEmpty() && description.isNotEmpty()
