/*
 * Shows an error row in the show detail list by handing its error display to a compact delegate,
 * which is tied to the row's root view when the holder is built; bind then picks which error to
 * show from the item's kind.
 */
package com.global.podcasts.views.showdetail

import androidx.annotation.StringRes
import com.global.error.AbstractErrorView
import com.global.error.CompactErrorViewDelegate
import com.global.error.IErrorViewDelegate
import com.global.error.databinding.ErrorListItemBinding
import com.global.guacamole.types.NetworkException

internal class ErrorViewHolder(binding: ErrorListItemBinding) :
    ShowViewHolder(binding = binding, listener = null),
    IErrorViewDelegate by CompactErrorViewDelegate() {

    companion object {
        const val VIEW_TYPE_ERROR = 0
        }

    init {
        // This runs in init, so the delegate has its view before bind calls showNetworkError or
        // showDataError.
        initErrorView(
            viewProvider = { binding.root })
        }

    /**
     * Items that are not ErrorItem, and kinds matching neither branch, leave the row unchanged.
     */
    override fun <T : ShowAdapterItem> bind(item: T) {
        (item as? ErrorItem)?.let {
            // The first kind shows the network error, CONNECTIVITY shows the data error
            when (it.kind.ordinal) {
                0 -> showNetworkError()
                NetworkException.Kind.CONNECTIVITY.ordinal -> showDataError()
            }
        }
    }
}
