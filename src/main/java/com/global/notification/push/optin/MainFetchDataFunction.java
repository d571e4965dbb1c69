/*
 * Produces the opt-in screen's image data for a fetch action. An unbranded app gets an immediate
 * success with a fixed local-image key and no background work. A branded app looks up its brand by
 * ID in the stations model, expands it through a function holding the interactor and endpoint
 * config, and maps the result to a reducer output. Errors become a single fallback emission rather
 * than ending the stream with an error.
 */
package com.global.notification.push.optin;

import com.global.corecontracts.configuration.EndpointConfigInteractor;
import com.global.corecontracts.rx.rx3.SchedulerProvider;
import com.global.guacamole.brand.AppBrand;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.stations.StationsModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.jvm.functions.Function2;

import unnamed.CapturingFunction;
import unnamed.PlaylistStatusMapper;
import unnamed.PushOptInIntentHandler;
import unnamed.WrappedFunction;

public final class MainFetchDataFunction
  implements Function2<PushOptInMainAction.FetchDataAction, PushOptInMainState, Observable>
{
  public final AppBrand brand;
  public final EndpointConfigInteractor endpointConfigInteractor;
  public final PushOptinInteractor interactor;
  public final SchedulerProvider schedulerProvider;
  public final StationsModel stationsModel;
  
  public MainFetchDataFunction(AppBrand brand, StationsModel stationsModel, SchedulerProvider schedulerProvider, PushOptinInteractor interactor, EndpointConfigInteractor endpointConfigInteractor)
  {
    this.brand = brand;
    this.stationsModel = stationsModel;
    this.schedulerProvider = schedulerProvider;
    this.interactor = interactor;
    this.endpointConfigInteractor = endpointConfigInteractor;
  }
  
  @Override
  public Observable invoke(PushOptInMainAction.FetchDataAction paramFetchDataAction, PushOptInMainState paramPushOptInMainState)
  {
    AppBrand localBrand = brand;
    PushOptInMainReducer localPushOptInMainReducer = PushOptInMainReducer.INSTANCE;
    // Checked before any cast, so only an AppBrand.Branded reaches getBrandId below.
    if (!(localBrand instanceof AppBrand.Branded))
    {
      return Observable.just(localPushOptInMainReducer.fetchImageSuccessReducer("use_global_brand_local_image"));
    }
    int i = ((AppBrand.Branded)localBrand).getBrandId();
    // The brand lookup is RxJava 3 and is converted so it can be chained with the RxJava 2
    // operators that follow.
    Single localSingle = Rx3ExtensionsKt.toRx2Single(PushOptInMainPresenterKt._access$getBrandSingle(stationsModel, i));
    Observable localObservable = localSingle.flatMapObservable(new PlaylistStatusMapper(new CapturingFunction(interactor, endpointConfigInteractor, (byte) 16), (byte) 13));
    // Subscribed on the background scheduler and observed on the main one, so reducer results
    // reach subscribers on the main thread.
    return localObservable.map(new WrappedFunction(new PushOptInMainPresenter$1$2$2(localPushOptInMainReducer), (byte) 4)).onErrorReturn(new PlaylistStatusMapper(new PushOptInIntentHandler((byte) 10), (byte) 14)).subscribeOn(Rx3ExtensionsKt.toRx2Scheduler(schedulerProvider.getBackground())).observeOn(Rx3ExtensionsKt.toRx2Scheduler(schedulerProvider.getMain()));
  }
}
