/*
 * Exposes a TopicApi made by the BFF factory, which builds it only on first access and reuses that
 * instance afterward.
 */
package com.global.topic_selector.platform

import com.global.guacamole.data.bff.config.BffApiFactory

interface Api {
    val topicApi: TopicApi

    class Impl(
        bffApiFactory: BffApiFactory,
    ) : Api {
        private val topicApiLazy: Lazy<TopicApi> =
            lazy { bffApiFactory.create(TopicApi::class.java) }

        override val topicApi: TopicApi
            get() = topicApiLazy.value
    }
}
