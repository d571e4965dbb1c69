/*
 * Names the action that an episode click stands for when paired with the episode item.
 */
package com.global.downloads.ui.listing.views

enum class MyDownloadsEpisodeActionClicked {
    PLAY, SHOW_DELETE_DIALOG, DELETE
}
