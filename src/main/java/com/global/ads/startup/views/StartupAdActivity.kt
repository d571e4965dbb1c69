/*
 * Shows a full-screen startup ad video for a brand and records when it ends. startActivity passes
 * the brand as a serializable extra, and onCreate themes the screen for that brand and hosts
 * ExoPlayerVideoViewFragment in the container. dismissAd, the IAdVideoViewHost callback, stores
 * the current time in LastAdPlayedInfoStore, which lets AdDisplayLogic space ads apart.
 */
package com.global.ads.startup.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.global.ads.R
import com.global.ads.model.LastAdPlayedInfoStore
import com.global.ads.startup.views.exoplayer.ExoPlayerVideoViewFragment
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.guacamole.brand.Brand
import com.global.guacamole.types.Logger
import com.global.guacamole.utils.time.TimeProxy
import org.koin.android.ext.android.inject

class StartupAdActivity : BehaviorActivity(), IAdVideoViewHost {
    private lateinit var brand: Brand

    private val brandResourcesProvider: BrandResourcesProvider by inject()

    private val lastAdPlayedInfoStore: LastAdPlayedInfoStore by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val extras = intent.extras
        if (extras != null && extras.containsKey(BRAND_EXTRA_KEY)) {
            brand = extras.getSerializable(BRAND_EXTRA_KEY) as Brand
            // The theme is set before setContentView so the layout inflates with the brand's
            // theme.
            setTheme(brandResourcesProvider.getThemeId(brand))
        }

        setContentView(R.layout.ad_startup_activity)

        val fragment = createAdFragment()

        if (fragment == null) {
            finish()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    private fun createAdFragment(): Fragment? {
        return ExoPlayerVideoViewFragment.newInstance(brand)
    }

    /**
     * The empty body means the back button cannot skip the ad.
     */
    override fun onBackPressed() {}
    override fun dismissAd() {
        // Repeated dismiss calls after finishing do not overwrite the stored time or call finish
        // again.
        if(isFinishing) {
            return
        }

        lastAdPlayedInfoStore.setLastPlayed(TimeProxy.currentTimeMillis())
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val BRAND_EXTRA_KEY = "BRAND_EXTRA_KEY"
        const val FROM_SPLASH_EXTRA_KEY = "FROM_SPLASH_EXTRA_KEY"

        fun startActivity(context: Context, brand: Brand) {
            context.startActivity(Intent(context, StartupAdActivity::class.java).apply {
                putExtra(BRAND_EXTRA_KEY, brand)
            })
        }

        private val LOG = Logger.FACTORY.create("ADV-", StartupAdActivity::class)
    }
}
