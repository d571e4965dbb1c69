package com.global.topic_selector.domain

import com.global.topic_selector.platform.TopicSelectionDTO
import com.global.topic_selector.platform.TopicSelectionRequestBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * The user's topic selection, read from and written to the topics API.
 */
interface TopicSelectionRepository {
    /**
     * The last selected ids seen, or null while none has been loaded.
     */
    fun getSelectedTopics(): List<String>?

    fun getSelectedTopicsObservable(): Observable<List<String>>

    fun getTopicSelection(): Single<TopicSelectionDTO>

    fun resetTopicSelection(): Single<TopicSelectionDTO>

    fun saveTopicSelection(body: TopicSelectionRequestBody): Completable
}
