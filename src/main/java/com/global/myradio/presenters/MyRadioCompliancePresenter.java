/*
 * Turns a compliance view's button callbacks into RxJava streams and handles each on the Android
 * main thread. onAttach registers a listener that pushes a placeholder value into one
 * PublishSubject per action (reject, accept, terms). It then subscribes a pipeline to each subject
 * and keeps the three subscriptions in one CompositeDisposable. onDetach must follow onAttach for
 * the same view: it unregisters the exact listener instance stored in the map and disposes the
 * subscriptions.
 */
package com.global.myradio.presenters;

import com.global.corecontracts.stations.ILocalizationModel;
import com.global.guacamole.Constants;
import com.global.guacamole.MyRadioComplianceModel;
import com.global.guacamole.brand.BrandData;
import com.global.guacamole.mvp.IPresenter;
import com.global.logger.api.android_logger.Logger;
import com.global.myradio.views.IMyRadioComplianceView;
import com.global.myradio.views.MyRadioComplianceViewListener;
import com.global.playback.api.streams.IStreamMultiplexer;
import com.global.stations.StationsModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import unnamed.ComplianceFlatMapper;
import unnamed.ValueFilter;
import unnamed.MyRadioComplianceHandler;
import unnamed.MappingFunction;

public class MyRadioCompliancePresenter implements IPresenter<IMyRadioComplianceView> {

    public static final Logger logger = Logger.Companion.create(MyRadioCompliancePresenter.class);
    public final ILocalizationModel localization;
    public final IStreamMultiplexer streamMultiplexer;
    public final MyRadioComplianceModel complianceModel;
    public final StationsModel stationsModel;
    /**
     * Keeps the listener created in onAttach so onDetach can give the same instance back to
     * removeListener.
     */
    private final Map<IMyRadioComplianceView, MyRadioComplianceViewListener> mViewListeners = new HashMap<>();
    /**
     * Starts empty so onDetach before any onAttach can dispose without a null check; each onAttach
     * replaces it with the subscriptions of that attach only.
     */
    public Disposable disposable = Disposables.empty();
    public final BrandData brandData;

    public MyRadioCompliancePresenter(ILocalizationModel localization,
                                      IStreamMultiplexer streamMultiplexer,
                                      MyRadioComplianceModel complianceModel,
                                      StationsModel stationsModel,
                                      BrandData brandData) {
        this.localization = localization;
        this.streamMultiplexer = streamMultiplexer;
        this.complianceModel = complianceModel;
        this.stationsModel = stationsModel;
        this.brandData = brandData;
    }

    @Override
    public void onAttach(IMyRadioComplianceView view) {
        // The subjects are created per attach, so events only reach the subscriptions built in
        // this call; the emitted value is a placeholder and carries no data.
        PublishSubject rejectObservable = PublishSubject.create();
        PublishSubject acceptObservable = PublishSubject.create();
        PublishSubject termsClickedObservable = PublishSubject.create();
        MyRadioComplianceViewListener viewListener = new MyRadioComplianceViewListener() {
            @Override
            public void complianceRejected() {
                rejectObservable.onNext(Constants.EMPTY);
            }

            @Override
            public void termsClicked() {
                termsClickedObservable.onNext(Constants.EMPTY);
            }

            @Override
            public void complianceAccepted() {
                acceptObservable.onNext(Constants.EMPTY);
            }

            // Dismiss has no subject, so the call is ignored here.
            @Override
            public void dismiss() {
            }
        };
        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);
        // Accept events go straight to the main thread, while terms clicks first pass a flat-map,
        // map, filter and second map, so a terms click may reach no handler if the filter drops
        // it. Rejects use switchMapSingle: a new reject cancels the Single still pending from an
        // earlier one, so only the latest reject reaches its handler.
        disposable = new CompositeDisposable(
                termsClickedObservable
                        .flatMap(new ComplianceFlatMapper(this, (byte) 0))
                        .map(new MappingFunction((byte) 3))
                        .filter(new ValueFilter((byte) 0))
                        .map(new MappingFunction((byte) 4))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyRadioComplianceHandler(this, view, (byte) 0)),
                acceptObservable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyRadioComplianceHandler(this, view, (byte) 1)),
                rejectObservable
                        .switchMapSingle(new ComplianceFlatMapper(this, (byte) 1))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MyRadioComplianceHandler(this, view, (byte) 2)));
    }

    @Override
    public void onDetach(IMyRadioComplianceView view) {
        // remove both drops the map entry and returns the listener, so the view stops forwarding
        // clicks before the streams are disposed.
        view.removeListener(mViewListeners.remove(view));
        disposable.dispose();
    }
}
