/*
 * Marks stream identifiers whose model is a BrandData and exposes it as brand by casting model.
 */
package com.global.guacamole.playback.streams.identifiers

import com.global.guacamole.brand.BrandData
import kotlinx.serialization.Serializable

@Serializable
sealed interface BrandStreamIdentifier : StreamIdentifier {
    val brand: BrandData
        get() = model as BrandData

    companion object {
        /**
         * Casts the argument, so a non-brand identifier throws ClassCastException.
         */
        @kotlin.jvm.JvmStatic
        fun getBrand(streamIdentifier: StreamIdentifier): BrandData =
            (streamIdentifier as BrandStreamIdentifier).brand
    }
}
