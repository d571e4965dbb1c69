/*
 * Hosts a screen that lists localized stations and hands the presenter's results to a list
 * adapter. The presenter is built from the brand settings passed in the launch intent, and it is
 * wired in as a behaviour when the activity is constructed. Results come back through the view
 * methods, which switch between the loading, empty-state and list views. Station taps go from the
 * adapter to every registered listener. The status bar colour and icons follow a state collected
 * from a helper inside Compose content.
 */
package com.global.localization.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DividerItemDecoration

import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.core.behavioral.behaviors.CollapsedPlaybarBehaviour
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.services.LocalizedStation
import com.global.guacamole.messages.IMessageBus
import com.global.localization.adapters.LocalizationAdapter
import com.global.localization.databinding.LocalizationActivityBinding
import com.global.localization.presenters.LocalizationPresenter
import com.global.player.R
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.ui_components.utils.handleBottomInsets
import com.global.ui_components.utils.handleTopInsets

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

import androidx.compose.ui.platform.ComposeView

class LocalizationActivity : BehaviorActivity(), ILocalizationView, KoinComponent {

    lateinit var binding: LocalizationActivityBinding

    /**
     * Injection is deferred until first access, so the intent extra is read only once the intent
     * exists. The key must match the one written in newIntent.
     */
    private val presenter: LocalizationPresenter by inject { parametersOf(intent.getSerializableExtra("brand_settings_detail")) }
    private val statusBarHelper: StatusBarHelper by lazy { StatusBarHelper(this) }
    private val messageBus: IMessageBus by inject()
    private val featureFlagProvider: FeatureFlagProvider by inject()
    private val listeners = mutableListOf<LocalizationViewListener>()
    /**
     * Properties initialise in declaration order, so featureFlagProvider must stay declared above
     * this line. Otherwise its delegate is still null here. The flag is read once, so later flag
     * changes do not reach this adapter.
     */
    private val adapter = LocalizationAdapter(
        { station: LocalizedStation -> notifyItemClicked(station) },
        featureFlagProvider.isEnabled(Feature.PREMIUM_PLAYBACK_LIVE_RADIO)
    )
    private val playbarBehavior = CollapsedPlaybarBehaviour(fullScreenMode = true)
    private val canBackBehavior = CanBackActivityBehavior()
    private val bottomSheetContainer: BottomSheetContainer by inject()

    /**
     * Behaviours are registered during construction, before onCreate runs. The lambdas put off
     * resolving the presenter and message bus until a behaviour asks for them.
     */
    init {
        addBehavior(playbarBehavior)
        addBehavior(PresenterBehavior(this) { presenter })
        addBehavior(canBackBehavior)
        addBehavior(BackToolbarActivityBehavior())
        addBehavior(
            MessageBehavior({ messageBus }, R.id.content_coordinator)
        )
    }

    override val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // Content is drawn edge to edge with transparent status bars before the base onCreate
        // runs. This is why the toolbar and list apply the top and bottom insets below.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))

        super.onCreate(savedInstanceState)

        binding = LocalizationActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
            handleTopInsets(contentShadowedToolbar.root)
            handleBottomInsets(recyclerView)

            // Compose content that drives the status bar colour and icons; it draws nothing, so it
            // sits in a view of its own inside the layout and the station list stays the content.
            root.addView(ComposeView(this@LocalizationActivity).apply { setContent {
                StationRadioTheme {
                    // getValue throws if the collected state has no entry in the map, so each
                    // state the helper can emit needs one. The entry is split into a colour and a
                    // dark-icons flag.
                    val (statusBarColor, statusBarDarkIcons) = STATUS_BAR_CONFIG_BY_STATE
                        .getValue(statusBarHelper.collectAsState().value)

                    StatusBarColorAndIcons(
                        darkIcons = statusBarDarkIcons,
                        color = statusBarColor
                    )
                }
            } })

            setTitle(R.string.settings)

            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(this@LocalizationActivity, DividerItemDecoration.VERTICAL).apply {
                    // The non-null assertion throws at startup if the divider drawable cannot be
                    // loaded.
                    setDrawable(getDrawable(R.drawable.divider)!!)
                }
            )
        }
    }

    /**
     * An expanded bottom sheet takes the back press and is hidden. Back navigation happens only
     * when the sheet reports it was not expanded.
     */
    override fun onBackPressed() {
        if (!bottomSheetContainer.hideIfExpanded()) {
            super.onBackPressed()
        }
    }

    override fun addListener(listener: LocalizationViewListener) {
        listeners.add(listener)
    }

    /**
     * A null or unregistered listener leaves the list unchanged.
     */
    override fun removeListener(listener: LocalizationViewListener?) {
        listeners.remove(listener)
    }

    /**
     * The error state is shown first, then the loading view is animated away.
     */
    override fun onNetworkError() {
        binding.emptyStates.apply {
            show(
                title = R.string.no_internet_connection,
                description = R.string.error_network_description
            )
        }
        binding.contentLoadingView.root.animateHide()
    }

    override fun onDataError() {
        binding.emptyStates.apply {
            show(
                title = R.string.error_data_title,
                description = R.string.error_data_description
            )
        }
        binding.contentLoadingView.root.animateHide()
    }

    override fun setBrandColor(@ColorInt brandColor: Int) {
        adapter.setBrandColor(brandColor)
    }

    /**
     * An empty list counts as a data error. The adapter still receives it, so any old rows are
     * cleared. For example, an empty list shows the data-error texts and no rows, while two
     * stations hide the loading and empty-state views and show two rows.
     */
    override fun displayAvailableLocalizations(localizations: List<LocalizedStation>) {
        if (localizations.isEmpty()) {
            onDataError()
        } else {
            binding.contentLoadingView.root.animateHide()
            binding.emptyStates.hide()
        }
        adapter.set(localizations)
    }

    override fun setCurrentLocalization(id: String) {
        adapter.setCurrentLocalization(id)
    }

    /**
     * Listeners are called in the order they were added. A listener added twice is called twice.
     */
    private fun notifyItemClicked(station: LocalizedStation) {
        listeners.forEach { it.onItemClicked(station) }
    }

    companion object {

        /**
         * The presenter is given the brand settings stored under this key.
         */
        fun newIntent(context: Context, brandSettingsDetail: BrandSettingsDetail) =
            Intent(context, LocalizationActivity::class.java)
                .putExtra("brand_settings_detail", brandSettingsDetail)
    }
}
