/*
 * Immutable header data for a show detail list, built as ShowAdapterItem(0), with empty, null or
 * false defaults for optional fields.
 */
package com.global.podcasts.views.showdetail

data class ShowHeaderItem(
    val id: String = "",
    val title: String,
    val author: String,
    val description: String = "",
    val imageUrl: String,
    val imageTransitionName: String = "",
    val subscribeButtonText: String? = null,
    val isSubscribeButtonClickable: Boolean = false
) : ShowAdapterItem(0)
