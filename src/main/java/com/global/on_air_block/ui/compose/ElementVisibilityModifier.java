/*
 * Produces a Modifier that links an element's visibility to onElementVisible. It creates one state
 * holder per slot, reads the current visibility value from it, and passes a coroutine effect
 * holding the callback and that state to rememberCoroutineWithKey, keyed on the value. It then
 * attaches an onPositioned callback built from the same state. The effect is rebuilt when
 * onElementVisible changes.
 */
package com.global.on_air_block.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeRememberHelpers;
import unnamed.ComposerScope;
import unnamed.DrawModifierLambda;
import unnamed.EmptyComposerSlot;
import unnamed.SelectorHolder;
import unnamed.StateFactory;
import unnamed.StateInitializer;
import unnamed.TypeRenderUtils;

public final class ElementVisibilityModifier implements Function3 {
    public final Function1 onElementVisible;

    public ElementVisibilityModifier(Function1 onElementVisible) {
        this.onElementVisible = onElementVisible;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object value) {
        Modifier baseModifier = (Modifier) modifier;
        Composer composer1 = (Composer) composer;
        // L with its fixed key opens the body and F closes it just before the return, so any early
        // exit added between them would leave the pair unbalanced.
        composer1.L(1261471553);
        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
        Object visibilityHolder = composer1.x();
        EmptyComposerSlot composerSlot = SelectorHolder.selector;
        // This slot has no change key, so the state holder is created only when the empty marker
        // is found, and the same holder is kept after that.
        if (visibilityHolder == composerSlot) {
            visibilityHolder = StateFactory.create(new StateInitializer((byte) 24));
            composer1.r(visibilityHolder);
        }
        State visibilityState = (State) visibilityHolder;
        // The holder wraps a MutableState, so two getValue calls are needed to reach the
        // visibility value. That value is then the key for the coroutine.
        Object isVisible = ((MutableState) visibilityState.getValue()).getValue();
        Function1 onElementVisible = this.onElementVisible;
        boolean changed = composer1.K(onElementVisible);
        Object effect = composer1.x();
        if (changed || effect == composerSlot) {
            effect = new NextAndPreviousTracksSectionKt$isElementVisible$1$1$1(onElementVisible, visibilityState, null);
            composer1.r(effect);
        }
        ComposeRememberHelpers.rememberCoroutineWithKey(composer1, isVisible, (Function2) effect);
        Object positionCallback = composer1.x();
        // The position callback depends only on the state holder, which is itself created once, so
        // this slot also needs no change key.
        if (positionCallback == composerSlot) {
            positionCallback = new DrawModifierLambda(visibilityState, (byte) 1);
            composer1.r(positionCallback);
        }
        Modifier modifier1 = TypeRenderUtils.onPositioned(baseModifier, (Function1) positionCallback);
        composer1.F();
        return modifier1;
    }
}
