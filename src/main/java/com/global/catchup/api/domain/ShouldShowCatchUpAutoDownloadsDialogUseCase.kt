package com.global.catchup.api.domain

import com.global.guacamole.storage.Preferences

/** After a catch-up show is added to the library, the auto-download offer is shown while auto-downloads are off. */
class ShouldShowCatchUpAutoDownloadsDialogUseCase(private val preferences: Preferences) {
    operator fun invoke(): Boolean = !preferences.catchupAutodownloads.get()
}
