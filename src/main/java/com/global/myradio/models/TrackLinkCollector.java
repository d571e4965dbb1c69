/*
 * For one tracking link type, keeps the current track's links of that type through LinkTypeFilter,
 * maps each with LinkMapper, and adds the results to the shared set that MyRadioTrackLinkModel
 * passes in. It reads linkModel.track on every call, so the track must be set;
 * collectNewTrackingUrls checks this first.
 */
package com.global.myradio.models;

import com.global.guacamole.utils.stream.StreamUtils;

import java.util.Collection;
import java.util.HashSet;

import java8.util.function.Consumer;
import java8.util.stream.Collectors;

import unnamed.LinkMapper;

public final class TrackLinkCollector implements Consumer {

    public final HashSet collected;

    public final MyRadioTrackLinkModel linkModel;

    public TrackLinkCollector(MyRadioTrackLinkModel linkModel, HashSet collected) {
        super();

        this.linkModel = linkModel;
        this.collected = collected;
    }

    public final void accept(Object type) {
        MyRadioTrackLinkModel.TrackLinkType linkType = (MyRadioTrackLinkModel.TrackLinkType) type;
        int defaultIndex = MyRadioTrackLinkModel.DEFAULT_INDEX;

        Collection links = (Collection) StreamUtils.stream(this.linkModel.track.getLinks()).filter(new LinkTypeFilter(linkType)).map(new LinkMapper((byte) 8)).collect(Collectors.toList());

        this.collected.addAll(links);
    }
}
