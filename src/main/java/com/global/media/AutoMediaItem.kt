package com.global.media

import com.global.guacamole.auto.ChildRequestInfo

/** A car browse item and how its own children are to be requested. */
class AutoMediaItem(
    metadata: GlobalMediaMetadata,
    requestInfo: ChildRequestInfo = ChildRequestInfo.createDefault(),
) {
    val mediaItem: GlobalMediaMetadata = metadata

    val childRequestInfo: ChildRequestInfo = requestInfo
}
