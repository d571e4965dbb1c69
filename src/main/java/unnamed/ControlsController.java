/*
 * Drives the show, hide and minimize behavior of a PlayerControlView's overlay. The constructor
 * looks up the child views once and builds 250 ms animator sets that fade the overlay and slide
 * the progress view and bottom bar down or back up. A byte visibilityState, set through
 * updateState, selects which show animation resumeVisibility starts and which hide runnable
 * resetHideTimeout posts on the view. Buttons shown through setButtonShown are recorded so that
 * updateLayout can reapply their visibility when isMinimal changes.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;

import com.global.player.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ControlsController {
    public final View controlsBackground;
    public final ViewGroup centerControls;
    public final ViewGroup bottomBar;
    public final ViewGroup timeView;
    public final View progressView;
    public final ViewGroup basicControls;
    public final ViewGroup extraControls;
    public final ViewGroup extraControlsScrollView;
    public final View overflowShowButton;
    public final AnimatorSet hideAnimatorSet;
    public final AnimatorSet showAnimatorSet;
    public final AnimatorSet hideFullAnimatorSet;
    public final AnimatorSet showFullAnimatorSet;
    public final ValueAnimator hideTimeBarAnimator;
    public final ValueAnimator showTimeBarAnimator;
    public final AnimatorSet minimizeAnimatorSet;
    public final ViewGroup topControls;
    public final ViewGroup minimalControls;

    /**
     * Buttons last shown through setButtonShown, and updateLayout re-applies visibility to each
     * entry. Because this is a list, showing a button twice stores it twice, and one hide call
     * removes only one entry.
     */
    private final List<View> shownButtons;

    public final PlayerControlView playerControlView;
    public final ControlsRunnable defaultTask;
    public final ControlsRunnable bufferingTask;
    public final ControlsRunnable idleHideTask;
    public final ControlsRunnable timeoutHideTask;
    public final ControlsRunnable unlockHideTask;
    public final DispatchingCallback touchHandler;

    /**
     * Set by resumeVisibility when it is called in state 3, in place of starting an animation.
     */
    public boolean pendingHide;
    public boolean isMinimal;

    /**
     * Current state code. In the code below, 2 makes the whole control view GONE, 3 stops
     * resetHideTimeout from touching callbacks, 1 makes it post the fixed 2000 ms idle task, and 4
     * makes resumeVisibility return without rescheduling.
     */
    public byte visibilityState;
    /**
     * When false, resumeVisibility forces state 0 without animating, and resetHideTimeout posts
     * unlockHideTask instead of the idle or timeout task.
     */
    public boolean isTimeoutEnabled;

    public ControlsController(PlayerControlView view) {

        this.isTimeoutEnabled = true;
        this.visibilityState = 0;
        this.shownButtons = new ArrayList<>();

        playerControlView = view;

        // removeHideCallbacks cancels tasks by instance, so these objects must stay the ones that
        // get posted. defaultTask is never removed there.
        defaultTask = new ControlsRunnable(this, (byte) 0);
        bufferingTask = new ControlsRunnable(this, (byte) 3);
        idleHideTask = new ControlsRunnable(this, (byte) 4);
        timeoutHideTask = new ControlsRunnable(this, (byte) 5);
        unlockHideTask = new ControlsRunnable(this, (byte) 6);
        touchHandler = new DispatchingCallback((byte) 3, this);
        // findViewById returns null for ids missing from the inflated layout, and several later
        // methods null-check these fields before use.
        topControls = view.findViewById(R.id.exo_top_controls);
        controlsBackground = view.findViewById(R.id.exo_controls_background);
        centerControls = view.findViewById(R.id.exo_center_controls);
        minimalControls = (ViewGroup) view.findViewById(R.id.exo_minimal_controls);
        bottomBar = view.findViewById(R.id.exo_bottom_bar);
        timeView = view.findViewById(R.id.exo_time);
        progressView = view.findViewById(R.id.exo_progress);
        basicControls = view.findViewById(R.id.exo_basic_controls);
        extraControls = view.findViewById(R.id.exo_extra_controls);
        extraControlsScrollView = view.findViewById(R.id.exo_extra_controls_scroll_view);

        overflowShowButton = view.findViewById(R.id.exo_overflow_show);
        View overflowHideButton = view.findViewById(R.id.exo_overflow_hide);
        // The two overflow buttons get a listener only when both exist.
        if (overflowShowButton != null && overflowHideButton != null) {
            overflowShowButton.setOnClickListener(new ClickHandler((byte) 27, this));
            overflowHideButton.setOnClickListener(new ClickHandler((byte) 27, this));
        }
        // Fades from 1 to 0. This one instance is played by both hideAnimatorSet and
        // hideFullAnimatorSet, so both sets drive the same update and end listeners.
        ValueAnimator visibilityAnimator = ValueAnimator.ofFloat(1f, 0f);
        visibilityAnimator.setInterpolator(new LinearInterpolator());
        visibilityAnimator.addUpdateListener(new ControlsUpdateListener(this, (byte) 3));
        visibilityAnimator.addListener(new TimeBarAnimatorListener(this, (byte) 0));

        // Runs from 0 to 1 and is shared in the same way by showAnimatorSet and
        // showFullAnimatorSet.
        ValueAnimator phaseAnimator = ValueAnimator.ofFloat(0f, 1f);
        phaseAnimator.setInterpolator(new LinearInterpolator());
        phaseAnimator.addUpdateListener(new ControlsUpdateListener(this, (byte) 0));
        phaseAnimator.addListener(new TimeBarAnimatorListener(this, (byte) 1));

        Resources resources = view.getResources();
        // Slide distance for a partial hide. With a 60 px bottom bar and a 12 px progress bar this
        // is 48 px: hideAnimatorSet moves both views down 48, minimizeAnimatorSet then moves them
        // from 48 to 60, and hideFullAnimatorSet goes from 0 to 60 in one step.
        float progressHeight = resources.getDimension(R.dimen.exo_styled_bottom_bar_height)
                - resources.getDimension(R.dimen.exo_styled_progress_bar_height);
        float bottomBarHeight = resources.getDimension(R.dimen.exo_styled_bottom_bar_height);

        hideAnimatorSet = new AnimatorSet();
        hideAnimatorSet.setDuration(250L);
        hideAnimatorSet.addListener(new ControlsAnimatorListener(this, view, (byte) 0));
        hideAnimatorSet.play(visibilityAnimator)
                .with(createTranslationYAnimator(progressView, 0f, progressHeight))
                .with(createTranslationYAnimator(bottomBar, 0f, progressHeight));

        // Starts at progressHeight, where hideAnimatorSet ends. Run on its own, it first jumps the
        // views to that offset, because each ofFloat is given an explicit start value.
        minimizeAnimatorSet = new AnimatorSet();
        minimizeAnimatorSet.setDuration(250L);
        minimizeAnimatorSet.addListener(new ControlsAnimatorListener(this, view, (byte) 1));
        minimizeAnimatorSet.play(createTranslationYAnimator(progressView, progressHeight, bottomBarHeight))
                .with(createTranslationYAnimator(bottomBar, progressHeight, bottomBarHeight));

        hideFullAnimatorSet = new AnimatorSet();
        hideFullAnimatorSet.setDuration(250L);
        hideFullAnimatorSet.addListener(new ControlsAnimatorListener(this, view, (byte) 2));
        hideFullAnimatorSet.play(visibilityAnimator)
                .with(createTranslationYAnimator(progressView, 0f, bottomBarHeight))
                .with(createTranslationYAnimator(bottomBar, 0f, bottomBarHeight));

        // Mirror of hideAnimatorSet, sliding back from progressHeight to 0. showFullAnimatorSet
        // below mirrors hideFullAnimatorSet, starting from bottomBarHeight.
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.setDuration(250L);
        showAnimatorSet.addListener(new TimeBarAnimatorListener(this, (byte) 2));
        showAnimatorSet.play(phaseAnimator)
                .with(createTranslationYAnimator(progressView, progressHeight, 0f))
                .with(createTranslationYAnimator(bottomBar, progressHeight, 0f));

        showFullAnimatorSet = new AnimatorSet();
        showFullAnimatorSet.setDuration(250L);
        showFullAnimatorSet.addListener(new TimeBarAnimatorListener(this, (byte) 3));
        showFullAnimatorSet.play(phaseAnimator)
                .with(createTranslationYAnimator(progressView, bottomBarHeight, 0f))
                .with(createTranslationYAnimator(bottomBar, bottomBarHeight, 0f));

        // The two time bar animators belong to no set; each drives its own update and end
        // listener.
        showTimeBarAnimator = ValueAnimator.ofFloat(0f, 1f);
        showTimeBarAnimator.setDuration(250L);
        showTimeBarAnimator.addUpdateListener(new ControlsUpdateListener(this, (byte) 1));
        showTimeBarAnimator.addListener(new TimeBarAnimatorListener(this, (byte) 4));

        hideTimeBarAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideTimeBarAnimator.setDuration(250L);
        hideTimeBarAnimator.addUpdateListener(new ControlsUpdateListener(this, (byte) 2));
        hideTimeBarAnimator.addListener(new TimeBarAnimatorListener(this, (byte) 5));
    }

    /**
     * Returns the laid-out width plus horizontal margins, so width 100 with margins 8 and 8 gives
     * 116. A null view gives 0, and before layout getWidth is 0, so only the margins count.
     */
    public static int getViewWidthWithMargins(View view) {
        if (view == null) return 0;

        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();

        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            return width + marginParams.leftMargin + marginParams.rightMargin;
        } else {
            return width;
        }
    }

    /**
     * Lists the views that minimal mode makes INVISIBLE instead of VISIBLE. Unlike GONE, INVISIBLE
     * still holds their layout space.
     */
    public static boolean isHideableButton(View button) {
        int id = button.getId();
        return id == R.id.exo_bottom_bar ||
                id == R.id.exo_media_route_button_placeholder ||
                id == R.id.exo_prev ||
                id == R.id.exo_next ||
                id == R.id.exo_rew ||
                id == R.id.exo_rew_with_amount ||
                id == R.id.exo_ffwd ||
                id == R.id.exo_ffwd_with_amount;
    }

    /**
     * Animates the View translationY property by name, from startY to endY in pixels.
     */
    public static ObjectAnimator createTranslationYAnimator(View target, float startY, float endY) {
        return ObjectAnimator.ofFloat(target, "translationY", startY, endY);
    }

    /**
     * Maps an animation fraction onto the extra controls. At 0 the scroll view sits a full width
     * to the right and the time and basic controls are opaque; at 1 it is in place and they are
     * transparent. With width 400 and progress 0.25, the offset is (int)(0.75 * 400) = 300 and the
     * alpha is 0.75, and the int cast drops fractions of a pixel.
     */
    public final void updateExtraControlsPosition(float progress) {
        if (extraControlsScrollView != null) {
            extraControlsScrollView.setTranslationX(
                    (int) ((1.0F - progress) * (float) extraControlsScrollView.getWidth())
            );
        }
        if (timeView != null) timeView.setAlpha(1.0F - progress);
        if (basicControls != null) basicControls.setAlpha(1.0F - progress);
    }

    public final boolean isButtonShown(View button) {
        return button != null && shownButtons.contains(button);
    }

    /**
     * A negative delay posts nothing, while zero still goes through the view's queue rather than
     * running inline.
     */
    public final void postDelayedIfNonNegative(Runnable action, long delayMs) {
        if (delayMs >= 0L) playerControlView.postDelayed(action, delayMs);
    }

    /**
     * Cancels every hide task that resetHideTimeout may post, so at most one of them stays pending
     * after a reschedule.
     */
    public final void removeHideCallbacks() {
        playerControlView.removeCallbacks(unlockHideTask);
        playerControlView.removeCallbacks(bufferingTask);
        playerControlView.removeCallbacks(timeoutHideTask);
        playerControlView.removeCallbacks(idleHideTask);
    }

    /**
     * State 3 leaves any pending task as it is. Otherwise all hide tasks are cleared first, and a
     * non-positive timeout then leaves none scheduled, not even the 2000 ms idle task, because
     * that check runs before the branches.
     */
    public final void resetHideTimeout() {
        if (visibilityState == 3) return;

        removeHideCallbacks();
        int timeoutMs = playerControlView.getShowTimeoutMs();
        if (timeoutMs <= 0) return;

        // With a 5000 ms timeout and timeouts enabled, state 1 posts idleHideTask after 2000 ms
        // and any other state posts timeoutHideTask after 5000 ms. With timeouts disabled,
        // unlockHideTask is posted after 5000 ms whatever the state.
        if (!isTimeoutEnabled) {
            postDelayedIfNonNegative(unlockHideTask, (long) timeoutMs);
        } else if (visibilityState == 1) {
            postDelayedIfNonNegative(idleHideTask, 2000L);
        } else {
            postDelayedIfNonNegative(timeoutHideTask, (long) timeoutMs);
        }
    }

    /**
     * A null button is ignored. Shown buttons are recorded even when minimal mode makes them
     * INVISIBLE, so updateLayout can reveal them later; hidden buttons become GONE and leave the
     * list.
     */
    public final void setButtonShown(View button, boolean visible) {
        if (button == null) return;

        if (visible) {
            if (isMinimal && isHideableButton(button)) {
                button.setVisibility(View.INVISIBLE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
            shownButtons.add(button);
        } else {
            button.setVisibility(View.GONE);
            shownButtons.remove(button);
        }
    }

    /**
     * Only entering state 2 hides the view, and only leaving it shows the view again; other
     * transitions keep its current visibility.
     */
    public final void updateState(int newState) {
        byte prevState = visibilityState;
        visibilityState = (byte) newState;

        if (newState == 2) {
            playerControlView.setVisibility(View.GONE);
        } else if (prevState == 2) {
            playerControlView.setVisibility(View.VISIBLE);
        }

        // Listeners hear only real changes and receive the view's visibility after the update
        // above. The copy-on-write list lets a listener change the list during its callback
        // without breaking this loop.
        if (prevState != newState) {
            for (PlayerControlView.VisibilityListener listener
                    : (CopyOnWriteArrayList<PlayerControlView.VisibilityListener>) playerControlView.k) {
                listener.onVisibilityChange(playerControlView.getVisibility());
            }
        }
    }

    /**
     * With timeouts enabled this does not change visibilityState. It starts the animation that
     * matches the state, or none for state 0 and unlisted codes, then reschedules hiding.
     */
    public final void resumeVisibility() {
        if (!isTimeoutEnabled) {
            updateState(0);
            resetHideTimeout();
            return;
        }

        switch (visibilityState) {
            // State 4 returns before resetHideTimeout, so no hide task is rescheduled.
            case 4:
                return;
            case 3:
                pendingHide = true;
                break;
            case 2:
                showFullAnimatorSet.start();
                break;
            case 1:
                showAnimatorSet.start();
                break;
        }

        resetHideTimeout();
    }

    /**
     * Pushes isMinimal into the layout: the minimal controls' visibility, the progress margin, the
     * time bar fields and the recorded buttons.
     */
    public final void updateLayout() {
        if (minimalControls != null) {
            minimalControls.setVisibility(isMinimal ? View.VISIBLE : View.INVISIBLE);
        }

        if (progressView != null) {
            int marginBottom = playerControlView.getResources()
                    .getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);

            // The cast throws ClassCastException if the progress view's params are not margin
            // params, and null params skip the margin update.
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) progressView.getLayoutParams();
            if (params != null) {
                params.bottomMargin = isMinimal ? 0 : marginBottom;
                progressView.setLayoutParams(params);
            }

            if (progressView instanceof DefaultTimeBar) {
                DefaultTimeBar timeBar = (DefaultTimeBar) progressView;
                Rect bounds = timeBar.a;
                ValueAnimator animator = timeBar.E;

                // Minimal mode sets G to true and F to 0, state 1 sets G to false and F to 0, and
                // any other state except 3 sets G to false and F to 1. State 3 leaves the bar
                // alone. Each branch that changes the bar cancels a started E first and
                // invalidates only rect a.
                if (isMinimal) {
                    if (animator.isStarted()) {
                        animator.cancel();
                    }
                    timeBar.G = true;
                    timeBar.F = 0f;
                    timeBar.invalidate(bounds);
                } else if (visibilityState == 1) {
                    if (animator.isStarted()) {
                        animator.cancel();
                    }
                    timeBar.G = false;
                    timeBar.F = 0f;
                    timeBar.invalidate(bounds);
                } else if (visibilityState != 3) {
                    if (animator.isStarted()) {
                        animator.cancel();
                    }
                    timeBar.G = false;
                    timeBar.F = 1f;
                    timeBar.invalidate(bounds);
                }
            }
        }

        // Buttons hidden through setButtonShown are not in the list, so they stay GONE here.
        for (View button : shownButtons) {
            if (isMinimal && isHideableButton(button)) {
                button.setVisibility(View.INVISIBLE);
            } else {
                button.setVisibility(View.VISIBLE);
            }
        }
    }
}
