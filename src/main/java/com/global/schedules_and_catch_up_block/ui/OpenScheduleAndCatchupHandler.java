/*
 * Turns an OpenScheduleAndCatchupAction into a click on this block. It builds a
 * TapAction.ClickAction around an ItemClickAction for the block, sends it to the shared
 * BlocksActionsHandler, and maps the handler's Observable through
 * SchedulesAndCatchUpBlockViewModel$1$3$1.INSTANCE.
 */
package com.global.schedules_and_catch_up_block.ui;

import com.global.layout.domain.handlers.BlocksActionsHandler;
import com.global.layout.views.actions.TapAction;
import com.global.layout.views.page.item.ItemClickAction;
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class OpenScheduleAndCatchupHandler implements Function2 {

    public final BlocksActionsHandler actionsHandler;
    public final SchedulesAndCatchUpBlock block;


    public OpenScheduleAndCatchupHandler(BlocksActionsHandler blocksActionsHandler, SchedulesAndCatchUpBlock schedulesAndCatchUpBlock) {
        this.actionsHandler = blocksActionsHandler;
        this.block = schedulesAndCatchUpBlock;
    }

    public final Object invoke(Object obj, Object obj2) {
        SchedulesAndCatchUpBlockActions.OpenScheduleAndCatchupAction openScheduleAndCatchupAction = (SchedulesAndCatchUpBlockActions.OpenScheduleAndCatchupAction) obj;
        SchedulesAndCatchUpBlockState schedulesAndCatchUpBlockState = (SchedulesAndCatchUpBlockState) obj2;
        // A new ClickAction is built on each call from the block, its identifier and its index;
        // the remaining arguments are passed exactly as written.
        TapAction.ClickAction clickAction = new TapAction.ClickAction(new ItemClickAction(this.block, this.block.getIdentifier(), this.block.getIndex(), null, null, null, 56, null), null, 2, null);
        // Whatever the handler emits is mapped through the shared INSTANCE function before it
        // reaches the caller.
        Observable map = this.actionsHandler.invoke(clickAction).map(SchedulesAndCatchUpBlockViewModel$1$3$1.INSTANCE);
        return map;
    }
}
