/*
 * Shows a brand's settings screen and acts as the view that its presenter drives. Most presenter
 * calls are forwarded to a list adapter, and the rest become navigation, permission prompts,
 * sign-in or error pages. The brand detail comes from the launching intent and feeds the
 * presenter, the theme, analytics and the navigation targets. Behaviors registered at construction
 * attach the presenter, back handling and messages, and the layout binding exists only after
 * onCreate.
 */
package com.sylerio.guacamole.settings

import android.os.Build
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.global.configuration.style.BrandThemeResolver
import com.global.core.IForegroundAnalytics
import com.global.core.SignInGateOrigin
import com.global.core.analytics.data.Navigation
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.PlaybarActivity
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.playback.streams.identifiers.StreamIdentifier
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.settings.brand.WebPageAsset
import com.global.settings.brand.presenters.BrandSettingsPresenter
import com.global.settings.brand.views.BrandSettingsViewListener
import com.global.settings.brand.views.IBrandSettingsView
import com.global.settings.brand.views.adapter.BrandSettingsAdapter
import com.global.webviews.ChromeTab
import com.sylerio.guacamole.R
import com.sylerio.guacamole.behaviors.navigation.NavigatorBehavior
import com.sylerio.guacamole.databinding.BrandSettingsActivityBinding
import com.sylerio.guacamole.localization.views.LocalizationActivity

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class BrandSettingsActivity : PlaybarActivity(), IBrandSettingsView {

    /**
     * Koin resolves this on first access and passes in the brand detail read from the intent.
     */
    val presenter: BrandSettingsPresenter by inject { parametersOf(brandSettingsDetail) }

    val analytics: IForegroundAnalytics by inject()

    /**
     * The launching intent must carry the detail under the class's full name, or the non-null cast
     * throws on first use.
     */
    private val brandSettingsDetail: BrandSettingsDetail by lazy {
        intent.getSerializableExtra(BrandSettingsDetail::class.java.name) as BrandSettingsDetail
    }

    /**
     * Assigned in onCreate, and the error-page methods use it, so they must not run before then.
     */
    private lateinit var binding: BrandSettingsActivityBinding

    val messageBus: IMessageBus by inject()

    private val navigatorBehavior: NavigatorBehavior by inject()

    init {
        // The presenter is supplied as a lambda, so its injection waits until the behavior asks
        // for it.
        addBehavior(PresenterBehavior(this) { presenter })
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
        addBehavior(MessageBehavior({ messageBus }, 2131362243))
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
    }

    private val adapter: BrandSettingsAdapter = BrandSettingsAdapter()

    /**
     * BrandSettingsView
     */
    override fun addListener(listener: BrandSettingsViewListener) {
        // Listeners attach to the adapter, so user actions on the settings rows reach the
        // presenter through it.
        adapter.addListener(listener)
    }

    override fun removeListener(listener: BrandSettingsViewListener) {
        adapter.removeListener(listener)
    }

    override fun hideErrorPage() {
        binding.errorView.hide()
    }

    override fun hidePlaybarIfNotMatching(streamIdentifier: StreamIdentifier) {
        // No-op: this screen does not hide the playbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBehavior(navigatorBehavior)

        // The theme must be applied before the layout is inflated for the views to pick it up.
        setTheme(BrandThemeResolver.getTheme(brandSettingsDetail.id))
        binding = BrandSettingsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitle(R.string.settings_title)

        binding.recyclerView.adapter = adapter

        analytics.logNavigatedTo(Navigation.SETTINGS, brandSettingsDetail.name)
    }

    override fun onDataError() {
        binding.errorView.show(R.string.data_error_message_title, R.string.data_error_message)
    }

    override fun onNetworkError() {
        binding.errorView.show(R.string.network_error, R.string.network_error_description)
    }

    override fun requestNotificationsPermission() {
        // Posting notifications needs a runtime permission only from API 33, so on older versions
        // nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        }
    }

    override fun setChangeLocationOptionVisibility(visible: Boolean, brandSettingsDetail: BrandSettingsDetail) {
        adapter.setChangeLocationOptionVisibility(visible, brandSettingsDetail)
    }

    override fun setHdAudioEnabled(enabled: Boolean) {
        adapter.setHdAudioEnabled(enabled)
    }

    override fun setHdAudioOptionVisibility(visible: Boolean) {
        adapter.setHdAudioOptionVisibility(visible)
    }

    override fun setLegalLinks(legalLinkDTOs: List<WebPageAsset>) {
        adapter.setLegalLinks(legalLinkDTOs)
    }

    override fun setPushNotificationSetting(enabled: Boolean) {
        adapter.setPushNotificationSetting(enabled)
    }

    override fun setSettingsTitle(brandName: String) {
        adapter.setSettingsTitle(brandName)
    }

    override fun showChangeLocations() {
        // Uses this activity's own brand detail rather than one supplied by the presenter.
        startActivity(LocalizationActivity.newIntent(this, brandSettingsDetail))
    }

    override fun showLegalLink(link: WebPageAsset) {
        // The brand id is passed alongside the URL when the legal page is opened in a custom tab.
        ChromeTab.openLegalLink(compatActivity, link.url, brandSettingsDetail.id)
    }

    override fun showSignIn(runOnSuccess: Runnable) {
        // HD_AUDIO marks where the sign-in gate came from, and runOnSuccess is handed to the
        // sign-in behavior unchanged.
        signInBehavior.signIn(this, SignInGateOrigin.HD_AUDIO, runOnSuccess)
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
