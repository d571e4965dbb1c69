/*
 * Carries app messages on one serialized subject that subscribers read through messagesObservable.
 * Messages posted with a delay are emitted later from a computation thread, so subscribers may
 * receive them on any thread. Subscribers see only messages posted after they subscribe.
 */
package com.global.core

import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.Message
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/** The app-wide [IMessageBus]: a subject that delayed messages reach on the computation scheduler. */
class MessageBus : IMessageBus {
    /**
     * Serialized so that posts from callers' threads and from delayed computation threads never
     * overlap in onNext.
     */
    private val messages = PublishSubject.create<Message>().toSerialized()

    override val messagesObservable: Observable<Message> = messages.hide()

    @Volatile
    override var subscribed: Boolean = false

    override fun postMessage(message: Message, delay: Long) {
        if (delay <= 0) {
            messages.onNext(message)
        } else {
            // The delay is in milliseconds, and a delayed post cannot be cancelled once scheduled.
            Schedulers.computation().scheduleDirect({ messages.onNext(message) }, delay, TimeUnit.MILLISECONDS)
        }
    }

    /**
     * A null delay posts immediately.
     */
    override fun post(message: Message, delay: Long?) = postMessage(message, delay ?: 0)
}
