package com.global.core.behavioral.behaviors

import android.app.Activity
import android.app.AlertDialog
import android.view.Menu
import android.view.MenuItem
import com.global.core.behavioral.activity.IBehaviorActivity
import com.global.core.behavioral.lifecycle.behaviors.AbstractActivityBehavior
import com.global.player.R
import com.global.ui_components.dialog.CustomAlertDialog

/**
 * The action bar of an editable form: an Edit item while the form is read-only, Save and Cancel
 * while it is being edited. The items go to the activity when it is an [EditableView], and so does
 * an accepted confirmation.
 */
class EditableViewToolbarBehavior : AbstractActivityBehavior() {

    /** A screen whose form this behaviour switches between viewing and editing. */
    interface EditableView {
        fun onEditClicked()
        fun onCancelClicked()
        fun onSaveClicked()
        fun onConfirmationDialogPositiveButtonClicked(source: ConfirmationDialogSource)
    }

    private var editable = false

    /** Shows Save and Cancel when [editable], otherwise Edit. */
    fun setEditableMode(activity: Activity, editable: Boolean) {
        this.editable = editable
        activity.invalidateOptionsMenu()
    }

    /**
     * Asks to confirm [source]: accepting hands it to the activity's [EditableView]; cancelling, or
     * dismissing the dialog, leaves the screen as it was.
     */
    fun showConfirmation(activity: Activity, source: ConfirmationDialogSource, title: String, body: String) {
        lateinit var dialog: AlertDialog
        dialog = CustomAlertDialog.createDialog(
            activity, title, body, activity.getString(R.string.continue_button), activity.getString(R.string.action_cancel)
        ) {
            setCancelable(true)
            acceptBtnClickListener {
                dialog.dismiss()
                (activity as? EditableView)?.onConfirmationDialogPositiveButtonClicked(source)
            }
            cancelBtnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    override fun onCreateOptionsMenu(activity: IBehaviorActivity, menu: Menu): Boolean {
        if (activity.compatActivity !is EditableView) return false
        if (editable) {
            menu.add(Menu.NONE, ITEM_CANCEL, Menu.NONE, R.string.action_cancel)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            menu.add(Menu.NONE, ITEM_SAVE, Menu.NONE, R.string.save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        } else {
            menu.add(Menu.NONE, ITEM_EDIT, Menu.NONE, R.string.edit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onOptionsItemSelected(activity: IBehaviorActivity, item: MenuItem): Boolean {
        val view = activity.compatActivity as? EditableView ?: return false
        when (item.itemId) {
            ITEM_EDIT -> view.onEditClicked()
            ITEM_SAVE -> view.onSaveClicked()
            ITEM_CANCEL -> view.onCancelClicked()
            else -> return false
        }
        return true
    }

    private companion object {
        const val ITEM_EDIT = Menu.FIRST
        const val ITEM_SAVE = Menu.FIRST + 1
        const val ITEM_CANCEL = Menu.FIRST + 2
    }
}
