/*
 * Turns a chosen brand into a stream of opt-in state updates. It sends an opted-in request for
 * that brand, maps the response through a function built from the app brand and mviCore, turns
 * errors into a reducer result, and emits the loading state first. The whole stream is then
 * wrapped by the analytics transformer, keyed on the app brand's ID and the chosen brand's title.
 */
package com.global.notification.push.optin;

import com.global.guacamole.brand.AppBrand;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.mvi.MviCore;
import com.global.notification.push.NotificationsAnalytics;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.PlaylistStatusMapper;
import unnamed.SwitchFunction;
import unnamed.WrappedFunction;

public final class BrandOptInFunction
  implements Function1<BrandData, Observable>
{
  public final AppBrand brand;
  public final NotificationsAnalytics setOpted;
  public final PushOptinInteractor interactor;
  public final MviCore mviCore;
  
  public BrandOptInFunction(PushOptinInteractor interactor, NotificationsAnalytics setOpted, AppBrand brand, MviCore mviCore)
  {
    this.interactor = interactor;
    this.setOpted = setOpted;
    this.brand = brand;
    this.mviCore = mviCore;
  }
  
  @Override
  public Observable invoke(BrandData paramBrandData)
  {
    Object localObject = brand;
    PushOptInMainReducer reducer = PushOptInMainReducer.INSTANCE;
    Observable localObservable = interactor.sendBrandNotificationOptedIn(paramBrandData, true).flatMap(new PlaylistStatusMapper(new SwitchFunction((AppBrand)localObject, mviCore), (byte) 16)).onErrorReturn(new WrappedFunction(new PushOptInMainPresenter$1$4$3$2(reducer), (byte) 5)).startWith(reducer.loadingReducer());
    // The app brand is cast to AppBrand.Branded, so invoke throws ClassCastException for any other
    // brand before any stream is returned.
    AppBrand.Branded localBranded = (AppBrand.Branded)localObject;
    int i = localBranded.getBrandId();
    String str = paramBrandData.getTitle();
    return localObservable.compose(setOpted.notificationSubscribedPrompt(i, str));
  }
}
