/*
 * Narrows the repository's status stream to the requested content ids.
 */
package com.global.impl.usecases

import com.global.my_library.api.LibraryStatus
import com.global.my_library.api.LibraryStatusRepository
import com.global.my_library.usecases.MonitorLibraryStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged

public class MonitorLibraryStatusUseCaseImpl(repository: LibraryStatusRepository) : MonitorLibraryStatusUseCase {
    public val repository: LibraryStatusRepository = repository

    /**
     * For ids [a, b] and statuses {a: S} it emits {a: S, b: NotAdded}; distinctUntilChanged drops
     * repeats when only other ids change, and duplicate ids collapse to one key.
     */
    public override fun invoke(contentIds: List<String>): Flow<Map<String, LibraryStatus>> {
        // Ids without a known status are reported as NotAdded
        return repository.status.map { statuses ->
            contentIds.associateWith { statuses[it] ?: LibraryStatus.NotAdded }
        }.distinctUntilChanged()
    }
}
