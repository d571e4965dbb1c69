/*
 * Shows the regions available for one brand in a RecyclerView and lets the injected presenter
 * drive it through the ILocalizationView callbacks. The brand settings come from the launching
 * intent, which newIntent fills; they pick the theme and are passed as a parameter to the
 * presenter. Clicks flow from the adapter to dispatchItemClick, which forwards them to the
 * listeners the presenter registered through addListener. The presenter's callbacks set the
 * loading and error state by hiding the loader and showing or hiding the error view.
 */
package com.sylerio.guacamole.localization.views

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.global.configuration.style.BrandThemeResolver
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.PlaybarActivity
import com.global.guacamole.data.services.LocalizedStation
import com.global.guacamole.messages.IMessageBus
import com.global.settings.api.domain.BrandSettingsDetail
import com.sylerio.guacamole.R
import com.sylerio.guacamole.databinding.LocalizationActivityBinding
import com.sylerio.guacamole.localization.adapters.LocalizationAdapter
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LocalizationActivity : PlaybarActivity(), ILocalizationView {

    private lateinit var binding: LocalizationActivityBinding

    /**
     * Resolved lazily, and resolving it reads brandSettingsDetail from the intent, so it must not
     * be accessed before the intent is set.
     */
    private val presenter by inject<LocalizationPresenter> { parametersOf(brandSettingsDetail) }

    private val brandSettingsDetail: BrandSettingsDetail by lazy {
        // A missing extra makes this cast throw rather than yield null.
        return@lazy intent.getSerializableExtra("brand_settings_detail") as BrandSettingsDetail
    }

    private val messageBus: IMessageBus by inject()

    /**
     * The presenter fills this only once brand data has loaded; clicks before that reach no
     * listener.
     */
    private val listeners: MutableList<LocalizationViewListener> = mutableListOf()

    /**
     * The lambda captures this activity, so each click reaches this instance's listeners.
     */
    private val adapter: LocalizationAdapter = LocalizationAdapter { dispatchItemClick(this, it) }

    init {
        // The presenter is passed as a lambda, so its injection stays deferred until the behavior
        // asks for it.
        addBehavior(PresenterBehavior(this) { presenter })
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
        addBehavior(MessageBehavior({ messageBus }, 2131362243))
    }

    override fun addListener(listener: LocalizationViewListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: LocalizationViewListener) {
        listeners.remove(listener)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated, so the inflated views pick up the brand
        // theme.
        setTheme(BrandThemeResolver.getTheme(brandSettingsDetail.id))
        binding = LocalizationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.region)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            androidx.recyclerview.widget.DividerItemDecoration(
                this,
                androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onDataError() {
        with(binding) {
            errorView.show(
                R.string.localization_error_title,
                R.string.localization_error_message
            )
            // Both error callbacks also hide the loader, since an error ends the loading state.
            loaderBinding.loadingView.animateHide()
        }
    }

    override fun onNetworkError() {
        with(binding) {
            errorView.show(
                R.string.no_network_title,
                R.string.no_network_message
            )
            loaderBinding.loadingView.animateHide()
        }
    }

    override fun displayAvailableLocalizations(localizations: List<LocalizedStation>) {
        // An empty list is shown as a data error, yet the empty list is still handed to the
        // adapter below.
        if (localizations.isEmpty()) onDataError()
        else binding.run {
            loaderBinding.loadingView.animateHide()
            errorView.hide()
        }
        adapter.set(localizations)
    }

    override fun setCurrentLocalization(id: String) {
        // Only the id is passed; matching it to a row is left to the adapter. It may arrive before
        // or after the list, because the two come from separate subscriptions.
        adapter.setCurrentLocalization(id)
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, brandSettingsDetail: BrandSettingsDetail): Intent {
            // This extra key must match the one that brandSettingsDetail reads.
            return Intent(context, LocalizationActivity::class.java)
                .putExtra("brand_settings_detail", brandSettingsDetail)
        }

        @JvmStatic
        private fun dispatchItemClick(
            activity: LocalizationActivity,
            localizedStation: LocalizedStation
        ) {
            // Every registered listener gets each click, in the order the listeners were added.
            activity.listeners.forEach { it.onItemClicked(localizedStation) }
        }
    }
}
