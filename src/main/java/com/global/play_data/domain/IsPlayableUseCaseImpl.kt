/*
 * Decides playability. Podcast and catch-up items are checked by evaluating expressions, and every
 * other kind of playable is reported as not playable.
 */
package com.global.play_data.domain

import com.global.expressions.api.domain.ExpressionEvaluator
import com.global.guacamole.playback.PlaybackItem
import com.global.play_data.data.CatchUpPlayable
import com.global.play_data.data.Playable
import com.global.play_data.data.PodcastPlayable

class IsPlayableUseCaseImpl(
  val expressionEvaluator: ExpressionEvaluator,
) : IsPlayableUseCase {

  override fun invoke(item: Playable): Boolean =
    when (item) {
      is PodcastPlayable -> isPlaybackSupported(
        expression = item.isPlaybackSupportedExpression,
        playbackItems = item.playback
      )
      is CatchUpPlayable -> isPlaybackSupported(
        expression = item.isPlaybackSupportedExpression,
        playbackItems = item.playback
      )
      else -> false
    }

  private fun isPlaybackSupported(
    expression: String?,
    playbackItems: List<PlaybackItem>?
  ): Boolean = when {
    // A non-blank item-level expression decides on its own, and the per-item canUse values are
    // then ignored.
    !expression.isNullOrBlank() -> expressionEvaluator.evaluate(expression)
    // Without an expression, a null or empty playback list means the item is not playable.
    // Otherwise, one usable playback item is enough.
    playbackItems.isNullOrEmpty() -> false
    else -> playbackItems.any { expressionEvaluator.evaluate(it.canUse) }
  }

}
