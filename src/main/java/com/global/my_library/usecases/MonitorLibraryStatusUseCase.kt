package com.global.my_library.usecases

import com.global.my_library.api.LibraryStatus
import kotlinx.coroutines.flow.Flow

/** The library status of each of the given contents, emitted again whenever one changes. */
interface MonitorLibraryStatusUseCase {
    operator fun invoke(contentIds: List<String>): Flow<Map<String, LibraryStatus>>
}
