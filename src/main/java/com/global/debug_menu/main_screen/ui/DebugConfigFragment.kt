/*
 * Shows a debug settings screen: two read-only fields with the device id and signed-in user id,
 * three toggle buttons, and buttons that open other debug tools. Each toggle reads its flag from a
 * helper to colour the button green or red, then flips the flag and re-reads it on click. Other
 * buttons navigate through the navigator, open the helpers' dialogs, share logs, start activities
 * directly, or call the listener. Destroying the fragment always asks the listener to restart the
 * main activity.
 */
package com.global.debug_menu.main_screen.ui

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.global.debug_menu.api.data.DebugMenuLink
import com.global.debug_menu.api.domain.BrazeLoggingHelper
import com.global.debug_menu.api.domain.CrashIfErrorHelper
import com.global.debug_menu.api.domain.DisplayAnalyticsConfigurationHelper
import com.global.debug_menu.api.domain.ForceAdvertisingIdErrorHelper
import com.global.debug_menu.api.domain.GigyaConfigurationHelper
import com.global.debug_menu.api.domain.ThrowExceptionConfigurationHelper
import com.global.debug_menu.api.ui.DebugConfigListener
import com.global.debug_menu.environment.ui.EnvironmentActivity
import com.global.debug_menu.impl.databinding.DebugConfigFragmentBinding
import com.global.feature_toggle.api.DeviceInfo
import com.global.guacamole.navigation.INavigator
import com.global.logger.share.LogSharer
import com.global.notification.push.NotificationsOptInEffects
import com.global.user.gigya.domain.GetGigyaIdUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Restart and the QR code go through the listener passed in here; the other screens open through
 * the navigator, the helpers' dialogs, or (environment switchers) are started directly.
 */
class DebugConfigFragment(private val listener: DebugConfigListener) :
	Fragment(),
	KoinComponent {

	private val navigator: INavigator by inject()

	private val gigyaConfigurationHelper: GigyaConfigurationHelper by inject()

	private val brazeLoggingHelper: BrazeLoggingHelper by inject()

	private val throwExceptionConfigurationHelper: ThrowExceptionConfigurationHelper by inject()

	private val displayAnalyticsConfigurationHelper: DisplayAnalyticsConfigurationHelper by inject()

	private val crashIfErrorHelper: CrashIfErrorHelper by inject()

	private val forceAdvertisingIdError: ForceAdvertisingIdErrorHelper by inject()

	private val deviceInfo: DeviceInfo by inject()

	private val getGigyaIdUseCase: GetGigyaIdUseCase by inject()

	private val logSharer: LogSharer by inject()

	private val disposables = CompositeDisposable()

	/**
	 * Non-null only between onCreateView and onDestroyView; every view access goes through it so
	 * nothing touches released views.
	 */
	private var binding: DebugConfigFragmentBinding? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = DebugConfigFragmentBinding.inflate(inflater, container, false)
		return binding?.root
	}

	/**
	 * Runs on every destroy, not only on user exit, so the main activity restarts and picks up any
	 * flags changed here.
	 */
	override fun onDestroy() {
		super.onDestroy()
		listener.restartMainActivity.invoke()
	}

	override fun onDestroyView() {
		binding = null
		disposables.dispose()
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// onViewCreated follows onCreateView, so binding is set here and the block runs.
		binding?.apply {
			val forceAdvertisingIdErrorButton = forceAdIdErrorButton
			val displayAnalyticsConfigurationButton = displayAnalyticsButton
			val displayIfErrorConfigurationButton = crashIfErrorButton
			deviceIdText.setText(deviceInfo.deviceId)
			// A null id from the use case means no signed-in user, so a sign-in prompt is shown
			// instead.
			userIdText.setText(getGigyaIdUseCase() ?: "please sign in to see user id")

			// The initial colour comes from the stored flag, so reopening the screen shows the
			// current state before any click.
			updateBackgroundColor(displayIfErrorConfigurationButton, crashIfErrorHelper.isCrashIfErrorEnabled())
			displayIfErrorConfigurationButton.setOnClickListener {
				// Reads the flag and writes its inverse; for example, enabled true becomes false
				// and the button turns red on the re-read below.
				crashIfErrorHelper.setCrashIfErrorEnable(!crashIfErrorHelper.isCrashIfErrorEnabled())
				updateBackgroundColor(crashIfErrorButton, crashIfErrorHelper.isCrashIfErrorEnabled())
			}

			updateBackgroundColor(displayAnalyticsConfigurationButton, displayAnalyticsConfigurationHelper.isDisplayAnalyticsEnabled())
			displayAnalyticsConfigurationButton.setOnClickListener {
				// The helper flips the value itself, so the colour is taken from a fresh read
				// rather than assumed.
				displayAnalyticsConfigurationHelper.toggleDisplayAnalytics()
				updateBackgroundColor(displayAnalyticsButton, displayAnalyticsConfigurationHelper.isDisplayAnalyticsEnabled())
			}

			updateBackgroundColor(forceAdvertisingIdErrorButton, forceAdvertisingIdError.isForceAdvertisingIdErrorEnabled())
			forceAdvertisingIdErrorButton.setOnClickListener {
				// The setter suspends, so the toggle runs in a coroutine before the colour is refreshed
				lifecycleScope.launch {
					// The colour read runs only after the suspend setter returns, so it reflects
					// the value just written.
					forceAdvertisingIdError.setForceAdvertisingIdError(!forceAdvertisingIdError.isForceAdvertisingIdErrorEnabled())
					updateBackgroundColor(forceAdIdErrorButton, forceAdvertisingIdError.isForceAdvertisingIdErrorEnabled())
				}
			}

			notificationQrButton.setOnClickListener {
				listener.openNotificationQRCode()
			}

			featureFlagsButton.setOnClickListener {
				navigator.navigate(DebugMenuLink.FeatureFlags)
			}

			analyticsLogsButton.setOnClickListener {
				navigator.navigate(DebugMenuLink.AnalyticsLogs)
			}

			shareLogsButton.setOnClickListener {
				logSharer.shareLogs(requireActivity())
			}

			tokenStoreButton.setOnClickListener {
				navigator.navigate(DebugMenuLink.DrmTokenManagement)
			}

			// These five listeners are attached only when the fragment has an activity, since each
			// one needs it as a context.
			activity?.also { activity ->
				setEnvironmentButton.setOnClickListener {
					val intent = Intent(Intent.ACTION_MAIN)
					// The target activity lives in a separate package and is started by explicit
					// component name, not by this app's classes.
					intent.component = ComponentName("com.global.env.switcher", "com.global.env.switcher.EnvListActivity")
					activity.startActivity(intent)
				}

				gigyaExpirationButton.setOnClickListener { activity.startActivity(Intent(activity, EnvironmentActivity::class.java)) }

				brazeLoggingButton.setOnClickListener { brazeLoggingHelper.showLoggingDialog(activity) }

				throwExceptionButton.setOnClickListener { throwExceptionConfigurationHelper.showThrowExceptionDialog(activity) }

				pushOptInButton.setOnClickListener {
					navigator.navigate(NotificationsOptInEffects.OpenPushOptInFeature)
				}
			}
		}
	}

	/**
	 * Shared by all three toggles: COLOR_ON when enabled, COLOR_OFF otherwise.
	 */
	private fun updateBackgroundColor(view: View, isEnabled: Boolean) {
		view.setBackgroundColor(if (isEnabled) COLOR_ON else COLOR_OFF)
	}

	companion object {
		val COLOR_ON = Color.parseColor("#90ee90")
		val COLOR_OFF = Color.parseColor("#ee9090")
	}
}
