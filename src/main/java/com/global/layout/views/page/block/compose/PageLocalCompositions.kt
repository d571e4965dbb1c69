/*
 * Defines four page-level composition locals (Koin scope, page type, chip set height and chip
 * scroll connection), each defaulting to null. Each has a Provide wrapper that sets the value for
 * the content it wraps, plus a read-only accessor. Derived helpers turn these values into layout
 * decisions. A read returns the nearest enclosing provided value. Outside any provider, the
 * nested-nav flag is false, the gap is zero and the scroll modifier returns its receiver
 * unchanged.
 */
package com.global.layout.views.page.block.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.global.design_system.theme.DesignSystem
import com.global.navigation.PageType

import org.koin.core.scope.Scope as DependencyScope

/**
 * The null default means any read outside ProvidePageKoinScope gets null, so callers must handle a
 * missing scope.
 */
val LocalPageKoinScope = compositionLocalOf<DependencyScope?> { null }
private val LocalPageType = compositionLocalOf<PageType?> { null }
/**
 * Null means no chip set encloses this content; isNestedNav, isNotNestedNav and brandHubChipSetGap
 * all branch on this null check.
 */
val LocalChipSetHeight = compositionLocalOf<Dp?> { null }
private val LocalChipScrollConnection = compositionLocalOf<NestedScrollConnection?> { null }

@Composable
fun ProvidePageKoinScope(
    scope: DependencyScope,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalPageKoinScope provides scope, content = content)
}

@Composable
fun ProvidePageType(
    pageType: PageType,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalPageType provides pageType, content = content)
}

@Composable
fun ProvideChipSetHeight(heightPx: Float?, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    // Converts pixels with the current density, so 96f at density 2.0 becomes 48.dp. A null height
    // stays null, which hides any chip height provided further up from this subtree.
    val heightDp = heightPx?.let { with(density) { it.toDp() } }
    CompositionLocalProvider(LocalChipSetHeight provides heightDp, content = content)
}

@Composable
fun ProvideChipScrollConnection(
    connection: NestedScrollConnection?,
    content: @Composable () -> Unit,
) {
    // Passing null removes any enclosing connection for this subtree, so chipScrollConnection
    // leaves the modifier unchanged inside it.
    CompositionLocalProvider(LocalChipScrollConnection provides connection, content = content)
}

/**
 * Typing these as CompositionLocal lets callers read current but not use provides, so values are
 * set only through the Provide wrappers.
 */
val localPageKoinScope: CompositionLocal<DependencyScope?> get() = LocalPageKoinScope

val localPageType: CompositionLocal<PageType?> get() = LocalPageType

val localChipSetHeight: CompositionLocal<Dp?> get() = LocalChipSetHeight

val localChipScrollConnection: CompositionLocal<NestedScrollConnection?> get() = LocalChipScrollConnection

/**
 * Whether a chip set height has been provided by an enclosing page.
 */
@get:Composable
val isNestedNav: Boolean
    get() = LocalChipSetHeight.current != null

/**
 * Inverse of [isNestedNav] — true when there's no chip set above.
 */
@get:Composable
val isNotNestedNav: Boolean
    get() = LocalChipSetHeight.current == null

/**
 * The chip set height plus the x4 spacing, or zero when no chip set height is provided.
 */
@Composable
fun brandHubChipSetGap(): Dp =
    LocalChipSetHeight.current?.let { it + DesignSystem.spacing.x4 } ?: 0.dp

/**
 * Whether the current block is rendered inside a feature page.
 */
@get:Composable
val isBlockInsideFeaturePage: Boolean
    get() = LocalPageType.current == PageType.FEATURE

/**
 * Attaches nested scrolling only when a connection has been provided; otherwise the receiver is
 * returned as is and the modifier chain is unaffected.
 */
@Composable
fun Modifier.chipScrollConnection(): Modifier =
    LocalChipScrollConnection.current?.let { connection ->
        this.nestedScroll(connection)
    } ?: this
