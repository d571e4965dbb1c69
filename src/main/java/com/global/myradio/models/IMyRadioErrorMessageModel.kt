package com.global.myradio.models

/** Tells the listener when My Radio gave up. */
interface IMyRadioErrorMessageModel {
    fun postRetriesExceededMessage()
}
