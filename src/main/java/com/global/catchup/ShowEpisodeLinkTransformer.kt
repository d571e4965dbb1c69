package com.global.catchup

import com.global.navigation.links.ShowEpisodeLink
import io.reactivex.rxjava3.core.Single

/**
 * Gives a [ShowEpisodeLink] without an origin the origin it was opened from: the tab its
 * universal link prefers. A link that names none stays as it is.
 */
class ShowEpisodeLinkTransformer {
    fun convertLink(link: ShowEpisodeLink): Single<ShowEpisodeLink> = Single.fromCallable {
        val origin = link.universalLinkInfo?.preferredTab.orEmpty()
        if (origin.isEmpty() || !link.origin.isNullOrEmpty()) return@fromCallable link
        ShowEpisodeLink(
            brandId = link.brandId,
            origin = origin,
            href = link.href,
            referrerParameters = link.referrerParameters,
            universalLinkInfo = link.universalLinkInfo,
        )
    }
}
