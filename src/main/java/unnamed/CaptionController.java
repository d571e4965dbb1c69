/*
 * Manages the caption row under a TextInputLayout, where an error caption (state 1) and a helper
 * caption (state 2) share one slot and state 0 means no caption. addIndicator builds the row and
 * its caption slot on first use, and removeIndicator hides the row once its count of added views
 * returns to zero. Switching captions goes through updateCaptionVisibility, which either runs a
 * crossfade built by createCaptionAnimators or swaps visibility at once. captionDisplayed and
 * captionToShow hold the current and target states and are shared by hideError,
 * shouldAnimateCaptionView and the switching code.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.global.player.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class CaptionController {
    /**
     * Vertical offset, in pixels, from which a newly shown caption moves into place.
     */
    public final float captionTranslationYPx;
    public final int translateDuration;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator translateInterpolator;
    public final TimeInterpolator fadeInInterpolator;
    public final TimeInterpolator fadeOutInterpolator;
    public final Context context;
    public final TextInputLayout textInputView;
    /**
     * Horizontal row added to the text input layout; addIndicator creates it together with
     * captionArea, so both stay null until the first indicator is added.
     */
    public LinearLayout indicatorArea;
    /**
     * Number of views added minus those removed; when removeIndicator brings it to zero the row is
     * set to GONE.
     */
    public int indicatorsAdded;
    public FrameLayout captionArea;
    public AnimatorSet captionAnimator;
    public Typeface typeface;
    public int helperTextAppearance;
    public CharSequence errorText;
    public boolean errorEnabled;
    public AppCompatTextView errorView;
    public int errorTextAppearance;
    public CharSequence helperText;
    public boolean helperTextEnabled;
    public AppCompatTextView helperTextView;
    public ColorStateList errorTextColor;
    public CharSequence errorContentDescription;
    /**
     * Caption state now on screen, using the same 0/1/2 codes that captionViewFor maps to views.
     */
    public byte captionDisplayed;
    /**
     * Caption state that should be on screen next; hideError recomputes it and
     * shouldAnimateCaptionView compares it with captionDisplayed.
     */
    public byte captionToShow;
    public int errorLiveRegion;
    public ColorStateList helperTextColor;

    public CaptionController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputView = textInputLayout;
        this.captionTranslationYPx = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        Context context = this.context;
        // Timings come from theme motion attributes, with 217 and 167 passed as defaults. Fade-out
        // reads the same attribute as the slide, and all three values go to setDuration or
        // setStartDelay as milliseconds.
        this.translateDuration = DurationResolver.resolveDuration(context, R.attr.motionDurationShort4, 217);
        this.fadeInDuration = DurationResolver.resolveDuration(context, R.attr.motionDurationMedium4, 167);
        this.fadeOutDuration = DurationResolver.resolveDuration(context, R.attr.motionDurationShort4, 167);
        TimeInterpolator timeInterpolator = AnimationUtils2.cubicInterpolator;
        this.translateInterpolator = InterpolatorResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, timeInterpolator);
        TimeInterpolator timeInterpolator2 = AnimationUtils2.linearInterpolator;
        this.fadeInInterpolator = InterpolatorResolver.resolveInterpolator(context, R.attr.motionEasingEmphasizedDecelerateInterpolator, timeInterpolator2);
        this.fadeOutInterpolator = InterpolatorResolver.resolveInterpolator(context, R.attr.motionEasingLinearInterpolator, timeInterpolator2);
    }

    /**
     * Slots 0 and 1 are stacked in the FrameLayout so they occupy the same place; any other index
     * is appended to the row at its wrap-content size. Every call makes the row visible and counts
     * the view.
     */
    public final void addIndicator(AppCompatTextView appCompatTextView, int i) {
        if (this.indicatorArea == null && this.captionArea == null) {
            Context context = this.context;
            LinearLayout linearLayout = new LinearLayout(context);
            this.indicatorArea = linearLayout;
            linearLayout.setOrientation(0);
            TextInputLayout textInputLayout = this.textInputView;
            // The row spans the full width (-1, MATCH_PARENT) and wraps its height (-2,
            // WRAP_CONTENT).
            textInputLayout.addView(this.indicatorArea, -1, -2);
            this.captionArea = new FrameLayout(context);
            // Zero width with weight 1 lets the caption slot take whatever width the other
            // indicators leave.
            this.indicatorArea.addView(this.captionArea, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // Padding can only mirror the edit text once it exists; if it does not exist yet,
            // adjustIndicatorPadding has to run later.
            if (textInputLayout.getEditText() != null) {
                adjustIndicatorPadding();
            }
        }
        if (i == 0 || i == 1) {
            this.captionArea.setVisibility(0);
            this.captionArea.addView(appCompatTextView);
        } else {
            this.indicatorArea.addView(appCompatTextView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.indicatorArea.setVisibility(0);
        this.indicatorsAdded++;
    }

    /**
     * Adds animators for one caption view only when it is entering (captionState equals toState)
     * or leaving (captionState equals fromState); a disabled or missing view adds nothing. Example
     * for error to helper (1 to 2): the error view fades to 0 over fadeOutDuration, while the
     * helper view waits fadeOutDuration, then fades to 1 and moves from -captionTranslationYPx to
     * 0. From no caption (0 to 2) the helper only fades in, with no delay and no movement.
     */
    public final void createCaptionAnimators(ArrayList arrayList, boolean captionEnabled, AppCompatTextView captionView, int captionState, int fromState, int toState) {
        if (captionView == null || !captionEnabled) {
            return;
        }
        if (toState == captionState || captionState == fromState) {
            boolean shown = true;
            if (toState != captionState) {
                shown = false;
            }
            float f = 0.0f;
            if (shown) {
                f = 1.0f;
            }
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(captionView, View.ALPHA, f);
            ofFloat.setDuration(shown ? this.fadeInDuration : this.fadeOutDuration);
            ofFloat.setInterpolator(shown ? this.fadeInInterpolator : this.fadeOutInterpolator);
            // The delay applies only when another caption was showing, so the entering caption
            // starts after the leaving one has faded.
            if (toState == captionState && fromState != 0) {
                ofFloat.setStartDelay(this.fadeOutDuration);
            }
            arrayList.add(ofFloat);
            if (toState == captionState && fromState != 0) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, -this.captionTranslationYPx, 0.0f);
                ofFloat2.setDuration(this.translateDuration);
                ofFloat2.setInterpolator(this.translateInterpolator);
                ofFloat2.setStartDelay(this.fadeOutDuration);
                arrayList.add(ofFloat2);
            }
        }
    }

    /**
     * Stops any transition in progress so a new one does not run on top of it.
     */
    public final void cancelCaptionAnimator() {
        Animator animator = this.captionAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Removes the view from the same container addIndicator used for this index, falling back to
     * the row when the caption slot was never created.
     */
    public final void removeIndicator(AppCompatTextView appCompatTextView, int i) {
        ViewGroup viewGroup;
        LinearLayout linearLayout = this.indicatorArea;
        if (linearLayout == null) {
            return;
        }
        if ((i != 0 && i != 1) || (viewGroup = this.captionArea) == null) {
            viewGroup = linearLayout;
        }
        viewGroup.removeView(appCompatTextView);
        int remaining = this.indicatorsAdded - 1;
        this.indicatorsAdded = remaining;
        LinearLayout linearLayout2 = this.indicatorArea;
        // GONE (8) collapses the row so an empty indicator area takes no space.
        if (remaining == 0) {
            linearLayout2.setVisibility(8);
        }
    }

    /**
     * Mirrors the edit text's start and end padding so captions line up with the typed text; at a
     * large font scale fixed dimensions replace both sides and the top padding. Bottom padding is
     * always 0. Does nothing before the row or the edit text exists.
     */
    public final void adjustIndicatorPadding() {
        if (this.indicatorArea == null || this.textInputView.getEditText() == null) {
            return;
        }
        EditText editText = this.textInputView.getEditText();
        Context context = this.context;
        boolean largeFontScale = FontScale.isLargeFontScale(context);
        LinearLayout linearLayout = this.indicatorArea;
        WeakHashMap weakHashMap = androidx.core.view.k.a;
        int paddingStart = editText.getPaddingStart();
        if (largeFontScale) {
            paddingStart = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
        }
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
        if (largeFontScale) {
            dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top);
        }
        int paddingEnd = editText.getPaddingEnd();
        if (largeFontScale) {
            paddingEnd = context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal);
        }
        linearLayout.setPaddingRelative(paddingStart, dimensionPixelSize, paddingEnd, 0);
    }

    /**
     * Clearing the error switches to the helper caption if one is enabled and has text, otherwise
     * to none; if the error was not on screen, the target state is left unchanged.
     */
    public final void hideError() {
        this.errorText = null;
        cancelCaptionAnimator();
        if (this.captionDisplayed == 1) {
            this.captionToShow = (!this.helperTextEnabled || TextUtils.isEmpty(this.helperText)) ? (byte) 0 : (byte) 2;
        }
        // Comparing against empty text means no animation runs when the state would not change and
        // the error view already shows no text.
        updateCaptionVisibility(this.captionDisplayed, this.captionToShow, shouldAnimateCaptionView(this.errorView, ""));
    }

    /**
     * Returns at once when the states match, so nothing is animated and the layout methods below
     * are not called. With animate set, both captions' animators run together and the listener is
     * given both views and both states. Otherwise the change is applied directly and
     * captionDisplayed is updated here.
     */
    public final void updateCaptionVisibility(final int fromState, final int toState, boolean animate) {
        TextView hidingView;
        TextView showingView;
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList arrayList = new ArrayList();
            createCaptionAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 2, fromState, toState);
            createCaptionAnimators(arrayList, this.errorEnabled, this.errorView, 1, fromState, toState);
            AnimatorSets.playTogether(animatorSet, arrayList);
            TextView currentView = captionViewFor(fromState);
            TextView nextView = captionViewFor(toState);
            animatorSet.addListener(new CrossfadeAnimatorListener(this, toState, currentView, fromState, nextView));
            animatorSet.start();
        } else if (fromState != toState) {
            if (toState != 0 && (showingView = captionViewFor(toState)) != null) {
                showingView.setVisibility(0);
                showingView.setAlpha(1.0f);
            }
            if (fromState != 0 && (hidingView = captionViewFor(fromState)) != null) {
                // INVISIBLE (4) keeps the hidden caption's space; a hidden error view also loses
                // its text, so old error text does not linger on the view.
                hidingView.setVisibility(4);
                if (fromState == 1) {
                    hidingView.setText((CharSequence) null);
                }
            }
            this.captionDisplayed = (byte) toState;
        }
        TextInputLayout textInputLayout = this.textInputView;
        textInputLayout.r();
        textInputLayout.u(animate, false);
        textInputLayout.x();
    }

    /**
     * Animation requires the layout to be laid out and enabled. It is skipped when the target
     * state equals the displayed one and the view already shows this text, because the change
     * would not be visible.
     */
    public final boolean shouldAnimateCaptionView(AppCompatTextView appCompatTextView, CharSequence charSequence) {
        TextInputLayout textInputLayout = this.textInputView;
        WeakHashMap weakHashMap = androidx.core.view.k.a;
        return textInputLayout.isLaidOut() && textInputLayout.isEnabled() && !(this.captionToShow == this.captionDisplayed && appCompatTextView != null && TextUtils.equals(appCompatTextView.getText(), charSequence));
    }

    /**
     * 1 selects the error view and 2 the helper view; 0 and any other value give null, which the
     * callers above treat as nothing to show or hide.
     */
    public final TextView captionViewFor(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.helperTextView;
        }
        return this.errorView;
    }
}
