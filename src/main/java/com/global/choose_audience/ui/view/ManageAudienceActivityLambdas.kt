/*
 * Holds two cached composable lambda instances, each wrapping a PreviewDispatcher2 built with a
 * different integer argument.
 */
package com.global.choose_audience.ui.view

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.PreviewDispatcher2

internal object ManageAudienceActivityLambdas {

  /**
   * The first argument is the composable key, and false marks the lambda as not tracked.
   */
  @JvmField
  internal val activityLambdaFirst = composableLambdaInstance(430595761, false, PreviewDispatcher2(28))
  @JvmField
  internal val activityLambdaSecond = composableLambdaInstance(-1854854141, false, PreviewDispatcher2(29))
}
