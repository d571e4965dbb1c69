/*
 * Turns a skip-track or seek-forward action from the expanded playbar into an RxJava Observable.
 * The byte given at construction fixes which branch every call takes. Each branch builds an
 * Observable through ExpandedPlaybarPresenter.createInvokerObservable from the data factory and a
 * PlaybarEventInvoker holding the analytics object. It then maps that Observable with a function
 * that holds the media stream interactor. Nothing is subscribed here; the caller gets the
 * Observable back.
 */
package com.global.playbar.expanded;

import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.data.PlaybarDataFactory;
import com.global.playbar.playback.MediaStreamInteractor;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.PlaybarEventInvoker;

public final class PlaybarSkipSeekActionHandler implements Function2 {

    /**
     * Set once in the constructor and never changed, so one instance always serves the same action
     * kind.
     */
    public final byte actionType;
    public final PlaybarAnalytics analytics;

    public final PlaybarDataFactory dataFactory;

    public final MediaStreamInteractor interactor;


    public PlaybarSkipSeekActionHandler(PlaybarAnalytics analytics, PlaybarDataFactory dataFactory, MediaStreamInteractor interactor, byte actionType) {
        this.actionType = actionType;
        this.analytics = analytics;
        this.dataFactory = dataFactory;
        this.interactor = interactor;
    }


    public final Object invoke(Object obj, Object obj2) {

        byte actionType = this.actionType;
        MediaStreamInteractor interactor = this.interactor;
        PlaybarDataFactory dataFactory = this.dataFactory;
        PlaybarAnalytics analytics = this.analytics;
        // 0 handles skip-track actions, every other value handles seek-forward actions
        switch (actionType) {
            case 0:
                // The casts throw ClassCastException if the caller passes an argument of another
                // type for this branch.
                ExpandedPlaybarAction.SkipTrackAction skipTrackAction = (ExpandedPlaybarAction.SkipTrackAction) obj;
                ExpandedPlaybarState expandedPlaybarState = (ExpandedPlaybarState) obj2;
                // The invoker gets code 4 and the analytics object; the result is then mapped
                // through ExpandedPlaybarPresenter$1$13$2, which holds the interactor.
                Observable map = ExpandedPlaybarPresenter.createInvokerObservable(dataFactory, new PlaybarEventInvoker(analytics, (byte) 4)).map(new ExpandedPlaybarPresenter$1$13$2<>(interactor));
                return map;

            default:
                ExpandedPlaybarAction.SeekForwardAction seekForwardAction = (ExpandedPlaybarAction.SeekForwardAction) obj;
                ExpandedPlaybarState expandedPlaybarState2 = (ExpandedPlaybarState) obj2;
                // Same chain as the skip branch, but with invoker code 5 and the mapper
                // ExpandedPlaybarPresenter$1$14$2.
                Observable map2 = ExpandedPlaybarPresenter.createInvokerObservable(dataFactory, new PlaybarEventInvoker(analytics, (byte) 5)).map(new ExpandedPlaybarPresenter$1$14$2<>(interactor));
                return map2;
        }
    }
}
