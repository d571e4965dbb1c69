/*
 * Holds one shared composable lambda, created when the object is initialised, that wraps
 * PreviewScreenContent(12) and is cast to Function2<Composer, Int, Unit>.
 */
package com.global.stack_block.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewScreenContent

public object ComposableSingletonsStackRegularItemImplKt {
  @Suppress("UNCHECKED_CAST")
  public val lambda: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -452366987,
    false,
    PreviewScreenContent(12)
  ) as Function2<Composer, Int, Unit>
}
