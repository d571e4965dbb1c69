/*
 * Click result for a download button, carrying the action and the reported download state.
 */
package com.global.action.ui

import com.global.db.DownloadState
import com.global.guacamole.data.bff.layout.Action

class Download(
    override val action: Action,
    val downloadState: DownloadState,
): ActionItem(action)
