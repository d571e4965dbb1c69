package com.global.navigation

import com.global.guacamole.data.bff.navigation.Link
import io.reactivex.rxjava3.core.Maybe

/**
 * Holds the link of a push notification until a screen is ready to open it.
 */
interface NotificationLinkPushStack {

    fun add(link: Link)

    fun peek(): Link?

    fun pop(): Link?
}

/**
 * Takes the pending link off [stack] when one is there; completes empty otherwise. The stack is
 * read on subscription, so each subscriber takes the link that is pending at that moment.
 */
fun getPendingNotificationLink(stack: NotificationLinkPushStack): Maybe<Link> =
    Maybe.create { emitter ->
        if (stack.peek() != null) {
            stack.pop()?.let { emitter.onSuccess(it) }
        }
        emitter.onComplete()
    }
