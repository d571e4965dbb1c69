package com.sylerio.audioservice.client.legacy

import android.os.Parcel
import android.os.Parcelable
import com.global.core.player.PlayerTrack
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import java.io.Serializable

/**
 * Class holding player data.
 *
 * @param track Track passed to the player
 * @property position Position of the track
 * @property playTrackType Type of the track
 * @property streamIdentifier Stream identifier
 * */
data class AudioPlayerData(
        val track: PlayerTrack,
        val playTrackType: PlayTrackType,
        val streamIdentifier: StreamIdentifier<Serializable>,
        val position: Long = DEFAULT_POSITION
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly: track, type ordinal, stream identifier,
     * position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(PlayerTrack::class.java.classLoader)!!,
            PlayTrackType.values()[parcel.readInt()],
            parcel.readSerializable() as StreamIdentifier<Serializable>,
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(track, flags)
        // The stored ordinal indexes PlayTrackType.values() when read back, so reordering the
        // constants changes which type a parcel restores.
        parcel.writeInt(playTrackType.ordinal)
        parcel.writeSerializable(streamIdentifier)
        parcel.writeLong(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AudioPlayerData> {
        /** Position used when none is given */
        @JvmField val DEFAULT_POSITION: Long = -1
        override fun createFromParcel(parcel: Parcel): AudioPlayerData {
            return AudioPlayerData(parcel)
        }

        override fun newArray(size: Int): Array<AudioPlayerData?> {
            return arrayOfNulls(size)
        }
    }
}
