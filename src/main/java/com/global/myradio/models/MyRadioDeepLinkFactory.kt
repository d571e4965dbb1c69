package com.global.myradio.models

import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.myradio.types.MyRadioPresenterLinkDTO
import java8.util.Optional

/** Turns a tapped presenter link into the link the app navigates to. */
class MyRadioDeepLinkFactory {

    /** The link to the presenter link's content; empty when it has no content URL. */
    fun getDeepLinkOptionalActionFrom(linkDTO: MyRadioPresenterLinkDTO, brandData: BrandData): Optional<Link> =
        if (linkDTO.contentUrl.isEmpty()) Optional.empty() else Optional.of(Link(linkDTO.contentUrl))
}
