/*
 * Turns a user click on a page into an observable of results. The click's UserAction goes to
 * BlocksActionsHandler, and the resulting Link stream is scheduled and then mapped for the view
 * model.
 */
package com.global.layout.views.page;

import com.global.action.UserAction;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.data.bff.navigation.Link;
import com.global.guacamole.mvi3.Lce;
import com.global.layout.domain.handlers.BlocksActionsHandler;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UserClickActionTransformer implements Function2 {
    public final BlocksActionsHandler blocksActionsHandler;
    public final SchedulerProvider schedulerProvider;

    public UserClickActionTransformer(BlocksActionsHandler blocksActionsHandler, SchedulerProvider schedulerProvider) {
        this.blocksActionsHandler = blocksActionsHandler;
        this.schedulerProvider = schedulerProvider;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object action, Object any) {
        PageAction.UserClickAction pageAction = (PageAction.UserClickAction) action;
        Lce pageViewState = (Lce) any;
        Intrinsics.checkNotNullParameter(pageAction, "pageAction");
        Intrinsics.checkNotNullParameter(pageViewState, "pageViewState");
        UserAction userAction = pageAction.getAction();
        Observable<Link> navigationLinkObservable = this.blocksActionsHandler.invoke(userAction);
        SchedulerProvider schedulerProvider = this.schedulerProvider;
        // The handler's work is subscribed on the background scheduler, results are observed on
        // the main scheduler, and each emitted Link is mapped by PageViewModel$1$3$1.instance.
        // Because observeOn comes after subscribeOn, only the downstream mapping moves to the main
        // scheduler.
        Observable<Object> resultObservable = navigationLinkObservable.subscribeOn(schedulerProvider.getBackground()).observeOn(schedulerProvider.getMain()).map(PageViewModel$1$3$1.instance);
        return resultObservable;
    }
}
