package com.global.guacamole.messages

import io.reactivex.rxjava3.core.Observable

/** Carries user messages from anywhere in the app to whatever shows them. */
interface IMessageBus {
    /** Every posted message, once its delay has passed. */
    val messagesObservable: Observable<Message>

    /** True while a screen shows the messages itself, so no notification is needed. */
    var subscribed: Boolean

    /** Posts [message] after [delay] milliseconds. */
    fun postMessage(message: Message, delay: Long = 0)

    /** Posts [message] after [delay] milliseconds, or at once for null. */
    fun post(message: Message, delay: Long?)
}
