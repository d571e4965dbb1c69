/*
 * Builds a Modifier inside composition. When useDrag is set, it adds a pointer-input element
 * driven by the captured drag state, velocity threshold, direction flag, offset, anchors and
 * pressed state; otherwise it returns the incoming modifier unchanged. A coroutine scope and the
 * pointer handler are kept through composer.x/composer.r so they persist across passes. The
 * handler is rebuilt only when an input it reads changes. The calls on the composer must stay
 * paired: each L has a matching F, in the same order.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DraggableModifierFactory implements Function3 {
    public final boolean $useDrag;
    public final DraggableState $dragState;
    public final MutableInteractionSource $interactionSource;
    public final float $velocityThreshold;
    public final boolean $reverseDirection;
    public final MutableState $offsetState;
    public final State $anchorsState;
    public final MutableState $pressed;

    /**
     * The two MutableFloatState arguments fill the offset and anchors fields, and the material
     * draggable state fills the drag state field.
     */
    public DraggableModifierFactory(boolean z, androidx.compose.material.w draggableState, MutableInteractionSource mutableInteractionSource, float f, boolean z2, MutableFloatState mutableFloatState, MutableFloatState mutableFloatState2, MutableState mutableState) {
        this.$useDrag = z;
        this.$dragState = draggableState;
        this.$interactionSource = mutableInteractionSource;
        this.$velocityThreshold = f;
        this.$reverseDirection = z2;
        this.$offsetState = mutableFloatState;
        this.$anchorsState = mutableFloatState2;
        this.$pressed = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // This L, keyed 1945228890, is closed by the final F. Each branch below opens and closes
        // its own pair under a different key.
        composer.L(1945228890);
        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
        if (this.$useDrag) {
            composer.L(-1679801122);
            // When composer.x() returns the SelectorHolder.selector marker, a new scope is built
            // and passed to composer.r. Otherwise the returned object is reused as the scope.
            Object remembered = composer.x();
            EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
            if (remembered == emptyComposerSlot) {
                remembered = ComposeRememberHelpers.rememberScopeWithContext(EmptyCoroutineContext.INSTANCE, composer);
                composer.r(remembered);
            }
            CoroutineScope coroutineScope = (CoroutineScope) remembered;
            // These four values are passed to PointerInputElement as its key array, alongside the
            // handler.
            Object[] objArr = {this.$dragState, this.$interactionSource, Float.valueOf(this.$velocityThreshold), Boolean.valueOf(this.$reverseDirection)};
            // The checks use | rather than ||, so all seven composer calls run on every pass even
            // after one returns true. Skipping any of them would change the sequence of calls made
            // on the composer.
            boolean invalid = composer.b(this.$reverseDirection) | composer.c(this.$velocityThreshold) | composer.K(this.$offsetState) | composer.K(this.$anchorsState) | composer.y(coroutineScope) | composer.y(this.$dragState) | composer.K(this.$pressed);
            Object rememberedHandler = composer.x();
            // A new handler is built when any checked input has changed or no handler is stored
            // yet. Otherwise the stored handler is reused.
            if (invalid || rememberedHandler == emptyComposerSlot) {
                rememberedHandler = new androidx.compose.material.d0(this.$reverseDirection, this.$velocityThreshold, this.$offsetState, this.$anchorsState, coroutineScope, this.$dragState, this.$pressed);
                composer.r(rememberedHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedHandler;
            PointerInputState pointerInputState = PointerInputModifiers.state;
            modifier = modifier.then(new PointerInputElement(null, null, objArr, pointerInputEventHandler, 3, null));
            composer.F();
        } else {
            // With dragging disabled, an empty L/F pair under its own key keeps the calls
            // balanced, and the modifier is returned as received.
            composer.L(-1678708124);
            composer.F();
        }
        composer.F();
        return modifier;
    }
}
