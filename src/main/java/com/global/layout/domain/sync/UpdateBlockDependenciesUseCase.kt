package com.global.layout.domain.sync

import com.global.event_sync.domain.ConsumeEventsUseCase
import com.global.layout.domain.BlocksDependenciesInMemoryRepository
import com.global.layout.platform.sync.DependencyKeysEventDto
import io.reactivex.rxjava3.core.Completable

/** Records the dependency key changes the events report, so pages refresh the blocks depending on them. */
class UpdateBlockDependenciesUseCase(
    private val repository: BlocksDependenciesInMemoryRepository,
) : ConsumeEventsUseCase<DependencyKeysEventDto> {
    override operator fun invoke(events: List<DependencyKeysEventDto>): Completable =
        Completable.fromAction { events.forEach { repository.update(it.keys) } }
}
