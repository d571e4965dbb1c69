/*
 * Animator listener whose kind selects which player control views change when an animation starts
 * and ends. Kind 0 animates the time bar toward 0 at start and hides the background, top, center
 * and minimal controls at end, while kind 1 shows those views and animates the bar toward 1. Kinds
 * 2 and 3 call updateState(4) at start and updateState(0) at end. Kind 4 reveals the extra
 * controls and hides the basic ones, and kind 5 does the reverse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.media3.ui.DefaultTimeBar;

public final class TimeBarAnimatorListener extends AnimatorListenerAdapter {

  public TimeBarAnimatorListener(ControlsController control, byte parameter) {
    this.kind = parameter;
    this.controller = control;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (kind) {
      default:
        // Kind 1 and unlisted kinds do nothing extra when the animation ends.
        super.onAnimationEnd(animation);
        break;
      case 0:
        if (controller.controlsBackground != null) {
          controller.controlsBackground.setVisibility(View.INVISIBLE);
        }
        if (controller.topControls != null) {
          controller.topControls.setVisibility(View.INVISIBLE);
        }
        if (controller.centerControls != null) {
          controller.centerControls.setVisibility(View.INVISIBLE);
        }
        if (controller.minimalControls != null) {
          controller.minimalControls.setVisibility(View.INVISIBLE);
        }
        break;
      case 2:
        controller.updateState(0);
        break;

      case 3:
        controller.updateState(0);
        break;

      case 4:
        if (controller.basicControls != null) {
          controller.basicControls.setVisibility(View.INVISIBLE);
        }

        break;
      case 5:
        if (controller.extraControlsScrollView != null) {
          controller.extraControlsScrollView.setVisibility(View.INVISIBLE);
        }
        break;

    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    switch (kind) {
      // Kind 5 and unlisted kinds land here, so each of them shows the basic controls.
      default:
        if (controller.basicControls != null) {
          controller.basicControls.setVisibility(View.VISIBLE);
        }
        break;

      case 0:
        // Only a DefaultTimeBar outside minimal mode is animated; otherwise kind 0 leaves it
        // alone.
        if (controller.progressView instanceof DefaultTimeBar && !controller.isMinimal) {
          DefaultTimeBar bar = (DefaultTimeBar) controller.progressView;
          ValueAnimator animator = bar.E;
          // Cancels a run already in progress before the bar's E animator is given new values and
          // restarted from the bar's F over 250 ms.
          if (animator.isStarted()) {
            animator.cancel();
          }
          animator.setFloatValues(bar.F, 0f);
          animator.setDuration(250L);
          animator.start();
        }
        break;
      case 1:
        if (controller.controlsBackground != null) {
          controller.controlsBackground.setVisibility(View.VISIBLE);
        }
        if (controller.topControls != null) {
          controller.topControls.setVisibility(View.VISIBLE);
        }
        if (controller.centerControls != null) {
          controller.centerControls.setVisibility(View.VISIBLE);
        }
        if (controller.minimalControls != null) {
          // Minimal controls are visible only in minimal mode and invisible otherwise.
          controller.minimalControls.setVisibility(controller.isMinimal ? View.VISIBLE : View.INVISIBLE);
        }
        if (controller.progressView instanceof DefaultTimeBar && controller.isMinimal == false) {
          DefaultTimeBar bar = (DefaultTimeBar) controller.progressView;
          ValueAnimator animator = bar.E;
          if (animator.isStarted()) {
            animator.cancel();
          }
          bar.G = false;
          animator.setFloatValues(bar.F, 1f);
          animator.setDuration(250L);
          animator.start();
        }
        break;

      case 2:
        controller.updateState(4);
        break;

      case 3:
        controller.updateState(4);
        break;

      case 4:
        if (controller.extraControlsScrollView != null) {
          controller.extraControlsScrollView.setVisibility(View.VISIBLE);
          // Offsets the view by its own width and scrolls its content to x = width, e.g. width 300
          // gives translationX 300 and scrollX 300.
          controller.extraControlsScrollView.setTranslationX(controller.extraControlsScrollView.getWidth());
          controller.extraControlsScrollView.scrollTo(controller.extraControlsScrollView.getWidth(), 0);
        }
    }
  }

  public final byte kind;
  public final ControlsController controller;

}
