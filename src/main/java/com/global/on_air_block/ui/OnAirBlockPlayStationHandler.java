/*
 * Turns a play-station action on an on-air block into a TapAction.PlayAction for the block's
 * brand. It hands that action to the shared blocks actions handler and maps each item of the
 * handler's Observable through OnAirBlockViewModel$1$3$1.INSTANCE.
 */
package com.global.on_air_block.ui;

import com.global.guacamole.blocks.TapExtraInfo;
import com.global.layout.domain.handlers.BlocksActionsHandler;
import com.global.layout.views.actions.TapAction;
import com.global.on_air_block.domain.OnAirBlock;
import com.global.on_air_block.domain.Station;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class OnAirBlockPlayStationHandler implements Function2 {
    public final BlocksActionsHandler blocksActionsHandler;
    public final OnAirBlock onAirBlock;

    public OnAirBlockPlayStationHandler(BlocksActionsHandler blocksActionsHandler, OnAirBlock onAirBlock) {
        this.blocksActionsHandler = blocksActionsHandler;
        this.onAirBlock = onAirBlock;
    }

    @Override
    public final Object invoke(Object playStationAction, Object state) {
        // These casts only check types: a mismatched argument throws ClassCastException, and
        // neither value is read later.
        OnAirBlockActions.PlayStationAction action = (OnAirBlockActions.PlayStationAction) playStationAction;
        OnAirBlockState blockState = (OnAirBlockState) state;
        // The Station gets the block's universal id and a null second argument. TapExtraInfo gets
        // only the block identifier; every other field is null or false, and 1022 and the trailing
        // null are passed as they stand.
        Observable r =
            blocksActionsHandler.invoke(
                new TapAction.PlayAction(
                        new Station(onAirBlock.getBrandUniversalId_oU60NRc(),
                                    null),
                        new TapExtraInfo(onAirBlock.getIdentifier(), null, null, null, null, null, null, null, null,
                                false, 1022, null))
            ).map(OnAirBlockViewModel$1$3$1.INSTANCE);
        return r;
    }
}
