package com.sylerio.guacamole

import android.media.AudioTrack
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The audio track of a start at the wall clock's pace ([AppStarter.start] with `wallClock`): as a device's, while it
 * plays it plays what it holds at the audio's own pace, and a write takes no more than its buffer has room for.
 * Robolectric's own track takes every byte at once as played, so a player plays a stream as fast as it comes and its
 * buffer never fills. Outside such a start (or a job test that turns it on) it is Robolectric's. Named in this package's
 * robolectric.properties.
 */
@Implements(AudioTrack::class)
class WallClockAudioTrack : ShadowAudioTrack() {

    @RealObject
    private lateinit var track: AudioTrack

    /** Frames written since the last flush. */
    private var written = 0L

    /** How long (ns) the track has played what it holds, counted up to [since] (System.nanoTime). */
    private var playedNs = 0L
    private var since = System.nanoTime()

    /** The frames played so far: while the track plays, the time since the last count, up to the frames written. */
    private fun played(): Long {
        val now = System.nanoTime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) playedNs = minOf(playedNs + now - since, written * 1_000_000_000 / track.sampleRate)
        since = now
        return playedNs * track.sampleRate / 1_000_000_000
    }

    /** Writes as much of [size] bytes as the buffer has room for. */
    private fun writeWithRoom(size: Int, write: (Int) -> Int): Int {
        if (!atWallClock) return write(size)
        val frame = track.format.frameSizeInBytes
        val room = (track.bufferSizeInFrames - (written - played())).coerceAtLeast(0) * frame
        if (room == 0L) return 0
        return write(minOf(size.toLong(), room).toInt()).also { if (it > 0) written += it / frame }
    }

    @Implementation
    override fun native_write_byte(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int =
        writeWithRoom(sizeInBytes) { super.native_write_byte(audioData, offsetInBytes, it, format, isBlocking) }

    @Implementation(minSdk = 29)
    override fun native_write_native_bytes(audioData: ByteBuffer, positionInBytes: Int, sizeInBytes: Int, format: Int, isBlocking: Boolean): Int =
        writeWithRoom(sizeInBytes) { super.native_write_native_bytes(audioData, positionInBytes, it, format, isBlocking) }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = if (atWallClock) played().toInt() else super.getPlaybackHeadPosition()

    @Implementation
    override fun play() {
        if (atWallClock) played()
        super.play()
    }

    @Implementation
    override fun flush() {
        written = 0
        playedNs = 0
        super.flush()
    }

    companion object {
        /** Set for a start at the wall clock's pace, or by a job test that needs it; cleared as a start ends. */
        @Volatile
        var atWallClock = false
    }
}
