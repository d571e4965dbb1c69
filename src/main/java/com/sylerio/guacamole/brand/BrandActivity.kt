/*
 * Resolves a Brand for the activity, applies that brand's theme and builds a brand-scoped
 * injector. In onCreate the brand must be assigned before setTheme and setupInjector, since both
 * read it. The brand is written to saved state and read back on restore. The activity is
 * registered with InjectorSetter when created and removed in onDestroy.
 */
package com.sylerio.guacamole.brand

import android.os.Bundle
import com.global.configuration.style.BrandThemeResolver
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.view.PlaybarActivity
import com.global.guacamole.brand.Brand
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvp.IView
import com.global.guacamole.utils.kotlin.map
import com.sylerio.guacamole.BuildConfig
import com.sylerio.guacamole.R
import com.sylerio.guacamole.injection.InjectorProvider
import com.sylerio.guacamole.injection.InjectorSetter
import com.sylerio.guacamole.injection.components.BrandComponent
import org.koin.android.ext.android.inject

/**
 * Base activity that resolves the brand from the intent or saved state, applies its theme
 * and sets up brand-scoped dependency injection.
 */
abstract class BrandActivity : PlaybarActivity(), IView {

    companion object {
        /**
         * The state key and the extra key share one string but are read from different bundles:
         * saved state and intent extras.
         */
        const val BRAND_STATE_KEY = "brand"
        const val BRAND_EXTRA_KEY = "brand"
        const val BRAND_STATION_ID_EXTRA_KEY = "station_id"
    }

    lateinit var brand: Brand

    protected lateinit var injector: BrandComponent
        private set

    val messageBus: IMessageBus by inject()

    init {
        // The lambda defers reading messageBus, so the Koin lookup does not run while the activity
        // is being constructed.
        addBehavior(MessageBehavior({ messageBus }, R.id.content_coordinator))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brand = brandFromIntentOrSavedState(savedInstanceState)
        setTheme(BrandThemeResolver.getTheme(brand))
        setupInjector()
    }

    override fun onDestroy() {
        InjectorSetter.removeActivityBrand(compatActivity.hashCode())
        super.onDestroy()
    }

    override fun onSaveInstanceState(state: Bundle) {
        state.putSerializable(BRAND_STATE_KEY, brand)
        super.onSaveInstanceState(state)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The brand is replaced only when the key is present and the value casts to Brand;
        // otherwise the value set in onCreate stays.
        savedInstanceState.takeIf { it.containsKey(BRAND_STATE_KEY) }
            ?.map { it.getSerializable(BRAND_STATE_KEY) as? Brand }
            ?.let { brand = it }
    }

    private fun brandFromIntentOrSavedState(savedInstanceState: Bundle?): Brand {
        val extras = intent.extras
            ?.takeIf { it.containsKey(BRAND_EXTRA_KEY) }
        val extraBrand = extras?.map { it.getSerializable(BRAND_EXTRA_KEY) as? Brand }
        val savedStateBrand = savedInstanceState?.getSerializable(BRAND_STATE_KEY) as? Brand
        // Precedence is intent extra, then saved state, then the build default. For example, after
        // recreation with both an extra and a saved brand present, the extra wins.
        return extraBrand ?: savedStateBrand ?: BuildConfig.DEFAULT_BRAND
    }

    private fun setupInjector() {
        injector = InjectorProvider.getBrandInjector(brand)
        // Registers this activity's hashCode with the brand; onDestroy removes the entry keyed by
        // compatActivity.hashCode().
        InjectorSetter.setActivityBrand(hashCode(), brand)
        // Must follow the assignment above, because inject runs on the brand-specific component.
        injector.inject(this)
    }
}
