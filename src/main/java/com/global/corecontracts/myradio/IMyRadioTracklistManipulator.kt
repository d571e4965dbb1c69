package com.global.corecontracts.myradio

/** Changes the upcoming tracks of a My Radio stream. */
interface IMyRadioTracklistManipulator {
    fun removeTrack(trackId: Int)
}
