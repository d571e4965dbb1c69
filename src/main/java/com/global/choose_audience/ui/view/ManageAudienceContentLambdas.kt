/*
 * Holds one cached composable lambda instance that wraps a SnackbarLambdaBody built with a fixed
 * integer argument.
 */
package com.global.choose_audience.ui.view

import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.SnackbarLambdaBody

internal object ManageAudienceContentLambdas {

  @JvmField
  internal val contentLambda = composableLambdaInstance(1012942214, false, SnackbarLambdaBody(25))
}
