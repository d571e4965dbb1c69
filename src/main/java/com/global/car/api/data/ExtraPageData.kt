package com.global.car.api.data

import com.global.continue_listening.domain.UnfinishedEpisode

/**
 * Data a browse page needs besides its BFF content.
 */
sealed class ExtraPageData {
    data class ContinueListening(val unfinishedEpisodes: List<UnfinishedEpisode>) : ExtraPageData()
}
