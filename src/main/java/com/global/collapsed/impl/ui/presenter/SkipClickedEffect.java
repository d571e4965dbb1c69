/*
 * Handles a skip click: it reads the current stream identifier from the stream multiplexer and
 * runs HandleSkipClickUseCase for it. The use case's result is mapped with the resource provider
 * and MVI core and then turned into an Observable through the playbar reducers. Any error is
 * replaced by a stream that is also built from the reducers. Both invoke arguments are ignored, so
 * the result depends only on the constructor's fields and the stream that is current at call time.
 */
package com.global.collapsed.impl.ui.presenter;

import com.global.collapsed.impl.domain.HandleSkipClickUseCase;
import com.global.corecontracts.IResourceProvider;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.playback.api.streams.IStreamMultiplexer;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class SkipClickedEffect implements Function2 {
    public final IStreamMultiplexer streamMultiplexer;
    public final HandleSkipClickUseCase handleSkipClickUseCase;
    public final MviCore mviCore;
    public final IResourceProvider resourceProvider;
    public final CollapsedPlaybarReducers reducers;

    public SkipClickedEffect(IStreamMultiplexer iStreamMultiplexer, HandleSkipClickUseCase handleSkipClickUseCase, MviCore mviCore, IResourceProvider iResourceProvider, CollapsedPlaybarReducers collapsedPlaybarReducers) {
        this.streamMultiplexer = iStreamMultiplexer;
        this.handleSkipClickUseCase = handleSkipClickUseCase;
        this.mviCore = mviCore;
        this.resourceProvider = iResourceProvider;
        this.reducers = collapsedPlaybarReducers;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read when invoke runs rather than at construction, so the skip applies to whichever
        // stream is current at the click.
        StreamIdentifier streamIdentifier = this.streamMultiplexer.getStreamInfo().getStreamIdentifier();
        // map followed by flatMapObservable means the use case returns a single-value source such
        // as Single or Maybe; onErrorResumeNext comes last, so errors from the use case, the
        // mapping or the reducer stream all reach the fallback.
        Observable observableOnErrorResumeNext = this.handleSkipClickUseCase.invoke(streamIdentifier)
                .map(new CollapsedPlaybarViewModel$1$5$1<>(this.resourceProvider, this.mviCore))
                .flatMapObservable(new CollapsedPlaybarViewModel$1$5$2<>(this.reducers))
                .onErrorResumeNext(new CollapsedPlaybarViewModel$1$5$3<>(this.reducers));
        return observableOnErrorResumeNext;
    }
}
