/*
 * Lets kotlinx.serialization store Date fields, such as a show's start and finish, as one Long of
 * epoch milliseconds.
 */
package com.global.guacamole.data.nowplaying

import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a [Date] as its epoch milliseconds and reads it back from them. */
object DateAsLongSerializer : KSerializer<Date> {
    /**
     * A LONG primitive descriptor, so formats write a bare number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("com.global.guacamole.data.nowplaying.Date", PrimitiveKind.LONG)

    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)

    /**
     * Inverse of serialize: 1500 is read back as Date(1500), 1.5 s after the epoch.
     */
    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}
