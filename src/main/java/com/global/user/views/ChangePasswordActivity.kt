/*
 * Runs the change-password screen. It inflates the layout, puts the two password fields in
 * `formData` and sends toolbar and dialog actions on to the registered
 * `ChangePasswordViewListener`s. The behaviors added at construction handle the back button,
 * messages, toolbar edit mode and the presenter's lifecycle. The presenter drives the screen back
 * through `setLoading`, `setTitle` and `close`.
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
import com.global.ui_components.utils.hideKeyboard
import com.global.user.R
import com.global.user.databinding.ChangePasswordBinding
import com.global.user.presenters.ChangePasswordPresenter
import com.global.user.ui.account_details.InputId
import org.koin.android.ext.android.inject

class ChangePasswordActivity :
    BehaviorActivity(),
    ChangePasswordView,
    EditableViewToolbarBehavior.EditableView,
    IListenableViewDelegate<ChangePasswordViewListener> by ListenableViewDelegate() {

    private val presenter by inject<ChangePasswordPresenter>()
    val messageBus by inject<IMessageBus>()
    private val editableViewToolbarBehavior by inject<EditableViewToolbarBehavior>()

    /**
     * Built on first read from `binding`, so it must not be read before `onCreate` assigns
     * `binding`, or the lateinit access throws.
     */
    override val formData: HashMap<InputId, FormElement> by lazy {
        hashMapOf(
            InputId.NEW_PASSWORD to FormElement.create(binding.newPassword),
            InputId.CONFIRM_PASSWORD to FormElement.create(binding.confirmPassword)
        )
    }
    /**
     * Falls back to an empty string when the activity has no title.
     */
    override val title: String
        get() = getTitle()?.toString() ?: ""
    /**
     * Passes this activity as the `EditableView`, so the shared behavior switches this screen's
     * toolbar.
     */
    override val toolbar: FormViewToolbar = object : FormViewToolbar {
        override fun setEditableMode(editable: Boolean) {
            editableViewToolbarBehavior.setEditableMode(this@ChangePasswordActivity, editable)
        }
    }
    lateinit var binding: ChangePasswordBinding
        private set

    /**
     * Reading `editableViewToolbarBehavior` and `presenter` here forces their Koin lookups at
     * construction. `messageBus` is passed as a lambda and is resolved only when `MessageBehavior`
     * calls it.
     */
    init {
        addBehavior(CanBackActivityBehavior())
        addBehavior(BackToolbarActivityBehavior())
        addBehavior(MessageBehavior({ messageBus }, R.id.activity_root))
        addBehavior(editableViewToolbarBehavior)
        addBehavior(PresenterBehavior(this@ChangePasswordActivity, presenter))
    }

    /**
     * The source is ignored, so confirming any dialog acts as a save, the same as `onSaveClicked`.
     */
    override fun onConfirmationDialogPositiveButtonClicked(source: ConfirmationDialogSource) {
        listeners.forEach { it.onSaveClicked() }
    }

    override fun onCancelClicked() {
        listeners.forEach { it.onCancelClicked() }
    }

    override fun onSaveClicked() {
        listeners.forEach { it.onSaveClicked() }
    }

    override fun onEditClicked() {
        // there is no capability for edit in change password ui
    }

    override fun setLoading(isLoading: Boolean) {
        // Uses `GONE` rather than `INVISIBLE`, so the hidden progress container takes no layout
        // space.
        binding.progressbarLayout.progressbarContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun setTitle(value: String) {
        // The cast selects the platform `setTitle(CharSequence)` overload. Without it, the call
        // would resolve to this method and recurse.
        setTitle(value as CharSequence)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The 8 fills the format placeholder of each hint string resource.
        binding.newPassword.setHint(resources.getString(R.string.change_password_new_password_msg1, 8))
        binding.confirmPassword.setHint(resources.getString(R.string.confirm_password_text, 8))
    }

    override fun close() {
        // Hides the keyboard before `finish` while the view is still attached.
        binding.contentCoordinator.hideKeyboard()
        finish()
    }
}
