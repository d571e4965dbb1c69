/*
 * Holds one shared composable lambda that is created once and reused as the app bar content of
 * UserAlreadySubscribedContent, so every recomposition passes the same instance.
 */
package com.global.monetization.impl.ui.already_subscribed_or_unavailable.ui

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.AlreadySubscribedContentLambda

/**
 * Composable singletons for [UserAlreadySubscribedContent].
 */
internal object ComposableSingletonsUserAlreadySubscribedContent {
    @JvmField
    val `lambda-1`: ComposableLambda =
        composableLambdaInstance(222441357, false, AlreadySubscribedContentLambda(28))
}
