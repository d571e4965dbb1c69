/*
 * Builds either the sleep timer effect (kind 0) or the close playbar effect (any other kind). Both
 * pass the data factory and a PlaybarEventInvoker over the analytics to processPlaybarActionEvent,
 * then map the events to output. They differ only in the invoker's byte and the mapping function.
 * The action is cast but not otherwise used, and state is not read.
 */
package com.global.playbar.expanded;

import com.global.playbar.PlaybarAnalytics;
import com.global.playbar.data.PlaybarDataFactory;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

import unnamed.PlaybarEventInvoker;

public final class PlaybarTimerEffect implements Function2 {

    // Selects which effect invoke() runs: 0 sleep timer, otherwise close playbar
    public final byte kind;

    public final PlaybarAnalytics analytics;

    public final PlaybarDataFactory dataFactory;

    public PlaybarTimerEffect(PlaybarAnalytics analytics, PlaybarDataFactory dataFactory, byte kind) {
        this.kind = kind;
        this.analytics = analytics;
        this.dataFactory = dataFactory;
    }

    @Override
    public Object invoke(Object action, Object state) {
        byte kind = this.kind;
        PlaybarDataFactory factory = this.dataFactory;
        PlaybarAnalytics playbarAnalytics = this.analytics;
        // Any nonzero kind takes the close path, so a kind such as 5 behaves like 1.
        if (kind != 0) {
            ExpandedPlaybarAction.ClosePlaybarAction closePlaybarAction = (ExpandedPlaybarAction.ClosePlaybarAction) action;
            Observable map = ExpandedPlaybarPresenter.processPlaybarActionEvent(factory, new PlaybarEventInvoker(playbarAnalytics, (byte) 1)).map(ExpandedPlaybarPresenter$1$24$2.INSTANCE);
            return map;
        }
        // Throws ClassCastException if kind 0 receives any action other than a SleepTimerAction.
        ExpandedPlaybarAction.SleepTimerAction sleepTimerAction = (ExpandedPlaybarAction.SleepTimerAction) action;
        Observable map2 = ExpandedPlaybarPresenter.processPlaybarActionEvent(factory, new PlaybarEventInvoker(playbarAnalytics, (byte) 0)).map(ExpandedPlaybarPresenter$1$20$2.INSTANCE);
        return map2;
    }
}
