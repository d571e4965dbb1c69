/*
 * Loads the brand list for the selector and maps each result, or any error, to a reducer output
 * from PushOptInBrandSelectorReducer. The action and current state are ignored, so every fetch
 * action triggers the same request.
 */
package com.global.notification.push.optin;

import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.WrappedFunction;

public final class FetchBrandListFunction
  implements Function2<PushOptInBrandSelectorAction.FetchDataAction, PushOptInBrandSelectorState, Observable>
{
  public final PushOptinInteractor interactor;
  public final SchedulerProvider schedulerProvider;
  
  public FetchBrandListFunction(PushOptinInteractor interactor, SchedulerProvider schedulerProvider)
  {
    this.interactor = interactor;
    this.schedulerProvider = schedulerProvider;
  }
  
  @Override
  public Observable invoke(PushOptInBrandSelectorAction.FetchDataAction paramFetchDataAction, PushOptInBrandSelectorState paramPushOptInBrandSelectorState)
  {
    Observable brandList = interactor.getBrandListForBrandSelector();
    PushOptInBrandSelectorReducer reducer = PushOptInBrandSelectorReducer.INSTANCE;
    // Work is subscribed on the background scheduler and delivered on the main one. The RxJava 3
    // schedulers are converted because this stream is RxJava 2.
    return brandList.map(new WrappedFunction(new PushOptInBrandSelectorPresenter$1$2$1(reducer), (byte) 2)).onErrorReturn(new WrappedFunction(new PushOptInBrandSelectorPresenter$1$2$2(reducer), (byte) 3)).subscribeOn(Rx3ExtensionsKt.toRx2Scheduler(schedulerProvider.getBackground())).observeOn(Rx3ExtensionsKt.toRx2Scheduler(schedulerProvider.getMain()));
  }
}
