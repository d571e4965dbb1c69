package com.global.myradio.models

import com.global.myradio.injection.MyRadioId
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * A station's My Radio session: the auth token its station request needs, and the session id the
 * station's answer opened.
 */
class MyRadioSessionModel(private val authenticationModel: MyRadioAuthenticationModel) {
    private val sessions = ConcurrentHashMap<MyRadioId, BehaviorSubject<String>>()

    fun getSessionObservable(id: MyRadioId): Observable<String> = authenticationModel.authToken(id)

    /** The station's session id, from the moment a station request opened it. */
    fun observe(id: MyRadioId): Observable<String> = session(id).distinctUntilChanged()

    fun setSession(id: MyRadioId, sessionId: String) = session(id).onNext(sessionId)

    private fun session(id: MyRadioId) = sessions.getOrPut(id) { BehaviorSubject.create() }
}
