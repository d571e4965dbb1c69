/*
 * Navigation effect for the My Radio screen. It reads only the identifier half of the pair and
 * ignores the StreamType. From that identifier it derives the brand and the station id, wraps them
 * in a GoToMyRadioLink and hands the link to the navigator.
 */
package com.global.brandhub

import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.myradio.views.MyRadioFragment

internal object NavigateToMyRadioEffect : Function2<INavigator,Pair<StreamType,StreamIdentifier>, Unit>  {
    override fun invoke(navigation: INavigator, it: Pair<StreamType, StreamIdentifier>) {
        val target = MyRadioFragment.Companion.GoToMyRadioLink(
            BrandStreamIdentifier.Companion.getBrand(it.second),
            MyRadioStreamIdentifier.getStationId(it.second)
        )
        // The second argument is the fixed tag "my_radio_fragment", passed alongside the link
        // target.
        navigation.navigate(target, "my_radio_fragment")
    }
}
