package com.global.layout.domain

import com.global.guacamole.blocks.BlocksDependencies
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The latest change time of each block dependency key, as reported by the dependency key events.
 * A later report of a key replaces the earlier one.
 */
class BlocksDependenciesInMemoryRepository : BlocksDependencies {
    private val keys = BehaviorSubject.createDefault<Map<String, Long>>(emptyMap())

    fun update(changes: Map<String, Long>) {
        keys.onNext(keys.value.orEmpty() + changes)
    }

    fun observe(): Observable<Map<String, Long>> = keys.hide()

    override fun dependenciesObservable(): Observable<Map<String, Long>> = observe()
}
