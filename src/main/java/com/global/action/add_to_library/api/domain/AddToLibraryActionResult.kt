/*
 * Defines the four outcomes of a library toggle action as singletons of one sealed type, so
 * matches stay exhaustive.
 */
package com.global.action.add_to_library.api.domain

import com.global.action.api.ActionResult

sealed interface AddToLibraryActionResult : ActionResult {
    data object Added: AddToLibraryActionResult
    data object Removed: AddToLibraryActionResult
    data object Failed: AddToLibraryActionResult
    data object ShowAutoDownloadDialog: AddToLibraryActionResult
}
