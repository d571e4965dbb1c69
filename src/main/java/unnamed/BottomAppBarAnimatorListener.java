/*
 * Listens to a BottomAppBar's animations, and the byte given to the constructor picks which
 * behaviour runs. The end callbacks for types 1 and 2 clear fields on the bar. The start callback
 * for type 0 calls F only while B1 is false, so when a type 2 listener on the same bar ends it
 * lets later type 0 starts call F again. Other types forward the start event to H1 and set the
 * translationX of the bar's floating action button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in both callbacks; values other than 0 to 2 fall to the default branches.
     */
    public final byte type;
    public final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar, byte b) {
        this.type = b;
        this.bar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        byte type = this.type;
        BottomAppBar bottomAppBar = this.bar;
        switch (type) {
            case 1:
                int i = BottomAppBar.J1;
                bottomAppBar.k1 = null;
                return;
            case 2:
                int i2 = BottomAppBar.J1;
                bottomAppBar.B1 = false;
                bottomAppBar.m1 = null;
                return;
            // Type 0, type 3 and any other value reach here; AnimatorListenerAdapter's own method
            // does nothing.
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        byte type = this.type;
        BottomAppBar bottomAppBar = this.bar;
        switch (type) {
            case 0:
                if (!bottomAppBar.B1) {
                    bottomAppBar.F(bottomAppBar.p1, bottomAppBar.C1);
                    return;
                }
                return;
            case 1:
                int i = BottomAppBar.J1;
                return;
            case 2:
                int i2 = BottomAppBar.J1;
                return;
            // If B returns something other than a FloatingActionButton, H1 is still notified but
            // no translation is set.
            default:
                bottomAppBar.H1.onAnimationStart(animator);
                FloatingActionButton floatingActionButton = null;
                View view = bottomAppBar.B();
                if (view instanceof FloatingActionButton) {
                    floatingActionButton = (FloatingActionButton) view;
                }
                if (floatingActionButton != null) {
                    floatingActionButton.setTranslationX(BottomAppBar.w(bottomAppBar));
                    return;
                }
                return;
        }
    }
}
