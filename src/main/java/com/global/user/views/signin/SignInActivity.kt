/*
 * Runs the sign-in flow for one launch. onCreate picks the first screen from three inputs: the
 * gate state read from the presenter's manager, the origin passed in the intent, and the
 * new-onboarding feature flag. It then either puts a fragment into the container or hands off to
 * the account-gate activity. The presenter calls back through the ISignInView methods to swap
 * fragments, toggle the loading overlay, show errors and close. Back presses first dismiss the
 * error view, then go to the current fragment, then fall back to the default. Only the loader's
 * visibility is saved and restored across recreation.
 */
package com.global.user.views.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.global.account_access.api.AccountAccessRoute
import com.global.account_access.api.NavigateAccountGate
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.activity.IActivityBehavior
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.data.signin.HardGateScreenDTO
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.ui.OnBackListener
import com.global.user.R
import com.global.user.databinding.SigninActivityBinding
import com.global.user.gigya.error.GigyaCustomError
import com.global.user.presenters.SignInPresenter
import com.global.user.utils.SignInGateManager
import com.sylerio.guacamole.main.views.MainActivity
import org.koin.android.ext.android.inject
import java.io.Serializable

class SignInActivity :

    BehaviorActivity(), ISignInView, ISignInViewHost {

    companion object {
        private const val ORIGIN_KEY = "ORIGIN_KEY"
        private const val SIGN_IN_LINK_KEY = "SIGN_IN_LINK_KEY"
        private const val LOADER_KEY = "loading_key"
        /**
         * Result code set by onLoginSuccess, returned to the caller together with the launching
         * intent.
         */
        private const val RESULT_LOGIN_SUCCESSFUL = 64881

        private val fragmentContainerId = R.id.container

        @JvmStatic
        fun newIntent(context: Context, origin: SignInGateOrigin, link: Link): Intent {
            return Intent(context, SignInActivity::class.java)
                .putExtra(ORIGIN_KEY, origin.name)
                .putExtra(SIGN_IN_LINK_KEY, link)
        }
    }

    private val messageBus by inject<IMessageBus>()
    private val presenter by inject<SignInPresenter>()
    private val navigator by inject<INavigator>()
    private val featureFlagProvider by inject<FeatureFlagProvider>()
    private val navigateAccountGate by inject<NavigateAccountGate>()

    lateinit var binding: SigninActivityBinding
    private var newOnboardingFlow = false
    /**
     * The first read blocks the calling thread until the manager's stream yields a value. The
     * result is then cached for the life of this instance.
     */
    override val signInGateState: SignInGateManager.SignInGateState? by lazy {
        presenter.signInGateManager.signInGateState.blockingGet()
    }
    /**
     * A missing extra falls back to DISCOVERABLE_COMPONENT. A name that is not in the enum makes
     * valueOf throw IllegalArgumentException.
     */
    private val origin by lazy {
        SignInGateOrigin.valueOf(
            intent.getStringExtra(ORIGIN_KEY) ?: SignInGateOrigin.DISCOVERABLE_COMPONENT.name
        )
    }
    override var signInGateScreen: HardGateScreenDTO? = null

    /**
     * These behaviors are registered at construction. The navigator is added later, in onCreate.
     */
    init {
        addBehavior(BackToolbarActivityBehavior())
        addBehavior(MessageBehavior({ messageBus }, R.id.notifications_container))
        addBehavior(PresenterBehavior(this, presenter))
    }

    /**
     * Reads and writes go to signInGateScreen, so both properties share one value.
     */
    override var gateScreen: HardGateScreenDTO?
        get() = signInGateScreen
        set(screen) {
            signInGateScreen = screen
        }

    /**
     * The loader is hidden before leaving. MainActivity is started only for the ONBOARDING origin,
     * and then this activity finishes.
     */
    override fun dismissLoginView() {
        hideLoader()
        navigateToMain()
        finish()
    }

    override fun hideLoader() {
       binding.loadingLayout.loadingView.visibility = View.GONE
    }

    // Only the onboarding flow returns to the main screen.
    private fun navigateToMain() {
        if (origin == SignInGateOrigin.ONBOARDING) {
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**
     * For every origin except ENCOURAGEMENT this activity finishes before the account gate starts,
     * so back from the gate does not return here. Example: with origin ONBOARDING, MainActivity
     * starts, this activity finishes, and then the gate opens above MainActivity.
     */
    private fun navigateToAccountGate(origin: SignInGateOrigin, route: AccountAccessRoute) {
        navigateToMain()
        if (origin != SignInGateOrigin.ENCOURAGEMENT) {
            finish()
        }
        val intent = navigateAccountGate.navigateToAccountGate(this, origin, route)
        startActivity(intent)
    }

    /**
     * Added to the back stack, so back pops back to the previous fragment instead of closing the
     * activity.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.commit {
            replace(fragmentContainerId, fragment)
            addToBackStack(null)
        }
    }

    /**
     * Not added to the back stack, so the gate stays the root screen and a later back press closes
     * the activity.
     */
    private fun showSignInGate(tab: SignInGateFragment.SignInGateTab?) {
        supportFragmentManager.commit {
            val signInGateFragment = SignInGateFragment.create(origin, signInGateState?.name, tab?.name)
            replace(fragmentContainerId, signInGateFragment)
        }
    }

    /**
     * Checks run in this order: a visible error view is hidden along with the toolbar; otherwise
     * the current fragment may consume the press through OnBackListener; otherwise default
     * handling runs.
     */
    override fun onBackPressed() {
        if (binding.errorView.visibility == View.VISIBLE) {
            showToolbar(false)
            binding.errorView.hide()
        } else {
            val fragment = supportFragmentManager.findFragmentById(fragmentContainerId)
            if (!(fragment is OnBackListener && fragment.onBackPressed())) {
                // Leaving from the root gate opens MainActivity first, which happens only for
                // onboarding, before the default back closes this activity.
                if (supportFragmentManager.findFragmentById(fragmentContainerId) is SignInGateFragment) {
                    navigateToMain()
                }
                super.onBackPressed()
            }
        }
    }

    override fun onClose() = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast throws ClassCastException if the injected navigator does not implement
        // IActivityBehavior.
        addBehavior(navigator as IActivityBehavior)
        binding = SigninActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.menu_sign_in)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The toolbar starts hidden. showToolbar reveals it when an error or a fragment asks for
        // it.
        supportActionBar?.let {
            it.hide()
        }
        newOnboardingFlow = featureFlagProvider.isEnabled(Feature.NEW_ONBOARDING_FLOW)

        // On a fresh start the gate state takes precedence over origin. Example: state
        // ENCOURAGEMENT with origin ONBOARDING still shows EncouragingGateFragment.
        if (savedInstanceState == null) {
            if (signInGateState != null && signInGateState == SignInGateManager.SignInGateState.ENCOURAGEMENT) {
                supportFragmentManager.commit {
                    replace(fragmentContainerId, EncouragingGateFragment())
                }
            } else if (origin == SignInGateOrigin.ONBOARDING) {
                if (newOnboardingFlow) {
                    navigateToAccountGate(SignInGateOrigin.ONBOARDING, AccountAccessRoute.ACCOUNT_GATE)
                } else {
                    showSignInGate(SignInGateFragment.SignInGateTab.CREATE_ACCOUNT)
                }
            } else if (origin == SignInGateOrigin.NEW_ACCOUNT_ACCESS) {
                // Goes through replaceFragment, so this first screen is on the back stack, unlike
                // the gate fragments.
                showCreateAccountForm()
            }
            else {
                if (newOnboardingFlow) {
                    navigateToAccountGate(origin, AccountAccessRoute.ACCOUNT_GATE)
                } else {
                    showSignInGate(null)
                }
            }
        } else {
            // After recreation the fragment manager restores the fragments itself, so only the
            // loader's visibility needs reapplying.
            if (savedInstanceState.getBoolean(LOADER_KEY)) {
                showLoader()
            } else {
                hideLoader()
            }
        }
    }

    /**
     * Only records the result. Closing is left to dismissLoginView or to back navigation.
     */
    override fun onLoginSuccess() {
        setResult(RESULT_LOGIN_SUCCESSFUL, intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before super so the flag is in the bundle that onCreate later reads.
        outState.putBoolean(LOADER_KEY, binding.loadingLayout.loadingView.visibility == View.VISIBLE)
        super.onSaveInstanceState(outState)
    }

    override fun showAdditionalDataForm() {
        hideLoader()
        // Any loader is hidden first because this form replaces whatever screen was waiting.
        val fragment = AdditionalDataFragment.create(this.origin)
        replaceFragment(fragment)
    }

    override fun showCreateAccountForm() {
        val fragment = CreateAccountFragment.create(this.origin, signInGateState?.name)
        replaceFragment(fragment)
    }

    override fun showCreateAccountView() {
        // With the flag on, registration happens in the account-gate activity. With it off, it
        // opens on the gate's create-account tab.
        if (newOnboardingFlow) {
            navigateToAccountGate(origin, AccountAccessRoute.REGISTRATION)
        } else {
            showSignInGate(SignInGateFragment.SignInGateTab.CREATE_ACCOUNT)
        }
    }

    override fun showEmailSignInView() {
        // The same flag split as showCreateAccountView, targeting sign-in instead.
        if (newOnboardingFlow) {
            navigateToAccountGate(origin, AccountAccessRoute.SIGN_IN)
        } else {
            showSignInGate(SignInGateFragment.SignInGateTab.SIGN_IN)
        }
    }

    override fun showErrorMessage(gigyaCustomError: GigyaCustomError) {
        hideLoader()
        showToolbar(true, true)
        // A null title becomes an empty string. The toolbar is shown with back enabled so the user
        // can dismiss the error.
        binding.errorView.show(gigyaCustomError.title ?: "", gigyaCustomError.message)
    }

    override fun showLoader() {
        binding.loadingLayout.loadingView.visibility = View.VISIBLE
    }
    override fun showRequireEmailFragment(extraInfo: Serializable) {
        hideLoader()
        replaceFragment(SignInRequireEmailFragment.create(extraInfo))
    }

    override fun showToolbar(showToolbar: Boolean, showBack: Boolean, title: String?) {
        supportActionBar?.let {
            // A null title falls back to the default sign-in label. Both the title and the
            // up-arrow are set even when the bar is being hidden.
            it.title = title ?: getString(R.string.menu_sign_in)
            if (showToolbar) {
                it.show()
            } else {
                it.hide()
            }
            it.setDisplayHomeAsUpEnabled(showBack)
        }
    }
}
