package com.global.monetization.impl.ui.components

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.RestorePurchasesLinkLambda

internal object ComposableSingletonsRestorePurchasesLink {
    /**
     * Created once when the object is first used, and shared by every composition that reads it.
     */
    @JvmField
    val `lambda-1`: ComposableLambda =
        composableLambdaInstance(937521805, false, RestorePurchasesLinkLambda(0))
}
