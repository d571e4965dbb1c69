/*
 * Animator listener that applies a BottomAppBar menu change once an animation ends, unless that
 * animation was cancelled first. It passes the menu view, offset and fab flag captured at
 * construction to BottomAppBar.J, with false as the last argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {

    /**
     * Set by onAnimationCancel and never cleared, so after one cancel this listener ignores every
     * later end.
     */
    public boolean cancelled;

    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuOffset;
    public final boolean animateFab;

    public BottomAppBarAnimationListener(
            BottomAppBar bottomAppBar,
            ActionMenuView menuView,
            int menuOffset,
            boolean animateFab
    ) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.menuOffset = menuOffset;
        this.animateFab = animateFab;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Animator calls onAnimationEnd after onAnimationCancel as well, so this flag is what
        // keeps a cancelled run from calling J.
        if (!this.cancelled) {
            this.bottomAppBar.J(
                    this.menuView,
                    this.menuOffset,
                    this.animateFab,
                    false
            );
        }
    }
}
