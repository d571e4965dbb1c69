/*
 * Composable function object with two variants that share one set of fields. Variant 0 renders
 * androidx.compose.material.m0.b with a ControlStyle and an InteractionSource. Variant 1 renders
 * VideoOverlayKt.FullScreenAndPipButtons with a BoxWithConstraintsScope and an action. The
 * constructor chosen fixes the variant, and invoke casts the untyped fields back to what that
 * constructor stored.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;

import com.global.expanded.impl.ui.components.VideoOverlayKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayLambda implements Function2 {
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Function0 callback;
    /**
     * Holds the ControlStyle in variant 0 and the BoxWithConstraintsScope in variant 1, hence the
     * Object type.
     */
    public final Object receiver;
    /**
     * Holds the InteractionSource in variant 0 and the action callback in variant 1.
     */
    public final Object trailingArgument;
    public final int changed;
    public final byte variant;

    public OverlayLambda(BoxWithConstraintsScope boxWithConstraintsScope, boolean primaryFlag, Function0 callback, boolean secondaryFlag, Function0 action, int changed) {
        this.variant = 1;
        this.receiver = boxWithConstraintsScope;
        this.primaryFlag = primaryFlag;
        this.callback = callback;
        this.secondaryFlag = secondaryFlag;
        this.trailingArgument = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        int changed = this.changed;
        Object trailing = this.trailingArgument;
        Object receiver = this.receiver;
        // Any value other than 0 takes the default branch; only the first constructor's value 1
        // reaches it.
        switch (variant) {
            case 0:
                ControlStyle style = (ControlStyle) receiver;
                InteractionSource interactionSource = (InteractionSource) trailing;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The low bit is forced on in the stored flags before updateChangedFlags; e.g.
                // changed 4 goes in as 5.
                int flags = ComposeFlags.updateChangedFlags(changed | 1);
                androidx.compose.material.m0.b(this.primaryFlag, this.secondaryFlag, style, this.callback, interactionSource, composer, flags);
                return Unit.INSTANCE;
            default:
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) receiver;
                Function0 action = (Function0) trailing;
                Composer otherComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int otherFlags = ComposeFlags.updateChangedFlags(changed | 1);
                // The argument order differs from the other branch: here the callback sits between
                // the two flags.
                VideoOverlayKt.FullScreenAndPipButtons(scope, this.primaryFlag, this.callback, this.secondaryFlag, action, otherComposer, otherFlags);
                return Unit.INSTANCE;
        }
    }

    public OverlayLambda(boolean primaryFlag, boolean secondaryFlag, ControlStyle style, Function0 callback, InteractionSource interactionSource, int changed) {
        this.variant = 0;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.receiver = style;
        this.callback = callback;
        this.trailingArgument = interactionSource;
        this.changed = changed;
    }
}
