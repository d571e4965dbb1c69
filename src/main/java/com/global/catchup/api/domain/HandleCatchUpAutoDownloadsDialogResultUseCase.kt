package com.global.catchup.api.domain

import com.global.catchup.api.CatchUpMyLibraryModel
import kotlinx.coroutines.rx3.await

/** Applies the listener's answer to the auto-download offer: a yes turns auto-downloads on for every followed show. */
class HandleCatchUpAutoDownloadsDialogResultUseCase(private val catchUpMyLibraryModel: CatchUpMyLibraryModel) {
    suspend operator fun invoke(enableAutoDownloads: Boolean) {
        if (enableAutoDownloads) {
            catchUpMyLibraryModel.setAllAutodownloadsEnabled(true).await()
        }
    }
}
