/*
 * Draws the environment picker: EnvironmentContent collects the Orbit state of a Koin-provided
 * EnvironmentViewModel and hands it to EnvironmentScaffold, which sends each user choice back as
 * an Intent. Every selector row works on string labels, and its callback maps the chosen label
 * back to an enum entry, through valueOf for the BFF and Gigya names and through envLabel for
 * RevenueCat. The Apply action shows only while the state reports changes. With debug enabled, the
 * car BFF, identities and RevenueCat rows and the issue list are added below the mobile BFF row.
 */
package com.global.debug_menu.environment.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.global.debug_menu.api.domain.BffEnvironment
import com.global.debug_menu.api.domain.CarBffEnvironment
import com.global.debug_menu.api.domain.GigyaEnvironment
import com.global.debug_menu.environment.domain.EnvironmentIssue
import com.global.design_system.theme.DesignSystem
import com.global.monetization.domain.MonetisationApiKeyProvider
import com.global.player.R
import com.global.ui_components.appbar.DrawTopAppBar
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.view.MultiSelector
import org.koin.androidx.compose.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Callers that omit enableDebug, such as EnvironmentActivity, get every selector; the view model
 * comes from Koin unless one is passed in.
 */
@Composable
internal fun EnvironmentContent(
    onBack: () -> Unit,
    enableDebug: Boolean = true,
    viewModel: EnvironmentViewModel = koinViewModel(),
) {
    // Reading through the delegate makes this composable recompose each time the view model emits
    // a new State.
    val state by viewModel.collectAsState()

    EnvironmentScaffold(
        state = state,
        onIntent = viewModel::handleIntent,
        onBack = onBack,
        enableDebug = enableDebug,
    )
}

/**
 * Kept once so the RevenueCat options and the label-to-entry lookup walk the same list in the same
 * order.
 */
private val envEntries = MonetisationApiKeyProvider.Env.entries

@Composable
private fun EnvironmentScaffold(
    state: EnvironmentViewModel.State,
    onIntent: (EnvironmentViewModel.Intent) -> Unit,
    onBack: () -> Unit,
    enableDebug: Boolean,
) {
    DrawTopAppBar(
        title = TopAppBarTitle.Text("Set environment"),
        onBackClick = onBack,
        // A changed selection is only saved (and the app restarted on it) when applied.
        actions = {
            if (state.hasChanges) {
                TextButton(onClick = { onIntent(EnvironmentViewModel.Intent.Apply) }) {
                    Text(text = stringResource(R.string.debug_menu_apply_changes), color = DesignSystem.color.textPrimary)
                }
            }
        },
        bottomContent = {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DesignSystem.spacing.x4,
                            vertical = DesignSystem.spacing.x2,
                        ),
                verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
            ) {
                // The mobile BFF row is shown whatever enableDebug is; its options are entry
                // names, so each selectable label maps back through valueOf.
                SelectorRow(
                    title = "BFF (mobile)",
                    options = state.mobileBffOptions,
                    selected = state.selectedMobileBff,
                    onSelected = { onIntent(EnvironmentViewModel.Intent.SelectMobileBff(BffEnvironment.valueOf(it))) },
                )

                // With enableDebug false these rows and the issue list are not composed at all, so
                // those selections can't be changed here and no issues are shown.
                if (enableDebug) {
                    SelectorRow(
                        title = "BFF (car)",
                        options = state.carBffOptions,
                        selected = state.selectedCarBff,
                        onSelected = { onIntent(EnvironmentViewModel.Intent.SelectCarBff(CarBffEnvironment.valueOf(it))) },
                    )

                    SelectorRow(
                        title = "Identities",
                        options = state.gigyaOptions,
                        selected = state.selectedGigya,
                        onSelected = { onIntent(EnvironmentViewModel.Intent.SelectGigya(GigyaEnvironment.valueOf(it))) },
                    )

                    // RevenueCat shows display labels instead of entry names, so the reverse
                    // lookup scans envEntries for the entry whose label matches; choosing "Dev"
                    // yields Env.DEV, and first always finds it because the options are built from
                    // the same labels.
                    SelectorRow(
                        title = "RevenueCat",
                        options = envEntries.mapTo(ArrayList()) { envLabel(it) },
                        selected = envLabel(state.selectedRevCat),
                        onSelected = { label ->
                            onIntent(EnvironmentViewModel.Intent.SelectRevCat(envEntries.first { envLabel(it) == label }))
                        },
                    )

                    // The set decides only which chips are visible; the chips that can appear are
                    // fixed by EnvironmentIssue.entries.
                    renderIssues(state.issues)
                }
            }
        },
    )
}

/**
 * Emits the title and selector as two siblings, so the caller's Column lays them out with its x4
 * spacing between them; the selector is 42dp tall.
 */
@Composable
private fun SelectorRow(title: String, options: ArrayList<String>, selected: String, onSelected: (String) -> Unit) {
    Text(
        text = title,
        color = DesignSystem.color.textPrimary,
        style = DesignSystem.font.systemTextMBold,
    )

    MultiSelector(
        options = options,
        selectedOption = selected,
        onSelectionChanged = onSelected,
        modifier = Modifier.fillMaxWidth().height(42.dp),
        textStyle = DesignSystem.font.systemTextSRegular,
    )
}

/**
 * A chip is composed for every EnvironmentIssue entry in enum order and only its visibility
 * toggles, so each one can animate in and out while animateContentSize smooths the column's
 * height; with issues = {BFF_MOBILE_CAR_MISMATCH} only that chip shows.
 */
@Composable
private fun renderIssues(issues: Set<EnvironmentIssue>) {
    Column(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EnvironmentIssue.entries.forEach { entry ->
            IssueChip(
                visible = issues.contains(entry),
                issue = entry,
            )
        }
    }
}

@Composable
private fun IssueChip(visible: Boolean, issue: EnvironmentIssue) {
    // Fades and expands on entry and fades and shrinks on exit, so an appearing chip pushes the
    // ones below it down gradually.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x3),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 6dp dot whose colour shows the issue's severity.
                Box(
                    modifier = Modifier.size(6.dp)
                        .background(
                            color = severityColor(issue.severity),
                            shape = CircleShape,
                        ),
                )
                // issue.label is a string resource id, resolved for the current configuration.
                Text(
                    text = stringResource(issue.label),
                    style = DesignSystem.font.systemTextSRegular,
                    color = DesignSystem.color.textSecondary,
                )
            }
        },
    )
}

/**
 * WARNING and CRITICAL are the only cases; because the when is used as a value, a new severity
 * makes it fail to compile until mapped here.
 */
@Composable
private fun severityColor(severity: EnvironmentIssue.Severity): Color {
    val result =
        when (severity) {
            EnvironmentIssue.Severity.WARNING -> DesignSystem.color.textWarning
            EnvironmentIssue.Severity.CRITICAL -> DesignSystem.color.textCritical
        }
    return result
}

/**
 * These labels are both the RevenueCat option text and the key of the reverse lookup, so each Env
 * needs a distinct label.
 */
private fun envLabel(env: MonetisationApiKeyProvider.Env): String =
    when (env) {
        MonetisationApiKeyProvider.Env.PROD -> "Prod"
        MonetisationApiKeyProvider.Env.DEV -> "Dev"
    }

// The selectors show entry names, which valueOf maps back to the entry.
private val EnvironmentViewModel.State.mobileBffOptions get() = BffEnvironment.entries.mapTo(ArrayList()) { it.name }
/**
 * The selected value uses the same name as the options, so the selector can find it among them.
 */
private val EnvironmentViewModel.State.selectedMobileBff get() = selection.mobileBff.name
private val EnvironmentViewModel.State.carBffOptions get() = CarBffEnvironment.entries.mapTo(ArrayList()) { it.name }
private val EnvironmentViewModel.State.selectedCarBff get() = selection.carBff.name
private val EnvironmentViewModel.State.gigyaOptions get() = GigyaEnvironment.entries.mapTo(ArrayList()) { it.name }
private val EnvironmentViewModel.State.selectedGigya get() = selection.gigya.name
/**
 * RevenueCat stays an Env here; the scaffold turns it into a label with envLabel.
 */
private val EnvironmentViewModel.State.selectedRevCat get() = selection.revCat
