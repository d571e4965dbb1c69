package com.global.layout.views.page.block.compose.views.current_date_block.domain

import com.global.guacamole.utils.time.TimeProxy
import com.global.layout.views.page.block.compose.views.current_date_block.platform.DateObserver
import io.reactivex.rxjava3.core.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Today's date as a page shows it (for example "Monday 5 June"), again each time the date changes. */
class GetCurrentDateUseCase(
    private val dateObserver: DateObserver,
) {
    operator fun invoke(): Observable<String> =
        dateObserver.observe()
            .map { SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(Date(TimeProxy.currentTimeMillis())) }
            .distinctUntilChanged()

    private companion object {
        const val DATE_FORMAT = "EEEE d MMMM"
    }
}
