/*
 * Time-based tween that moves a progress value between 0 and 1 by wall-clock time and drives a
 * target view with the interpolated value. Construction registers it in the host's tween list and
 * runs a first step. Each advance call then steps forward, or backward after reverse, updates the
 * target, and invalidates the host view. This repeats until an end is reached and the target
 * reports no change. Ended tweens are added to host.finished.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public final class TimedTween {
    public final int startTagKey;
    public final int endTagKey;
    public long lastFrameTime;
    public float progress;
    public final TweenHost host;
    public final TweenTarget target;
    public final int duration;
    public final Interpolator interpolator;
    public boolean repeat;
    public boolean reversing;
    public float rate;
    public final ScratchBuffer scratch;
    public final Rect rect;

    public TimedTween(TweenHost host, TweenTarget target, int fps, int duration, int repeatCount, Interpolator interpolator, int startTagKey, int endTagKey) {
        this.scratch = new ScratchBuffer();
        this.reversing = false;
        this.rect = new Rect();
        this.repeat = false;
        this.host = host;
        this.target = target;
        this.duration = duration;
        this.lastFrameTime = System.nanoTime();
        ArrayList tweens = host.tweens;
        // The host's list is created on first use, so many tweens can share it.
        if (tweens == null) {
            tweens = new ArrayList();
            host.tweens = tweens;
        }
        tweens.add(this);
        this.interpolator = interpolator;
        this.startTagKey = startTagKey;
        this.endTagKey = endTagKey;
        // Only a repeatCount of 3 turns on repeat, which keeps a forward tween out of
        // host.finished when it reaches 1.
        if (repeatCount == 3) {
            this.repeat = true;
        }
        // Progress moves by rate per elapsed millisecond: with fps 250 and 16 ms between frames,
        // progress grows by 0.064. An fps of 0 gives Float.MAX_VALUE, so any positive elapsed time
        // jumps straight to 1.
        this.rate = fps == 0 ? Float.MAX_VALUE : 1.0f / fps;
        advance();
    }

    public final void advance() {
        boolean reverse = this.reversing;
        int endTagKey = this.endTagKey;
        int startTagKey = this.startTagKey;
        Interpolator interpolator = this.interpolator;
        TweenTarget target = this.target;
        TweenHost host = this.host;
        if (reverse) {
            long nanoTime = System.nanoTime();
            long elapsed = nanoTime - this.lastFrameTime;
            this.lastFrameTime = nanoTime;
            // Nanoseconds times 1e-6 give milliseconds; going back, progress is clamped at 0.
            float factor = this.progress - (((float) (elapsed * 1.0E-6d)) * this.rate);
            this.progress = factor;
            if (factor < 0.0f) {
                this.progress = 0.0f;
                factor = 0.0f;
            }
            float interpolation = interpolator != null ? interpolator.getInterpolation(factor) : factor;
            View view = target.view;
            boolean update = target.update(interpolation, nanoTime, this.scratch, view);
            if (this.progress <= 0.0f) {
                // A tag key of -1 means no tag; at the end the start tag gets the current time and
                // the end tag is cleared.
                if (startTagKey != -1) {
                    target.view.setTag(startTagKey, Long.valueOf(System.nanoTime()));
                }
                if (endTagKey != -1) {
                    target.view.setTag(endTagKey, null);
                }
                // Unlike the forward path, reaching 0 always adds the tween to finished, whatever
                // repeat says.
                host.finished.add(this);
            }
            if (this.progress <= 0.0f && !update) {
                return;
            }
        } else {
            long nanoTime2 = System.nanoTime();
            long elapsed2 = nanoTime2 - this.lastFrameTime;
            this.lastFrameTime = nanoTime2;
            float previous = this.progress;
            float factor2 = previous + (((float) (elapsed2 * 1.0E-6d)) * this.rate);
            this.progress = factor2;
            if (factor2 >= 1.0f) {
                this.progress = 1.0f;
                factor2 = 1.0f;
            }
            float interpolation2 = interpolator != null ? interpolator.getInterpolation(factor2) : factor2;
            View view2 = target.view;
            boolean update2 = target.update(interpolation2, nanoTime2, this.scratch, view2);
            if (this.progress >= 1.0f) {
                if (startTagKey != -1) {
                    target.view.setTag(startTagKey, Long.valueOf(System.nanoTime()));
                }
                if (endTagKey != -1) {
                    target.view.setTag(endTagKey, null);
                }
                if (!this.repeat) {
                    host.finished.add(this);
                }
            }
            // Going forward, the host redraws while the tween is short of 1 or the target reports
            // a change.
            if (this.progress >= 1.0f && !update2) {
                return;
            }
        }
        host.view.invalidate();
    }

    public final void reverse() {
        this.reversing = true;
        int duration = this.duration;
        // A duration of -1 keeps the current rate; 0 gives Float.MAX_VALUE, so the next advance
        // drops straight to 0.
        if (duration != -1) {
            this.rate = duration == 0 ? Float.MAX_VALUE : 1.0f / duration;
        }
        this.host.view.invalidate();
        // Resetting the frame time keeps time spent before reversing from counting against the
        // backward run.
        this.lastFrameTime = System.nanoTime();
    }
}
