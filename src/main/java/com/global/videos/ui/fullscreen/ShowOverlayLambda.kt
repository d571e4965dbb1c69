/*
 * A callable that, when run inside an Orbit intent's syntax, puts the given overlay into the view
 * model's state and clears the autoplay-overlay preparation flag in a single reduction.
 */
package com.global.videos.ui.fullscreen

import com.global.videos.domain.OverlayData
import com.global.videos.ui.fullscreen.FullScreenVideoViewModel.State
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Shows [overlay] by updating the state of [model].
 */
internal class ShowOverlayLambda(
  private val model: FullScreenVideoViewModel,
  private val overlay: OverlayData,
) {

  suspend operator fun invoke(syntax: Syntax<State, Nothing>) {
    with(model) {
      syntax.setState(
        reduce = {
          copy(
            shouldPrepareAutoplayOverlay = false,
            overlayData = overlay,
          )
        },
      )
    }
  }
}
