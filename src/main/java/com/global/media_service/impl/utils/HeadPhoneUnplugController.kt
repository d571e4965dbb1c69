/*
 * Exposes headphone-unplug broadcasts from any Context as an Observable stream.
 */
package com.global.media_service.impl.utils

import android.content.Context

import io.reactivex.rxjava3.core.Observable

internal fun Context.headphoneUnplugged(): Observable<Unit> = HeadPhoneUnpluggedReceiver(this)
