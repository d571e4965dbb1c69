/*
 * Wraps preview content in a dependency container so it renders with its dependencies available.
 * When DependencyContext.instance is null, it builds one from the current Android context and
 * hosts the content in it. Otherwise it renders the content directly.
 */
package com.global.account_access.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import unnamed.ContextDeclaration
import unnamed.DependencyApplication
import unnamed.DependencyContext
import unnamed.DependencyModule

val previewState = DependencyModule(false)

@Composable
fun KoinPreview(content: @Composable () -> Unit) {
    // Only start a preview container when none is running yet.
    if (DependencyContext.instance == null) {
        val ctx = LocalContext.current
        // Keyed on ctx, so recomposition reuses the same ContextDeclaration and builds a new one
        // only when the context changes.
        val application = remember(ctx) { ContextDeclaration(ctx, 4) }

        DependencyApplication(application) {
            content()
        }
    } else {
        content()
    }
}
