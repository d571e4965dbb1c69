/*
 * Predicate that keeps a playlist item link only when its type string equals the wire name held by
 * the TrackLinkType given at construction.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.types.MyRadioPlaylistItemLinkDTO;

import java8.util.function.Predicate;

public final class LinkTypeFilter implements Predicate {

    public final MyRadioTrackLinkModel.TrackLinkType linkType;

    public LinkTypeFilter(MyRadioTrackLinkModel.TrackLinkType linkType) {
        this.linkType = linkType;
    }

    public final boolean test(Object link) {
        MyRadioPlaylistItemLinkDTO linkDTO = (MyRadioPlaylistItemLinkDTO) link;
        int defaultIndex = MyRadioTrackLinkModel.DEFAULT_INDEX;
        // The match is exact and case-sensitive, and it calls equals on the link's type.
        return linkDTO.getType().equals(this.linkType.linkType);
    }
}
