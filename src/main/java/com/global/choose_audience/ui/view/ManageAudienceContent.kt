/*
 * Renders the audience management screen in Compose. ManageAudienceScreen collects the view
 * model's UI state and wraps ManageAudienceContent in a top app bar and a snackbar scaffold. The
 * content shows a master switch with a description. While that switch is on, it also shows a
 * header and a lazy list of per-audience switches. Every user action becomes a
 * ManageAudienceIntent passed to one onIntent callback, so the view model alone decides new switch
 * states, which come back through params. Each switch disables itself for a debounce window after
 * a tap, and an error flag in the state shows a one-shot snackbar that reports back once it
 * finishes.
 */
package com.global.choose_audience.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.global.choose_audience.domain.ui.AudienceItem
import com.global.choose_audience.domain.ui.ManageAudienceParams
import com.global.choose_audience.ui.model.ManageAudienceIntent
import com.global.choose_audience.ui.model.ManageAudienceViewModel
import com.global.design_system.button.DesignSystemSwitch
import com.global.design_system.theme.DesignSystem
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * Title above the audience list; the count is both the plural selector and the first format
 * argument, so the same number picks the wording and is shown.
 */
@Composable
fun DrawAudiencesListHeader(audiencesCount: Int) {
    Text(
        text = pluralStringResource(
            id = R.plurals.choose_audience_title,
            count = audiencesCount,
            audiencesCount,
        ),
        modifier = Modifier
            .padding(top = 24.dp, bottom = 6.dp)
            .padding(horizontal = 16.dp),
        color = DesignSystem.color.textPrimary,
        fontSize = DesignSystem.font.systemTextSRegular.fontSize,
    )
}

@Composable
fun ManageAudienceContent(params: ManageAudienceParams, onIntent: (ManageAudienceIntent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(DesignSystem.color.backgroundPrimaryDefault),
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // The master switch sends OnManageAudienceClick with only the new state, while list rows
        // send OnAudienceClick with the audience id.
        DrawAudienceItem(
            name = stringResource(R.string.set_audience),
            enabled = params.isManageAudienceEnabled,
            onToggle = { enabled ->
                onIntent(ManageAudienceIntent.OnManageAudienceClick(enabled))
            },
        )
        DrawAudienceDescription(params.activeAudienceLimit)

        // The divider, header and list exist only while the master switch is on; turning it off
        // removes them from composition, which also discards each row's remembered clickable
        // state.
        if (params.isManageAudienceEnabled) {
            DrawDivider()

            // The header count comes from activeAudienceLimit, the same value the description
            // uses, not from the size of the audiences list.
            DrawAudiencesListHeader(audiencesCount = params.activeAudienceLimit)

            DrawAudiencesList(audiences = params.audiences, onIntent = onIntent)
        }
    }
}

@Composable
fun ManageAudienceScreen(manageAudienceViewModel: ManageAudienceViewModel = koinViewModel()) {
    val state by manageAudienceViewModel.uiState.collectAsStateWithLifecycle()

    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // This one host state is both given to the Scaffold's SnackbarHost and used by
    // SnackbarIfApplicable to show messages, so it must be remembered across recompositions;
    // scaffoldState's own snackbar host is not the one used here.
    val snackbarHostState = remember { SnackbarHostState() }

    // System back and the app bar's back arrow both send CloseIntent, so the view model handles
    // closing in both cases.
    BackHandler {
        manageAudienceViewModel.sendIntent(ManageAudienceIntent.CloseIntent)
    }

    DrawTopAppBar(
        title = TopAppBarTitle.Text(stringResource(R.string.manage_audience_settings_item)),
        onBackClick = {
            manageAudienceViewModel.sendIntent(ManageAudienceIntent.CloseIntent)
        },
        bottomContent = {
            SnackbarIfApplicable(
                isSnackbarVisible = state.isError,
                scaffoldState = scaffoldState,
                scope = scope,
                snackbarHostState = snackbarHostState,
                onIntent = manageAudienceViewModel::sendIntent,
            ) {
                ManageAudienceContent(params = state.params, onIntent = manageAudienceViewModel::sendIntent)
            }
        },
    )
}

@Composable
fun DrawAudienceItem(name: String, enabled: Boolean, onToggle: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Text(
            text = name,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp)
                .align(Alignment.CenterVertically),
            color = DesignSystem.color.textPrimary,
            fontSize = DesignSystem.font.systemTextMRegular.fontSize,
        )

        // Kept per row and separate from enabled, it blocks further taps between a toggle and the
        // debounce timeout, whether or not the view model has answered yet.
        var isClickable by remember { mutableStateOf(true) }
        // Re-enables the switch once it has stayed disabled for 400 ms; the initial value is skipped.
        LaunchedEffect(name) {
            snapshotFlow { isClickable }
                .distinctUntilChanged()
                .drop(1)
                .debounce(400L)
                .collect { isClickable = true }
        }
        // checked comes only from the caller's enabled value, so the switch visibly flips only
        // after the view model updates params. Example: a tap at 0 ms sets isClickable to false
        // and calls onToggle; that false value passes the debounce, and isClickable returns to
        // true at about 400 ms.
        DesignSystemSwitch(
            checked = enabled,
            onCheckedChange = { checked ->
                isClickable = false
                onToggle(checked)
            },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = 16.dp),
            enabled = isClickable,
        )
    }
}

@Composable
fun DrawAudienceDescription(audiencesCount: Int) {
    Text(
        text = pluralStringResource(
            id = R.plurals.manage_audience_desc,
            count = audiencesCount,
            audiencesCount,
        ),
        modifier = Modifier
            .padding(top = 14.dp, bottom = 8.dp)
            .padding(horizontal = 16.dp),
        color = DesignSystem.color.textPrimary,
        fontSize = DesignSystem.font.systemTextSRegular.fontSize,
    )
}

@Composable
private fun DrawDivider() {
    // An 8 dp band separates the master switch section from the list, unlike the default-thickness
    // dividers between rows.
    Divider(
        color = DesignSystem.color.borderPrimary,
        thickness = 8.dp,
    )
}

@Composable
fun DrawAudiencesList(
    audiences: List<AudienceItem>,
    onIntent: (ManageAudienceIntent) -> Unit,
) {
    // The top divider is drawn only when there are rows; together with the divider after each row,
    // every row sits between two dividers.
    if (audiences.isNotEmpty()) {
        Divider(color = DesignSystem.color.borderPrimary)
    }
    LazyColumn {
        items(audiences) { audience ->
            DrawAudienceItem(
                name = audience.audienceName,
                enabled = audience.isEnabled,
                onToggle = { enabled ->
                    onIntent(ManageAudienceIntent.OnAudienceClick(audience.id, enabled))
                },
            )
            Divider(color = DesignSystem.color.borderPrimary)
        }
    }
}

@Composable
fun SnackbarIfApplicable(
    isSnackbarVisible: Boolean,
    scaffoldState: ScaffoldState,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    onIntent: (ManageAudienceIntent) -> Unit,
    content: @Composable () -> Unit,
) {
    // Resolved here in composition because stringResource is composable and cannot be called
    // inside the coroutine below.
    val errorMsg = stringResource(R.string.something_went_wrong)
    if (isSnackbarVisible) {
        // LaunchedEffect launches one coroutine each time isSnackbarVisible becomes true;
        // SnackbarShownIntent is sent only after showSnackbar returns.
        LaunchedEffect(Unit) {
            // Launching in the outer scope rather than the effect's own means the snackbar and
            // SnackbarShownIntent still complete if isSnackbarVisible turns false and the effect
            // leaves composition.
            scope.launch {
                // Dismissing any current snackbar first stops a new error from waiting in the
                // host's queue behind an older one, because showSnackbar suspends until earlier
                // snackbars finish.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(errorMsg, duration = SnackbarDuration.Short)
                onIntent(ManageAudienceIntent.SnackbarShownIntent)
            }
        }
    }
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) {
        // The padding values the Scaffold passes to its content are not applied; content is drawn
        // directly inside it.
        content()
    }
}
