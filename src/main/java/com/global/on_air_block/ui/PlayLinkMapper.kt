/*
 * Maps any Link to the identity play reducer, ignoring the link's contents, so a play result
 * leaves the block state as it was.
 */
package com.global.on_air_block.ui

import com.global.guacamole.data.bff.navigation.Link
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.functions.Function1

object PlayLinkMapper : Function<Link, Function1<OnAirBlockState, OnAirBlockState>> {
    override fun apply(link: Link): Function1<OnAirBlockState, OnAirBlockState> =
        OnAirReducers.playReducer()
}
