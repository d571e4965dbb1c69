package com.global.action.download.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ScreenPreviewInvoker

/**
 * Holds the preview content lambdas once, so each preview reuses one instance. The first argument
 * is the Compose group key and must stay distinct per lambda.
 */
internal object DownloadButtonSingletons {
  @Suppress("UNCHECKED_CAST")
  internal val `lambda$95004073`: @Composable () -> Unit = composableLambdaInstance(
        95004073, false, ScreenPreviewInvoker(8)
    ) as @Composable () -> Unit

  @Suppress("UNCHECKED_CAST")
  internal val `lambda$-755902872`: @Composable () -> Unit = composableLambdaInstance(
        -755902872, false, ScreenPreviewInvoker(9)
    ) as @Composable () -> Unit

  @Suppress("UNCHECKED_CAST")
  internal val `lambda$-495581098`: @Composable () -> Unit = composableLambdaInstance(
        -495581098, false, ScreenPreviewInvoker(10)
    ) as @Composable () -> Unit
}
