/*
 * Sets a playback speed when invoked. When kind is 0, it returns a copy of an ExpandedPlaybarState
 * with the new speed, and for any other kind it calls setPlaybackSpeed on the given session
 * object.
 */
package unnamed

import com.global.playbar.expanded.ExpandedPlaybarState

import kotlin.jvm.functions.Function1

class PlaybackSpeedAction(
    private val speed: Float,
    private val kind: Byte
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> (value as ExpandedPlaybarState).copy(playbackSpeed = speed)
        else -> (value as androidx.media3.session.f).let {
            it.setPlaybackSpeed(speed)
        }
    }
}
