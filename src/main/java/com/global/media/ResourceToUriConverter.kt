package com.global.media

import android.net.Uri
import androidx.annotation.DrawableRes

/** Turns a drawable resource into a Uri other apps (car head units, media browsers) can load. */
interface ResourceToUriConverter {
    fun toUri(@DrawableRes resId: Int): Uri
}
