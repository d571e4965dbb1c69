/*
 * Creates or rebinds a ComposeCastBridgeButton view and records it in a shared MutableState, where
 * other code, such as CastButtonClickAction, can reach it. Both branches bind the button to the
 * route selector, the shared logger, the enabled flag as read at that moment, and a
 * FloatStateCallback over the float state, then call refreshAll. The variant byte is fixed at
 * construction, so each instance always takes the same branch.
 */
package com.global.ui_components.compose;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.mediarouter.media.MediaRouteSelector;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.FloatStateCallback;
import unnamed.ViewContextHelper;

public final class CastButtonInitializer implements Function1 {

    public final byte variant;

    public final MutableState buttonState;

    public final MediaRouteSelector selector;

    public final MutableState enabledState;

    public final MutableFloatState floatState;

    public CastButtonInitializer(MutableState mutableState, MediaRouteSelector wVar, MutableState mutableState2,
            MutableFloatState mutableFloatState, byte b) {
        this.variant = b;
        this.buttonState = mutableState;
        this.selector = wVar;
        this.enabledState = mutableState2;
        this.floatState = mutableFloatState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 creates a new button from a Context, any other variant rebinds an existing one.
        switch (this.variant) {
            case 0: {
                Context context = (Context) obj;
                ComposeCastBridgeButton button = new ComposeCastBridgeButton(context);
                ViewContextHelper.prepare(context, button);
                button.disableDirectTouchHandling();
                // The button is stored before bind, so the state already points at this button
                // while bind and refreshAll run.
                this.buttonState.setValue(button);
                button.bind(this.selector, ComposeCastingMediaRouteButtonKt.logger,
                        (Boolean) this.enabledState.getValue(), new FloatStateCallback(this.floatState, (byte) 0));
                button.refreshAll();
                // Returning the view lets the caller use it as the created view; the rebind branch
                // returns Unit instead. An argument of the wrong type throws ClassCastException in
                // either branch.
                return button;
            }
            default: {
                ComposeCastBridgeButton button = (ComposeCastBridgeButton) obj;
                this.buttonState.setValue(button);
                button.bind(this.selector, ComposeCastingMediaRouteButtonKt.logger,
                        (Boolean) this.enabledState.getValue(), new FloatStateCallback(this.floatState, (byte) 0));
                button.refreshAll();
                return Unit.INSTANCE;
            }
        }
    }
}
