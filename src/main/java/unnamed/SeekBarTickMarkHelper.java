/*
 * Adds a tick-mark drawable to the AppCompat seek bar helper. loadFromAttributes reads the thumb,
 * tick mark and tick tint from the SEEK_BAR styleable, and applyTintToTickMark applies any tint
 * that was given. drawTickMarks paints one mark per step across the track. All three share the
 * tint fields and tickMark, and drawing does nothing until a tick mark is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public final class SeekBarTickMarkHelper extends AppCompatSeekBarHelper {
    public ColorStateList tickTintList = null;
    public PorterDuff.Mode tickTintMode = null;
    /**
     * These flags, not null checks, decide whether any tint is applied.
     */
    public boolean hasTickTintList = false;
    public boolean hasTickTintMode = false;
    public final SeekBarView seekBar;
    public Drawable tickMark;

    public SeekBarTickMarkHelper(SeekBarView seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        super.loadFromAttributes(attributeSet, defStyleAttr);
        SeekBarView seekBarView = this.seekBar;
        Context context = seekBarView.getContext();
        int[] styleable = SeekBarAttrs.SEEK_BAR;
        TypedArrayHelper attributes = TypedArrayHelper.obtain(context, attributeSet, styleable, defStyleAttr, 0);
        TypedArray typedArray = attributes.array;
        androidx.core.view.k.o(seekBarView, seekBarView.getContext(), styleable, attributeSet, attributes.array, defStyleAttr);
        // Index 0 holds the thumb; an absent value leaves the current thumb in place.
        Drawable thumb = attributes.getDrawableIfKnown(0);
        if (thumb != null) {
            seekBarView.setThumb(thumb);
        }
        Drawable newTickMark = attributes.getDrawable(1);
        Drawable drawable = this.tickMark;
        // The old drawable's callback is cleared so it stops invalidating this view once replaced.
        if (drawable != null) {
            drawable.setCallback(null);
        }
        this.tickMark = newTickMark;
        if (newTickMark != null) {
            newTickMark.setCallback(seekBarView);
            newTickMark.setLayoutDirection(seekBarView.getLayoutDirection());
            if (newTickMark.isStateful()) {
                newTickMark.setState(seekBarView.getDrawableState());
            }
            // This applies tints already held; the tints read below are applied by the second call
            // after recycling.
            applyTintToTickMark();
        }
        seekBarView.invalidate();
        if (typedArray.hasValue(3)) {
            // Index 3 is read with -1 as its default and passed to parseTintMode along with the
            // current mode.
            this.tickTintMode = PorterDuffCompat.parseTintMode(typedArray.getInt(3, -1), this.tickTintMode);
            this.hasTickTintMode = true;
        }
        if (typedArray.hasValue(2)) {
            this.tickTintList = attributes.getColorStateList(2);
            this.hasTickTintList = true;
        }
        attributes.recycle();
        applyTintToTickMark();
    }

    public final void applyTintToTickMark() {
        if (this.tickMark != null) {
            if (this.hasTickTintList || this.hasTickTintMode) {
                // mutate() keeps the tint off other drawables that share this one's constant
                // state, and the result replaces the field.
                Drawable mutated = this.tickMark.mutate();
                this.tickMark = mutated;
                if (this.hasTickTintList) {
                    mutated.setTintList(this.tickTintList);
                }
                if (this.hasTickTintMode) {
                    this.tickMark.setTintMode(this.tickTintMode);
                }
                // The state is set again so a stateful tint picks the colour for the view's
                // current state.
                if (this.tickMark.isStateful()) {
                    this.tickMark.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTickMarks(Canvas canvas) {
        if (this.tickMark != null) {
            SeekBarView seekBarView = this.seekBar;
            int max = seekBarView.getMax();
            // A max of 0 or 1 draws no marks.
            if (max > 1) {
                int intrinsicWidth = this.tickMark.getIntrinsicWidth();
                int intrinsicHeight = this.tickMark.getIntrinsicHeight();
                // A negative intrinsic size, as drawables without one report, becomes a half-size
                // of 1, giving 2 by 2 bounds.
                int halfWidth = intrinsicWidth >= 0 ? intrinsicWidth / 2 : 1;
                int halfHeight = intrinsicHeight >= 0 ? intrinsicHeight / 2 : 1;
                this.tickMark.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
                // max + 1 marks are spread over the padded track; e.g. width 220, padding 10 on
                // each side and max 4 give spacing 50, with marks at x = 10, 60, 110, 160 and 210
                // at mid-height.
                float spacing = (float) ((seekBarView.getWidth() - seekBarView.getPaddingLeft()) - seekBarView.getPaddingRight()) / max;
                int saveCount = canvas.save();
                canvas.translate(seekBarView.getPaddingLeft(), seekBarView.getHeight() / 2);
                for (int index = 0; index <= max; index++) {
                    this.tickMark.draw(canvas);
                    canvas.translate(spacing, 0.0f);
                }
                // Restoring to the saved count undoes the cumulative translations.
                canvas.restoreToCount(saveCount);
            }
        }
    }
}
