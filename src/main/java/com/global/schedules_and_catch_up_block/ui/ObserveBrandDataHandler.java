/*
 * Reacts to an ObserveBrandDataAction by loading brand data for the block's brand universal ID.
 * Each brand result is switch-mapped into a stream built by
 * SchedulesAndCatchUpBlockViewModel$1$2$1. That function receives the artwork repository, the
 * station-config use case, the block and the live-show-metadata use case. So all five constructor
 * dependencies feed this one chain.
 */
package com.global.schedules_and_catch_up_block.ui;

import com.global.brandhub.nowplaying.ArtworkRepository;
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase;
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase;
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock;
import com.global.stations.domain.GetBrandDataUseCase;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.functions.Function2;

public final class ObserveBrandDataHandler implements Function2 {

    public final GetBrandDataUseCase getBrandDataUseCase;
    /**
     * The block whose brand universal ID selects the brand data; it is also passed into the
     * switchMap function.
     */
    public final SchedulesAndCatchUpBlock block;
    public final ArtworkRepository artworkRepository;
    public final GetBrandStationConfigUseCase getBrandStationConfigUseCase;
    public final GetBrandLiveShowMetadataUseCase getBrandLiveShowMetadataUseCase;

    public ObserveBrandDataHandler(GetBrandDataUseCase getBrandDataUseCase, SchedulesAndCatchUpBlock schedulesAndCatchUpBlock, ArtworkRepository artworkRepository, GetBrandStationConfigUseCase getBrandStationConfigUseCase, GetBrandLiveShowMetadataUseCase getBrandLiveShowMetadataUseCase) {
        this.getBrandDataUseCase = getBrandDataUseCase;
        this.block = schedulesAndCatchUpBlock;
        this.artworkRepository = artworkRepository;
        this.getBrandStationConfigUseCase = getBrandStationConfigUseCase;
        this.getBrandLiveShowMetadataUseCase = getBrandLiveShowMetadataUseCase;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Both casts throw ClassCastException on arguments of another type; neither the action nor
        // the state is read afterwards.
        SchedulesAndCatchUpBlockActions.ObserveBrandDataAction observeBrandDataAction = (SchedulesAndCatchUpBlockActions.ObserveBrandDataAction) obj;
        SchedulesAndCatchUpBlockState schedulesAndCatchUpBlockState = (SchedulesAndCatchUpBlockState) obj2;
        SchedulesAndCatchUpBlock schedulesAndCatchUpBlock = this.block;
        // The use case result is turned into an Observable with toObservable. switchMap then drops
        // the inner stream built for earlier brand data whenever new brand data arrives, so only
        // the latest brand drives the output.
        Observable switchMap = this.getBrandDataUseCase.invoke_ru9QE2Y(schedulesAndCatchUpBlock.getBrandUniversalId_oU60NRc()).toObservable().switchMap(new SchedulesAndCatchUpBlockViewModel$1$2$1(this.artworkRepository, this.getBrandStationConfigUseCase, schedulesAndCatchUpBlock, this.getBrandLiveShowMetadataUseCase));
        return switchMap;
    }
}
