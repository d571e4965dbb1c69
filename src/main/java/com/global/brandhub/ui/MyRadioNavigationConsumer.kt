/*
 * Navigates to the My Radio screen for each stream event, building the link from the brand and the
 * station id taken from the event's stream identifier.
 */
package com.global.brandhub.ui

import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.playback.streams.identifiers.BrandStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.MyRadioStreamIdentifier
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.myradio.views.MyRadioFragment
import io.reactivex.rxjava3.functions.Consumer

internal class MyRadioNavigationConsumer(private val navigator: INavigator) :
  Consumer<Pair<StreamType, StreamIdentifier?>> {
  override fun accept(data: Pair<StreamType, StreamIdentifier?>) {
    // The identifier is force-unwrapped, so an event whose identifier is null throws
    // NullPointerException from accept.
    navigator.navigate(
      MyRadioFragment.Companion.GoToMyRadioLink(
        BrandStreamIdentifier.getBrand(data.second!!),
        MyRadioStreamIdentifier.getStationId(data.second!!)
      ),
      "my_radio_fragment"
    )
  }
}
