package androidx.mediarouter.app

import android.content.Context
import android.util.AttributeSet

/**
 * The expanded playbar's Cast button: a media route button that also shows whether the stream
 * playing can be cast. A stream that cannot be cast keeps the button clickable, so a tap can tell
 * the user why.
 */
class CastingMediaRouteButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MediaRouteButton(context, attrs) {

    /** Whether the playing stream can be cast. */
    sealed class State

    var castState: State = CastButtonDisabled
        set(value) {
            field = value
            alpha = if (value == CastButtonEnabled) 1f else 0.4f
        }

    init {
        castState = CastButtonDisabled
    }

    /** Told of every tap, with whether the stream can be cast; only then does the chooser open. */
    var onCastClick: ((Boolean) -> Unit)? = null

    override fun performClick(): Boolean {
        val enabled = castState == CastButtonEnabled
        onCastClick?.invoke(enabled)
        return if (enabled) super.performClick() else true
    }
}

/** The stream can be cast. */
object CastButtonEnabled : CastingMediaRouteButton.State()

/** The stream cannot be cast. */
object CastButtonDisabled : CastingMediaRouteButton.State()

/** A live restart (replay) stream: it cannot be cast. */
object CastButtonLiveRestart : CastingMediaRouteButton.State()
