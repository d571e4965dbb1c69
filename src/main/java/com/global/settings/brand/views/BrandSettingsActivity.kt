/*
 * Draws one brand's settings in Compose. Each call from the presenter copies a new UiState into a
 * mutableStateOf, and BrandSettingsContent redraws from it. User actions go the other way, sent to
 * every BrandSettingsViewListener added through addListener. The push switch first checks whether
 * the notification permission is needed. If it is, listeners are asked to request it, the
 * presenter calls back requestNotificationsPermission, and a grant turns the switch on and reports
 * it. Behaviors added in init tie the presenter, back handling and navigator to the activity.
 */
package com.global.settings.brand.views

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.activity.IActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.design_system.theme.DesignSystem
import com.global.design_system.theme.DesignSystemTheme
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.navigation.INavigator
import com.global.navigation.links.ChromeTabLink
import com.global.player.R
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.brand.WebPageAsset
import com.global.settings.brand.presenters.BrandSettingsPresenter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * One brand's settings. The brand comes in the intent extra "brand_settings_detail"; the change of
 * local station and the legal pages open through the navigator.
 */
class BrandSettingsActivity : BehaviorActivity(), IBrandSettingsView {

    /**
     * Lazy, so the intent is read on first use rather than at construction; the cast throws if the
     * extra is missing or of another type.
     */
    private val brandSettingsDetail: BrandSettingsDetail by lazy {
        intent.getSerializableExtra(BRAND_SETTINGS_DETAIL_KEY) as BrandSettingsDetail
    }
    /**
     * Koin passes the brand to the presenter's constructor as a parameter when the presenter is
     * first resolved.
     */
    private val presenter: BrandSettingsPresenter by inject { parametersOf(brandSettingsDetail) }
    private val navigator: INavigator by inject()
    /**
     * Filled and emptied by addListener and removeListener; every user action is sent to each
     * entry.
     */
    private val listeners = mutableListOf<BrandSettingsViewListener>()
    /**
     * Compose state; each setter replaces the whole UiState with a copy, which makes the content
     * recompose.
     */
    private val uiState = mutableStateOf(UiState())

    /** A granted permission switches the notifications on, as the user asked. */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            // A refusal does nothing, so the switch stays off and nothing is stored.
            uiState.value = uiState.value.copy(pushEnabled = true)
            listeners.forEach { it.onPushNotificationSettingChanged(true) }
        }
    }

    /**
     * Runs during construction, before onCreate. The cast throws if the injected navigator is not
     * also an IActivityBehavior.
     */
    init {
        addBehavior(PresenterBehavior(this) { presenter })
        addBehavior(CanBackActivityBehavior())
        addBehavior(navigator as IActivityBehavior)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The click lambdas read listeners at click time, so a listener added after setContent
        // still gets the events.
        setContent {
            DesignSystemTheme {
                BrandSettingsContent(
                    state = uiState.value,
                    onPushChanged = ::onPushNotificationSwitch,
                    onChangeLocation = { listeners.forEach { it.onChangeLocationClicked() } },
                    onLegalLink = { link -> listeners.forEach { it.onLegalLinkClicked(link) } },
                )
            }
        }
    }

    private fun onPushNotificationSwitch(enabled: Boolean) {
        // Permission is needed only when turning on, on API 33 (TIRAMISU) or newer, and while it
        // is not yet granted; turning off or older Android takes the else branch.
        val needsPermission = enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        // The switch is not flipped here; the request goes through the presenter to
        // requestNotificationsPermission, and the launcher's result decides.
        if (needsPermission) {
            listeners.forEach { it.requestNotificationsPermission() }
        } else {
            // The state changes first so the switch moves at once, then the listeners store the
            // choice.
            uiState.value = uiState.value.copy(pushEnabled = enabled)
            listeners.forEach { it.onPushNotificationSettingChanged(enabled) }
        }
    }

    override fun addListener(listener: BrandSettingsViewListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: BrandSettingsViewListener) {
        listeners.remove(listener)
    }

    override fun setSettingsTitle(brandName: String) {
        uiState.value = uiState.value.copy(title = brandName)
    }

    override fun setPushNotificationsVisible(visible: Boolean) {
        uiState.value = uiState.value.copy(pushVisible = visible)
    }

    override fun setPushNotificationSetting(enabled: Boolean) {
        uiState.value = uiState.value.copy(pushEnabled = enabled)
    }

    /**
     * The brand argument is not read; only the visibility is kept.
     */
    override fun setChangeLocationOptionVisibility(visible: Boolean, brandSettingsDetail: BrandSettingsDetail) {
        uiState.value = uiState.value.copy(changeLocationVisible = visible)
    }

    override fun setLegalLinks(legalLinkDTOs: List<WebPageAsset>) {
        uiState.value = uiState.value.copy(legalLinks = legalLinkDTOs)
    }

    override fun hideErrorPage() {
        // A null error removes the error text from the content.
        uiState.value = uiState.value.copy(error = null)
    }

    override fun onNetworkError() {
        // The error holds a string resource id, resolved to text in the composable.
        uiState.value = uiState.value.copy(error = R.string.network_error_description)
    }

    override fun onDataError() {
        uiState.value = uiState.value.copy(error = R.string.data_error_message)
    }

    /** POST_NOTIFICATIONS is a runtime permission only from API 33. */
    override fun requestNotificationsPermission() {
        // Older versions do nothing here; onPushNotificationSwitch never asks for permission on
        // them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun showChangeLocations() {
        // The navigator resolves this link to the brand's localization screen.
        navigator.navigate(LocalizationLink(brandSettingsDetail))
    }

    override fun showLegalLink(link: WebPageAsset) {
        // A legal page opens by its url through a Chrome tab link.
        navigator.navigate(ChromeTabLink(link.url))
    }

    /** Opens the choice of local station of [brandSettingsDetail]. */
    class LocalizationLink(val brandSettingsDetail: BrandSettingsDetail) : Link()

    /**
     * An immutable snapshot; every setter copies it with one field changed, so the other fields
     * keep their values.
     */
    private data class UiState(
        val title: String = "",
        val pushVisible: Boolean = false,
        val pushEnabled: Boolean = false,
        val changeLocationVisible: Boolean = false,
        val legalLinks: List<WebPageAsset> = emptyList(),
        val error: Int? = null,
    )

    companion object {
        /**
         * Whoever starts this activity must put the brand detail in the intent under this key.
         */
        const val BRAND_SETTINGS_DETAIL_KEY = "brand_settings_detail"
    }

    /**
     * Draws only from state and reports every action through its callbacks, holding no state of
     * its own.
     */
    @Composable
    private fun BrandSettingsContent(
        state: UiState,
        onPushChanged: (Boolean) -> Unit,
        onChangeLocation: () -> Unit,
        onLegalLink: (WebPageAsset) -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(DesignSystem.spacing.x4),
            verticalArrangement = Arrangement.spacedBy(DesignSystem.spacing.x4),
        ) {
            // Until setSettingsTitle runs, the title is empty, so the generic settings title is
            // shown.
            Text(text = state.title.ifEmpty { stringResource(R.string.settings_title) }, color = DesignSystem.color.textPrimary)
            // Shown only while onNetworkError or onDataError has set an error and hideErrorPage
            // has not cleared it.
            state.error?.let { Text(text = stringResource(it), color = DesignSystem.color.textSecondary) }
            // Hidden until the presenter calls setPushNotificationsVisible(true).
            if (state.pushVisible) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(R.string.push_notifications), color = DesignSystem.color.textPrimary, modifier = Modifier.weight(1f))
                    Switch(checked = state.pushEnabled, onCheckedChange = onPushChanged)
                }
            }
            // Shown only once the presenter finds more than one station for the brand.
            if (state.changeLocationVisible) {
                Text(
                    text = stringResource(R.string.location),
                    color = DesignSystem.color.textPrimary,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = onChangeLocation),
                )
            }
            // One clickable row per link, in list order; an empty list draws none.
            state.legalLinks.forEach { link ->
                Text(
                    text = link.title,
                    color = DesignSystem.color.textPrimary,
                    modifier = Modifier.fillMaxWidth().clickable { onLegalLink(link) },
                )
            }
        }
    }
}
