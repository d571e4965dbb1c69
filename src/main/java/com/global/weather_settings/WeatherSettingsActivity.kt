/*
 * Activity hosting the weather settings screens. It registers its behaviors during construction,
 * before any lifecycle callback runs. Then onCreate draws edge to edge, inflates the layout with
 * system bar insets and asks the navigator behavior to show the settings screen.
 */
package com.global.weather_settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.location.ui.LocationBehaviour
import com.global.navigation.domain.INavigatorBehavior
import com.global.ui_components.utils.addSystemBarInsets
import com.global.weather_settings.databinding.WeatherSettingsLayoutBinding
import com.global.weather_settings.domain.WeatherSettingsLink
import org.koin.android.ext.android.inject

class WeatherSettingsActivity : BehaviorActivity() {

    /**
     * inject() resolves lazily on first access. That first access happens in init, so Koin must
     * already be started when the activity is constructed.
     */
    private val navigatorBehavior: INavigatorBehavior by inject()

    init {
        val locationBehaviour = LocationBehaviour(
            this,
        )
        addBehavior(
            BackToolbarActivityBehavior()
        )
        addBehavior(CanBackActivityBehavior())
        addBehavior(navigatorBehavior)
        addBehavior(locationBehaviour)
    }

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WeatherSettingsLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = WeatherSettingsLayoutBinding.inflate(layoutInflater)
        addSystemBarInsets(binding.root)
        setContentView(binding.root)

        // Runs on every onCreate, including recreation after a configuration change, so the
        // settings screen is requested again each time.
        navigatorBehavior.navigate(WeatherSettingsLink.Settings)
    }

    companion object {

        /**
         * Returns an explicit intent with no extras for starting this activity.
         */
        fun getIntent(context: Context) =
            Intent(context, WeatherSettingsActivity::class.java)
    }
}
