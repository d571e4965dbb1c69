package com.global.event_sync.domain

import org.koin.core.component.KoinComponent

/** Collects the [TopicSpec]s the features register (each under its topic name). */
class TopicSpecFactory private constructor() : KoinComponent {

    fun topics(): List<TopicSpec> = getKoin().getAll()

    companion object {
        val instance = TopicSpecFactory()
    }
}
