/*
 * Hosts screen content under a Material bottom sheet whose opening, closing, gesture setting and
 * body are driven by the shared BottomSheetState object instead of by callers. Open and close
 * requests from that object expand or collapse the sheet while the screen is started, and each
 * settled sheet value is reported back to it. The sheet body comes from a
 * BottomSheetContentRenderer that Koin resolves by the current content key, and the renderer gets
 * a title row whose close button collapses the sheet. While the sheet is expanded, the status bar
 * icon style is updated and a back press collapses the sheet.
 */
package com.global.design_system.bottom_sheet

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.design_system.theme.DesignSystem
import com.global.ui_components.compose.CustomSnackbarHostState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.qualifier.named

/**
 * The scaffold is given backgroundColor, and content receives the scaffold's padding; state is not
 * used here and is only handed to the content renderer.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DesignSystemBottomSheet(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    state: CustomSnackbarHostState = remember { CustomSnackbarHostState() },
    content: @Composable (PaddingValues) -> Unit
) {
    // lateinit lets confirmStateChange read the state it belongs to. The lambda runs only after
    // the assignment below, and it refuses a change to the value the sheet already has.
    lateinit var scaffoldState: BottomSheetScaffoldState
    scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            confirmStateChange = { scaffoldState.bottomSheetState.currentValue != it }
        )
    )

    // Open/close requests are only handled while the screen is started
    var isActive = remember { false }
    // The flag turns true when the lifecycle reaches started and false on stop or when this leaves
    // composition, so the filter below drops requests that arrive while the screen is stopped.
    LifecycleStartEffect(Unit) {
        isActive = true
        onStopOrDispose { isActive = false }
    }

    // With the Unit key, the collection starts once for this composition. collectLatest cancels an
    // expand or collapse still running when a newer request arrives, so the last request wins.
    LaunchedEffect(Unit) {
        BottomSheetState.openBottomSheet
            .filter { isActive }
            .collectLatest { open ->
                if (open) {
                    scaffoldState.bottomSheetState.expand()
                } else {
                    scaffoldState.bottomSheetState.collapse()
                }
            }
    }

    // currentValue is the settled value, so during a drag this still holds the previous state
    // until the sheet comes to rest.
    val statusIsExpanded =
        scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded
    UpdateStatusBarIcons(statusIsExpanded = statusIsExpanded)
    // Reports each settled value, so sheetState and isCollapsed follow the sheet.
    val sheetValue = scaffoldState.bottomSheetState.currentValue
    LaunchedEffect(sheetValue) { BottomSheetState.updateSheetState(sheetValue) }
    val gesturesEnabledState = BottomSheetState.gesturesEnabled.collectAsStateWithLifecycle()

    val coroutineScope = rememberCoroutineScope()

    // The back handler exists only while expanded; when collapsed, a back press goes to other
    // handlers.
    if (statusIsExpanded) {
        BackHandler {
            coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
        }
    }

    // With a peek height of 0, the collapsed sheet is fully hidden. Whether the user may drag it
    // follows the gesturesEnabled flow.
    BottomSheetScaffold(
        sheetContent = {
            Column {
                // The renderer is the one Koin holds under the content key; it calls back for its
                // title row.
                BottomSheetState.contentKey?.let { key ->
                    koinInject<BottomSheetContentRenderer>(named(key.value)).Render(this, { title ->
                        BottomSheetTitle(
                            title = title,
                            onCloseClicked = {
                                coroutineScope.launch { scaffoldState.bottomSheetState.collapse() }
                            }
                        )
                    }, state)
                }
            }
        },
        modifier = modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        sheetGesturesEnabled = gesturesEnabledState.value,
        sheetPeekHeight = 0.dp,
        backgroundColor = backgroundColor,
        content = content
    )
}

/**
 * SideEffect runs after each successful composition. If the context is not an Activity, nothing
 * changes. In light theme, collapsed gives true (dark icons for a light bar); expanded or dark
 * theme gives false.
 */
@Composable
fun UpdateStatusBarIcons(statusIsExpanded: Boolean) {
    val context = LocalContext.current
    val view = LocalView.current
    val isDarkTheme = isSystemInDarkTheme()
    SideEffect {
        val window = (context as? Activity)?.window ?: return@SideEffect
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
            !statusIsExpanded && !isDarkTheme
    }
}

@Composable
fun BottomSheetTitle(
    title: String,
    onCloseClicked: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close icon has no content description, and it sits before the title in the row.
        IconButton(
            onClick = onCloseClicked,
            modifier = Modifier
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }

        Text(
            text = title,
            style = DesignSystem.font.systemTitleXSBold,
        )
    }
}
