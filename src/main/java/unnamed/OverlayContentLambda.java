/*
 * Captures the arguments of one of two composables so they can be replayed with a Composer later.
 * The first constructor stores a content function, a modifier and three slot functions for a
 * slotted layout. The second stores a box scope, insets, two paddings and a composable lambda for
 * the video overlay. Both share five untyped fields, so each constructor fixes the variant that
 * tells invoke how to cast them back.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.global.expanded.impl.ui.components.VideoOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverlayContentLambda implements Function2 {
    public final byte variant;
    /**
     * The meaning of each field depends on the variant. For 1, content holds the box scope,
     * leading the insets, trailing and actions the two paddings, and modifier the composable
     * lambda.
     */
    public final Object content;
    public final Object modifier;
    public final Object leading;
    public final Object trailing;
    public final Object actions;
    public final int changedFlags;
    /**
     * Narrowed to a byte, so only masks from 0 to 127 pass through unchanged; for example, 3 is
     * stored as 3 and forwarded as int 3.
     */
    public final byte defaultFlags;
    public OverlayContentLambda(Function1 content, Modifier modifier, Function1 leading, Function1 trailing, Function1 actions, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.content = content;
        this.modifier = modifier;
        this.leading = leading;
        this.trailing = trailing;
        this.actions = actions;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }
    public OverlayContentLambda(BoxScope boxScope, WindowInsets windowInsets, PaddingValues paddingValues, PaddingValues paddingValues2, androidx.compose.runtime.internal.a_2 composableLambda, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.content = boxScope;
        this.leading = windowInsets;
        this.trailing = paddingValues;
        this.actions = paddingValues2;
        this.modifier = composableLambda;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        int changedFlags = this.changedFlags;
        Object modifier = this.modifier;
        Object actions = this.actions;
        Object trailing = this.trailing;
        Object leading = this.leading;
        Object content = this.content;
        switch (variant) {
            case 0: {
                // These casts mirror the first constructor's fields; a variant paired with the
                // other constructor's values would throw ClassCastException here.
                Function1 contentFunction = (Function1) content;
                Modifier modifierValue = (Modifier) modifier;
                Function1 leadingFunction = (Function1) leading;
                Function1 trailingFunction = (Function1) trailing;
                Function1 actionsFunction = (Function1) actions;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AbstractHasher.ComposeLayoutWithSlots(contentFunction, modifierValue, leadingFunction, trailingFunction, actionsFunction, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 takes this path, and only the second constructor sets 1.
            default: {
                BoxScope boxScope = (BoxScope) content;
                WindowInsets windowInsets = (WindowInsets) leading;
                PaddingValues paddingValues = (PaddingValues) trailing;
                PaddingValues paddingValues2 = (PaddingValues) actions;
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                VideoOverlayKt.VideoOverlay(boxScope, windowInsets, paddingValues, paddingValues2, composableLambda, composer, ComposeUtils.updateChangedFlags(changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
