/*
 * Closed set of download outcomes that are also ActionResults, so callers can match them
 * exhaustively.
 */
package com.global.action.download.api.domain

import com.global.action.api.ActionResult

sealed interface DownloadActionResult : ActionResult {

    data object DownloadOverMobileNetwork : DownloadActionResult

    data object Failed : DownloadActionResult

    data object Success : DownloadActionResult
}
