package com.global.playback

import com.global.guacamole.playback.PlaybackItem
import com.global.guacamole.playback.drmContentId
import com.global.guacamole.playback.isHls
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A playback item is java.io.Serializable (stream models carry it in intent extras); one read back
 * from its bytes still tells its format and its licence content id.
 */
class PlaybackItemTest {

    @Test
    fun aRestoredItemKeepsItsFormatAndAuth() {
        val item = PlaybackItem("https://example.invalid/a.m3u8", "app", listOf("format.hls", "auth.license"), "episode-1")
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(item) } }.toByteArray()

        val restored = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as PlaybackItem

        assertEquals(true, restored.isHls)
        assertEquals("episode-1", restored.drmContentId)
    }
}
