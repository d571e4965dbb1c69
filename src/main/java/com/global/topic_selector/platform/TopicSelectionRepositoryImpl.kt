/*
 * Fetches, resets and saves the signed-in user's topic selection through TopicApi, getting the
 * auth header first on each call. Every successful response is pushed into one BehaviorSubject. An
 * observable of only its selected list skips repeated values and caches the latest value for
 * synchronous reads.
 */
package com.global.topic_selector.platform

import com.global.topic_selector.domain.TopicSelectionRepository
import com.global.user.models.SignInUserModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

class TopicSelectionRepositoryImpl(
    private val topicApi: TopicApi,
    private val signInUser: SignInUserModel
) : TopicSelectionRepository {

    /**
     * Stays null until the selected-topics observable has a subscriber and emits, because only its
     * doOnNext writes this.
     */
    private var _selectedTopics: List<String>? = null

    private val selectedTopicsSubject =
        BehaviorSubject.createDefault(TopicSelectionDTO())

    private val selectedTopicsObservable = selectedTopicsSubject
        .map { it.selected }
        .distinctUntilChanged()
        .doOnNext { _selectedTopics = it }

    override fun getSelectedTopics(): List<String>? = _selectedTopics

    override fun getSelectedTopicsObservable(): Observable<List<String>> =
        selectedTopicsObservable

    override fun getTopicSelection(): Single<TopicSelectionDTO> =
        signInUser.getGigyaAuthHeader()
            .flatMap(topicApi::getTopics)
            .doOnSuccess(selectedTopicsSubject::onNext)

    override fun resetTopicSelection(): Single<TopicSelectionDTO> =
        signInUser.getGigyaAuthHeader()
            .flatMap(topicApi::resetTopics)
            .doOnSuccess(selectedTopicsSubject::onNext)

    /**
     * The response still updates the subject before completing, but the caller receives no value.
     */
    override fun saveTopicSelection(body: TopicSelectionRequestBody): Completable =
        signInUser.getGigyaAuthHeader()
            .flatMap { headers -> topicApi.saveTopics(headers, body) }
            .doOnSuccess(selectedTopicsSubject::onNext)
            .flatMapCompletable { Completable.complete() }
}
