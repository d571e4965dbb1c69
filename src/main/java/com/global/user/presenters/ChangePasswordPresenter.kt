/*
 * Drives a change-password screen: attaching registers a view listener, sets the title and makes
 * the form and toolbar editable. On save the presenter validates the form, shows loading and
 * passes the old and new passwords to the sign-in model. The model's callback either closes the
 * screen and posts a delayed confirmation, or posts the error and clears loading. attachedView is
 * the state the listener and callbacks share, so once the view detaches they stop touching it.
 */
package com.global.user.presenters

import com.global.corecontracts.IResourceProvider
import com.global.core.view.resetErrorState
import com.global.core.view.setEditableMode
import com.global.guacamole.messages.ConfirmationMessage
import com.global.guacamole.messages.ErrorMessage
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvp.Presenter
import com.global.user.UserAnalytics
import com.global.user.gigya.ChangePasswordListener
import com.global.user.models.ISignInUserModel
import com.global.user.views.ChangePasswordView
import com.global.user.views.ChangePasswordViewListener
import com.global.player.R
import com.global.user.ui.account_details.InputId
import com.global.user.ui.account_details.IUserAccountFormValidator

class ChangePasswordPresenter(
    private val signInUserModel: ISignInUserModel,
    private val formValidator: IUserAccountFormValidator,
    private val messageBus: IMessageBus,
    private val analytics: UserAnalytics,
    private val resources: IResourceProvider
) : Presenter<ChangePasswordView>() {

    /**
     * Null while detached; the listener and callbacks reach the view only through this with safe
     * calls, so a result that arrives after detach skips every view call.
     */
    private var attachedView: ChangePasswordView? = null

    override fun onAttach(view: ChangePasswordView) {
        attachedView = view
        view.addListener(viewListener)
        view.setTitle(resources.getString(R.string.change_password))
        view.formData.setEditableMode(true)
        view.toolbar?.setEditableMode(true)
    }

    override fun onDetach(view: ChangePasswordView) {
        // The listener is removed from the stored view, not from the argument, before the
        // reference is cleared.
        attachedView?.removeListener(viewListener)
        attachedView = null
        super.onDetach(view)
    }

    private val viewListener = object : ChangePasswordViewListener {
        override fun onCancelClicked() {
            attachedView?.close()
        }

        override fun onSaveClicked() {
            attachedView?.let { view ->
                view.formData.resetErrorState()
                if (formValidator.validate(view.formData)) {
                    view.setLoading(true)
                    // Runs only when validation passes, and a missing field is sent as an empty
                    // string rather than null.
                    signInUserModel.changePassword(
                        currentPassword = view.formData[InputId.OLD_PASSWORD]?.text ?: "",
                        newPassword = view.formData[InputId.NEW_PASSWORD]?.text ?: "",
                        object : ChangePasswordListener {
                            override fun onSuccess() {
                                analytics.logAccountPasswordUpdated()
                                // Loading is not cleared on success because the screen closes; the
                                // analytics event and the confirmation are still sent even if the
                                // view has already detached.
                                attachedView?.close()
                                messageBus.postMessage(
                                    ConfirmationMessage(
                                        resources.getString(R.string.password_updated)
                                    ), delay = 500
                                )
                            }

                            override fun onUpdateFailed(errorMessage: String) {
                                analytics.logAccountPasswordNotUpdated()
                                messageBus.postMessage(ErrorMessage(errorMessage))
                                // Loading is switched off so the form can be submitted again after
                                // the error message.
                                attachedView?.setLoading(false)
                            }
                        })
                }
            }
        }
    }
}
