/*
 * Keeps a check box's animated drawable tinted from the box's ColorStateList in field o for the
 * length of an animation. At the start it sets one fixed color. At the end it restores the whole
 * list. When o is null neither callback changes the drawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxTintAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final MaterialCheckBox checkBox;

    public CheckBoxTintAnimationCallback(MaterialCheckBox materialCheckBox) {
        this.checkBox = materialCheckBox;
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList colorStateList = this.checkBox.o;
        if (colorStateList != null) {
            // Setting the whole list rather than one color lets the drawable's tint follow later
            // state changes after the animation ends.
            drawable.setTintList(colorStateList);
        }
    }

    @Override // androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
        MaterialCheckBox materialCheckBox = this.checkBox;
        ColorStateList colorStateList = materialCheckBox.o;
        if (colorStateList != null) {
            // Picks the color the list gives for the state set in s, falling back to the list's
            // default color when no entry matches.
            drawable.setTint(colorStateList.getColorForState(materialCheckBox.s, colorStateList.getDefaultColor()));
        }
    }
}
