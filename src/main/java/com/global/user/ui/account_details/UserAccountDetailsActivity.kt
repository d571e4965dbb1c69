/*
 * Shows a user's account details as an editable form and forwards the user's actions to registered
 * view listeners. The injected presenter is attached through a PresenterBehavior. Behaviors are
 * added during construction, but the view binding only exists after onCreate, so anything that
 * reads the binding (the form inputs, the date pattern, the visibility setters) must run after
 * onCreate. Button clicks, the toolbar's edit mode and confirmed dialogs all pass through this
 * class to the listeners or to the editable toolbar behavior.
 */
package com.global.user.ui.account_details

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.isVisible
import com.global.app_variant.AppVariant
import com.global.app_variant.AppVariantProvider
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.core.behavioral.behaviors.ConfirmationDialogSource
import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.FormElement
import com.global.core.view.FormViewToolbar
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.ListenableViewDelegate
import com.global.player.R
import com.global.ui_components.textinputlayout.DialogTextInputListener
import com.global.ui_components.utils.addSystemBarInsets
import com.global.user.databinding.UserAccountDetailsBinding
import com.global.navigation.domain.INavigatorBehavior
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

internal class UserAccountDetailsActivity :
    BehaviorActivity(),
    UserAccountDetailsView,
    DialogTextInputListener,
    EditableViewToolbarBehavior.EditableView,
    IListenableViewDelegate<UserAccountDetailsViewListener> by ListenableViewDelegate() {

    private val presenter: UserAccountDetailsPresenter by inject()
    val messageBus: IMessageBus by inject()

    private val editableToolbarBehavior: EditableViewToolbarBehavior by inject()
    private val featureFlagProvider: FeatureFlagProvider by inject()
    private val appVariantProvider: AppVariantProvider by inject()

    /**
     * Passes this activity to the shared toolbar behavior so that the behavior can switch the
     * toolbar between view and edit mode. getToolbar hands this object out.
     */
    private val formToolbar = object : FormViewToolbar {
        override fun setEditableMode(editable: Boolean) {
            editableToolbarBehavior.setEditableMode(this@UserAccountDetailsActivity, editable)
        }
    }

    /**
     * Lazy because binding is lateinit and is only set in onCreate. Reading this before onCreate
     * throws. Each InputId maps to exactly one form element, which gives five entries.
     */
    private val formInputs: HashMap<InputId, FormElement> by lazy {
        hashMapOf(
            InputId.FIRST_NAME to FormElement.create(binding.firstNameInput),
            InputId.SURNAME to FormElement.create(binding.lastNameInput),
            InputId.EMAIL to FormElement.create(binding.emailInput),
            InputId.DATE_OF_BIRTH to FormElement.create(binding.birthdayInput),
            InputId.COUNTRY to FormElement.create(binding.countryInput),
        )
    }

    lateinit var binding: UserAccountDetailsBinding

    /**
     * Reading editableToolbarBehavior and presenter here resolves their lazy injections while the
     * activity is being constructed. The same instances are then reused by the toolbar object and
     * the listeners.
     */
    init {
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
        // messageBus is passed as a lambda, so it is resolved only when the message behavior
        // actually needs it.
        addBehavior(MessageBehavior({ messageBus }, R.id.content_coordinator))
        addBehavior(editableToolbarBehavior)
        addBehavior(PresenterBehavior(this, presenter))
        // The account management page opens from this screen, not from the one behind it.
        addBehavior(get<INavigatorBehavior>())
    }

    override fun getToolbar(): FormViewToolbar = formToolbar

    override fun getFormData() = formInputs
    override fun getDateFormatPattern() = binding.birthdayInput.dateFormatPattern
    /**
     * The cast selects Activity.setTitle(CharSequence). Without it, this call would resolve to the
     * String override and recurse.
     */
    override fun setTitle(value: String) {
        setTitle(value as CharSequence)
    }

    /**
     * One flag shows or hides the edit, save and delete buttons together.
     */
    override fun setAccountModificationButtonsVisibilities(visibility: Boolean) {
        binding.editButton.isVisible = visibility
        binding.saveButton.isVisible = visibility
        binding.deleteAccountButton.isVisible = visibility
    }

    override fun setLoading(isLoading: Boolean) {
        binding.loadingLayout.progressBar.isVisible = isLoading
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = UserAccountDetailsBinding.inflate(layoutInflater)
        binding.root.addSystemBarInsets()
        setContentView(binding.root)

        // Only the Riviera variant replaces the country picker's items with these five resource
        // strings. Every other variant keeps the picker's own items.
        if (appVariantProvider.appVariant == AppVariant.Riviera) {
            val countryBlackList = arrayOf(
                getString(R.string.country_monaco),
                getString(R.string.country_france),
                getString(R.string.country_italy),
                getString(R.string.country_uk),
                getString(R.string.country_other)
            )
            binding.countryInput.customItems = countryBlackList
        }

        binding.editButton.setOnClickListener { onEditClicked() }
        binding.saveButton.setOnClickListener { onSaveClicked() }
        // Deleting first asks for confirmation. A positive answer returns through
        // onConfirmationDialogPositiveButtonClicked with DELETE_ACCOUNT.
        binding.deleteAccountButton.setOnClickListener {
            editableToolbarBehavior.showConfirmation(
                this, ConfirmationDialogSource.DELETE_ACCOUNT,
                getString(R.string.delete_account), getString(R.string.delete_account_confirmation)
            )
        }
    }

    /**
     * Sends dialog text to the input whose dialog tag matches. A null or unmatched tag does
     * nothing. If both inputs shared a tag, the birthday branch would win because it is checked
     * first.
     */
    override fun onTextChanged(dialogFragmentTag: String?, text: String) {
        when (dialogFragmentTag) {
            binding.birthdayInput.dialogFragmentTag ->
                binding.birthdayInput.onTextChanged(
                    dialogFragmentTag,
                    text
                )

            binding.countryInput.dialogFragmentTag ->
                binding.countryInput.onTextChanged(
                    dialogFragmentTag,
                    text
                )
        }
    }

    /**
     * Fans out to every registered listener. With no listeners registered, the click has no
     * effect.
     */
    override fun onEditClicked() {
        listeners.forEach(UserAccountDetailsViewListener::onEditClicked)
    }

    override fun onCancelClicked() {
        listeners.forEach(UserAccountDetailsViewListener::onCancelClicked)
    }

    override fun onSaveClicked() {
        listeners.forEach(UserAccountDetailsViewListener::onSaveClicked)
    }

    /**
     * The source is checked once per listener. A confirmed CHANGE_PASSWORD dialog is handled as a
     * save, and DELETE_ACCOUNT asks each listener to delete the account.
     */
    override fun onConfirmationDialogPositiveButtonClicked(source: ConfirmationDialogSource) {
        listeners.forEach {
            when (source) {
                ConfirmationDialogSource.CHANGE_PASSWORD ->
                    it.onSaveClicked()

                ConfirmationDialogSource.DELETE_ACCOUNT ->
                    it.onDeleteAccountConfirmed()
            }
        }
    }
}
