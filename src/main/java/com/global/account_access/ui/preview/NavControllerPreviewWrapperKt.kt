/*
 * Supplies a remembered NavController through LocalNavController, so previewed content that reads
 * that composition local has a controller to use.
 */
package com.global.account_access.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import com.global.account_access.ui.utils.LocalNavController

@Composable
fun NavControllerPreviewWrapper(content: @Composable () -> Unit) {
    val navController = rememberNavController()

    CompositionLocalProvider(LocalNavController provides navController, content = content)
}
