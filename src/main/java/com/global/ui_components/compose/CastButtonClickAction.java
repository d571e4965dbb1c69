/*
 * Forwards a click on a Compose cast control to a ComposeCastBridgeButton view, reading three
 * shared MutableState holders at the moment of the click. The button gets into buttonState from
 * elsewhere: CastButtonInitializer, for instance, writes one into a state of this type.
 */
package com.global.ui_components.compose;

import androidx.compose.runtime.MutableState;

import com.global.logger.api.android_logger.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CastButtonClickAction implements Function0 {

    public final MutableState<ComposeCastBridgeButton> buttonState;

    public final MutableState<Boolean> clickEnabledState;

    public final MutableState<Function1<Boolean, Unit>> onClickState;

    public CastButtonClickAction(MutableState<ComposeCastBridgeButton> mutableState,
            MutableState<Boolean> mutableState2, MutableState<Function1<Boolean, Unit>> mutableState3) {
        this.buttonState = mutableState;
        this.clickEnabledState = mutableState2;
        this.onClickState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Logger logger = ComposeCastingMediaRouteButtonKt.logger;
        ComposeCastBridgeButton composeCastBridgeButton = this.buttonState.getValue();
        // Until a button has been stored, the click is dropped and the callback is not called.
        if (composeCastBridgeButton == null) {
            return Unit.INSTANCE;
        }
        boolean booleanValue = this.clickEnabledState.getValue().booleanValue();
        MutableState<Function1<Boolean, Unit>> state = this.onClickState;
        // The callback learns whether the click was allowed. It runs before performClick, and a
        // disabled click never reaches the button.
        if (booleanValue) {
            state.getValue().invoke(Boolean.TRUE);
            composeCastBridgeButton.performClick();
        } else {
            state.getValue().invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
