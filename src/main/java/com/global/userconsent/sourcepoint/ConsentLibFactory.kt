/*
 * Drives the SourcePoint consent flow for a host Activity and reports the outcome through that
 * Activity's result. The Activity lifecycle controls it: on resume it follows the
 * authenticated-consent feature flag and loads the consent message, and on destroy it disposes the
 * library. LocalClient receives SourcePoint callbacks. It can show the privacy manager first, and
 * it saves the euconsent string in CachedConsentRepository before it finishes the Activity. Errors
 * other than rendering errors finish the Activity with a cancelled result.
 */
package com.global.userconsent.sourcepoint

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.global.core.utils.view.isDarkMode
import com.global.corecontracts.rx.rx3.SchedulerProvider
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.brand.BrandProvider
import com.global.guacamole.data.user_consent.SourcePointParams
import com.global.guacamole.storage.UserPreferences
import com.global.logger.api.android_logger.Logger
import com.global.userconsent.repository.CachedConsentRepository
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.creation.config
import com.sourcepoint.cmplibrary.creation.delegate.spConsentLibLazy
import com.sourcepoint.cmplibrary.data.network.util.CampaignType
import com.sourcepoint.cmplibrary.exception.RenderingAppException
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.PMTab
import com.sourcepoint.cmplibrary.model.exposed.ActionType
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign

import org.json.JSONObject

internal class ConsentLibFactory constructor(
    private val activity: Activity,
    private val sourcePointParams: SourcePointParams,
    private val userPreferences: UserPreferences,
    private val cachedConsentRepository: CachedConsentRepository,
    private val featureFlagProvider: FeatureFlagProvider,
    private val schedulers: SchedulerProvider,
    private val brandProvider: BrandProvider
) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Calling value here creates the library if it has not been used yet.
        spConsentLib.value.dispose()
        disposables.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Clearing first keeps a single flag subscription, because resume can happen many times.
        disposables.clear()
        disposables += featureFlagProvider.observeState(Feature.AUTHENTICATED_CONSENT)
            .subscribeOn(schedulers.background)
            .observeOn(schedulers.main)
            .subscribe { authenticated ->
                initialiseSourcePoint(authenticated)
            }
    }

    /**
     * In authenticated mode the id is the signed-in account uid, or ANDROID_ID when the user is
     * signed out. The id is stored as the consent id before the message loads.
     */
    private fun initialiseSourcePoint(authenticated: Boolean) {
        if (authenticated) {
            val uid = if (userPreferences.signInState.get()) {
                userPreferences.signedInAccount.get().uid
            } else {
                Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            }
            cachedConsentRepository.setConsentId(uid)
            spConsentLib.value.loadMessage(uid)
        } else {
            spConsentLib.value.loadMessage()
        }
    }

    /**
     * Built eagerly at construction from the parameters passed in.
     */
    private val spConfig: SpConfig = config {
        accountId = sourcePointParams.accountId
        propertyId = sourcePointParams.propertyId
        propertyName = sourcePointParams.propertyName
        pmId = sourcePointParams.pmId
    }

    /**
     * Created lazily on the first access to value, with LocalClient receiving all callbacks.
     */
    private val spConsentLib: Lazy<SpConsentLib> = spConsentLibLazy {
        context = activity
        config = spConfig
        client = LocalClient()
    }

    private val disposables = CompositeDisposable()

    companion object {
        val LOG: Logger =
            Logger.create("SOURCEPOINT-", ConsentLibFactory::class)
    }

    internal inner class LocalClient : SpClient {
        /**
         * Set by onUIReady, so after any SourcePoint view has been shown, handleConsents stops
         * loading the privacy manager again.
         */
        var hasShownPrivacyManager: Boolean = false
        override fun onAction(view: View, consentAction: ConsentAction): ConsentAction {
            // SHOW_OPTIONS opens the privacy manager, and dismissing it reloads the first-layer
            // message. Every other action type finishes the Activity with RESULT_OK.
            when (consentAction.actionType) {
                ActionType.SHOW_OPTIONS -> loadPrivacyManager()
                ActionType.PM_DISMISS -> spConsentLib.value.loadMessage()
                else -> finishWithResult(true)
            }

            return consentAction
        }

        override fun onConsentReady(consent: SPConsents) {
            handleConsents(consent)
        }

        override fun onError(error: Throwable) {
            // Non-rendering errors also finish the Activity with a cancelled result, through
            // logError.
            logError("SpClient.onError()", error.message, error)
        }

        override fun onMessageReady(message: JSONObject) {
            // NOOP
        }

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController
        ) {
            // NOOP
        }

        override fun onNoIntentActivitiesFound(url: String) {
            LOG.e("No intent activities found for sourcepoint consent url: $url")
        }

        override fun onSpFinished(sPConsents: SPConsents) {
            handleConsents(sPConsents)
        }

        override fun onUIFinished(view: View) {
            // Views are added and removed through the library, which pairs onUIReady with
            // onUIFinished.
            spConsentLib.value.removeView(view)
        }

        override fun onUIReady(view: View) {
            hasShownPrivacyManager = true
            spConsentLib.value.showView(view)
        }

        /**
         * Example: showPrivacyManager is true and no view has been shown yet, so the first consent
         * callback opens the privacy manager. A later callback saves euconsent, if GDPR data is
         * present, and finishes with RESULT_OK.
         */
        private fun handleConsents(consents: SPConsents) {
            if (!hasShownPrivacyManager && sourcePointParams.showPrivacyManager) {
                loadPrivacyManager()
            } else {
                consents.gdpr?.consent?.euconsent?.let {
                    cachedConsentRepository.updateConsent(it)
                }
                finishWithResult(true)
            }
        }
    }

    // Picks the privacy manager id by brand and dark mode
    private fun loadPrivacyManager() {
        val brand = brandProvider.brandId()
        // Brands 24, -1 and 392 each pick between a dark-mode id and a light-mode id. Any other
        // brand gets the fallback id in both modes.
        val id = when {
            brand == 24 && activity.isDarkMode() -> "1285699"
            brand == 24 && !activity.isDarkMode() -> "169257"
            brand == -1 && activity.isDarkMode() -> "1285529"
            brand == -1 && !activity.isDarkMode() -> "169252"
            brand == 392 && activity.isDarkMode() -> "1392017"
            brand == 392 && !activity.isDarkMode() -> "1392016"
            else -> "169251"
        }
        // Always opens on the purposes tab of the GDPR campaign.
        spConsentLib.value.loadPrivacyManager(
            id,
            PMTab.PURPOSES,
            CampaignType.GDPR
        )
    }

    private fun logError(callingMethod: String, errorMsg: String?, error: Throwable) {
        val errorMessage = "Something went wrong. $callingMethod: - $errorMsg"
        LOG.e(errorMessage, error)

        // Rendering errors are only logged and leave the Activity open, while all other errors
        // close it as cancelled.
        if (error !is RenderingAppException) {
            finishWithResult(false)
        }
    }

    private fun finishWithResult(result: Boolean) {
        // Returns early only when the Activity is both finishing and destroyed.
        if (activity.isFinishing && activity.isDestroyed) return

        val resultCode = (if (result) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        val action = "isConsentResultOk"
        // The outcome travels in the result code. The Intent only carries a fixed action string.
        activity.setResult(resultCode, Intent(action))
        activity.finish()
    }
}
