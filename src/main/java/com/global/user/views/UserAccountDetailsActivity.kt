/*
 * Runs the account-details screen. It maps five form views to `InputId`s and routes dialog text
 * input to the matching view. It also forwards toolbar, confirmation-dialog and button actions to
 * the registered `UserAccountDetailsViewListener`s. The behaviors registered in `init` cover back
 * navigation, messages, toolbar edit mode and presenter lifecycle. The presenter calls back
 * through methods such as `setLoading`, `setTitle`, `getDateFormatPattern` and
 * `setAccountModificationButtonsVisibilities`.
 */
package com.global.user.views

import android.os.Bundle
import android.view.View
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.core.behavioral.behaviors.ConfirmationDialogSource
import com.global.core.behavioral.behaviors.EditableViewToolbarBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.FormElement
import com.global.core.view.FormViewToolbar
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvp.IListenableViewDelegate
import com.global.guacamole.mvp.ListenableViewDelegate
import com.global.ui_components.textinputlayout.DialogTextInputListener
import com.global.user.R
import com.global.user.databinding.UserAccountDetailsBinding
import com.global.user.presenters.InputId
import com.global.user.presenters.UserAccountDetailsPresenter
import org.koin.android.ext.android.inject

class UserAccountDetailsActivity :
    BehaviorActivity(),
    UserAccountDetailsView,
    DialogTextInputListener,
    EditableViewToolbarBehavior.EditableView,
    IListenableViewDelegate<UserAccountDetailsViewListener> by ListenableViewDelegate() {

    private val presenter by inject<UserAccountDetailsPresenter>()
    val messageBus by inject<IMessageBus>()
    private val editableViewToolbarBehavior by inject<EditableViewToolbarBehavior>()

    lateinit var binding: UserAccountDetailsBinding
        private set
    override val toolbar: FormViewToolbar = object : FormViewToolbar {
        override fun setEditableMode(editable: Boolean) {
            editableViewToolbarBehavior.setEditableMode(this@UserAccountDetailsActivity, editable)
        }
    }
    /**
     * The binding's views serve directly as `FormElement`s. Because `binding` is read on first
     * access, this must not be read before `onCreate`.
     */
    override val formData: HashMap<InputId, FormElement> by lazy {
        hashMapOf(
            InputId.EMAIL_ADDRESS to binding.email,
            InputId.MOBILE_PHONE_NUMBER to binding.mobilePhone,
            InputId.FIRST_NAME to binding.firstName,
            InputId.LAST_NAME to binding.lastName,
            InputId.DATE_OF_BIRTH to binding.birthdate
        )
    }
    override val title: String
        get() = getTitle()?.toString() ?: ""

    /**
     * Touching the injected properties here resolves them when the activity is constructed.
     * `MessageBehavior` gets `messageBus` lazily through the lambda.
     */
    init {
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
        addBehavior(MessageBehavior({ messageBus }, R.id.activity_root))
        addBehavior(editableViewToolbarBehavior)
        addBehavior(PresenterBehavior(this@UserAccountDetailsActivity, presenter))
    }

    override fun onConfirmationDialogPositiveButtonClicked(source: ConfirmationDialogSource) {
        // Only a `DELETE_ACCOUNT` confirmation triggers deletion. A confirmation from any other
        // source is treated as a save.
        when (source) {
            ConfirmationDialogSource.DELETE_ACCOUNT -> listeners.forEach { it.onDeleteAccountConfirmed() }
            else -> listeners.forEach { it.onSaveClicked() }
        }
    }

    override fun onCancelClicked() {
        listeners.forEach { it.onCancelClicked() }
    }

    override fun onTextChanged(dialogFragmentTag: String?, text: String) {
        // Each branch compares against the view's current tag. A null or unmatched tag falls
        // through with no effect, and if two tags were equal the first branch would win.
        when (dialogFragmentTag) {
            binding.firstName.dialogFragmentTag -> binding.firstName.onTextChanged(dialogFragmentTag, text)
            binding.birthdate.dialogFragmentTag -> binding.birthdate.onTextChanged(dialogFragmentTag, text)
            binding.email.dialogFragmentTag -> binding.email.onTextChanged(dialogFragmentTag, text)
        }
    }

    /**
     * Both account buttons always share one visibility. `false` uses `GONE`, so they also take no
     * layout space.
     */
    override fun setAccountModificationButtonsVisibilities(visibility: Boolean) {
        binding.btnChangePassword.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.btnDeleteAccount.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The click listeners are attached after `setContentView`, and each click notifies every
        // registered listener.
        binding.btnChangePassword.setOnClickListener {
            listeners.forEach { it.onChangePasswordClicked() }
        }

        binding.btnDeleteAccount.setOnClickListener {
            listeners.forEach { it.onDeleteAccountClicked() }
        }
    }

    override fun onSaveClicked() {
        listeners.forEach { it.onSaveClicked() }
    }

    override fun onEditClicked() {
        listeners.forEach { it.onEditClicked() }
    }

    /**
     * Comes from the birthdate view, so it is available only after `onCreate` has set `binding`.
     */
    override fun getDateFormatPattern(): String {
        return binding.birthdate.getDateFormatPattern()
    }

    override fun setLoading(isLoading: Boolean) {
        binding.progressbarLayout.progressbarContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Casting to `CharSequence` calls the platform overload instead of recursing into this method.
     */
    override fun setTitle(value: String) {
        setTitle(value as CharSequence)
    }
}
