/*
 * A dialog-backed input layout in which the user picks one string from a list, and the field shows
 * that string. A title and an items resource are both required attributes, and construction throws
 * if either is missing; customItems, when set, replaces the resource items. showDialog preselects
 * the item equal to the current text and launches the nested DialogFragment. A choice is sent with
 * the fragment's tag through DialogTextInputListener to the target fragment or host activity, and
 * the field changes only when it reaches the matching layout's onTextChanged.
 */
package com.global.ui_components.textinputlayout

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.app.AlertDialog
import androidx.core.content.res.use
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.global.ui_components.R
import com.global.ui_components.dialog.SingleChoiceDialogFragment

class SingleChoiceTextInputLayout  @JvmOverloads constructor(
    activity: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DialogTextInputLayout(activity, attrs, defStyleAttr) {

    private val activityContext = activity

    private var titleResId: Int = 0

    private var itemsResId: Int = 0

    val activity: Context
        get() = activityContext

    init {
        // Index 1 of pairAttrIds is read as the title resource and index 0 as the items resource.
        // The use block recycles the array even when the exception is thrown.
        val attributesArray = context.theme.obtainStyledAttributes(attrs, R.styleable.pairAttrIds, 0, 0)

        attributesArray.use {
            if (attributesArray.hasValue(1)) {
                titleResId = attributesArray.getResourceId(1, 0)
            } else {
                throw IllegalStateException("SingleChoiceTextInputLayout requires dialogTitle stylable attribute")
            }

            if (attributesArray.hasValue(0)) {
                itemsResId = attributesArray.getResourceId(0, 0)
            } else {
                throw IllegalStateException("SingleChoiceTextInputLayout requires dialogItems stylable attribute")
            }
        }
    }

    var customItems: Array<String>? = null

    private val dialogTitle: String
        get() = resources?.getString(titleResId) ?: ""

    /**
     * Evaluated on every access, so customItems set after construction applies to the next dialog.
     */
    private val dialogItems: Array<String>
        get() = customItems ?: resources?.getStringArray(itemsResId) ?: arrayOf()

    override fun showDialog() {
        // With items A, B, C and field text "B", this gives 1. Empty text or text not in the list
        // gives -1. If an item appears twice, indexOf returns the first position.
        val checkedIndex = editText?.text?.takeIf { s -> s.isNotEmpty() }?.takeIf { sl -> dialogItems.contains(sl.toString()) }?.let { s ->
            dialogItems.indexOf(s.toString())
        } ?: -1

        // Only a FragmentActivity context can show the dialog; otherwise nothing happens.
        if (activity is FragmentActivity) {
            (activity as FragmentActivity).supportFragmentManager.let { fragmentManager ->

                DialogFragment.launch(
                    fragmentManager = fragmentManager,
                    tag = dialogFragmentTag,
                    title = dialogTitle,
                    items = dialogItems,
                    checkedItemIndex = checkedIndex,
                    targetFragment = targetFragment
                )
            }
        }
    }

    class DialogFragment : SingleChoiceDialogFragment() {

        /**
         * The chosen string is read from the dialog's list view at the clicked position. If the
         * dialog is not an android.app.AlertDialog, or the item is null, nothing is sent.
         */
        private val clickListener: DialogInterface.OnClickListener =  DialogInterface.OnClickListener { dialog, which ->
            val selectedItem = (dialog as? AlertDialog)?.listView?.getItemAtPosition(which)?.toString()
            if (selectedItem != null) {
                // As the base dialog does, the choice goes to the activity when there is no target fragment.
                ((targetFragment ?: activity) as? DialogTextInputListener)?.onTextChanged(tag.orEmpty(), selectedItem)
            }
        }

        /**
         * Returns the same listener instance on every access.
         */
        override val choiceListener: DialogInterface.OnClickListener get() = clickListener

        companion object {
            /**
             * Nothing is put in arguments here; title, items, checked index and target are all
             * passed to showWithItems.
             */
            fun launch(fragmentManager: FragmentManager, tag: String, title: String, items: Array<String>, checkedItemIndex: Int, targetFragment: Fragment?) {
                val dialogFragment = DialogFragment()

                dialogFragment.showWithItems(fragmentManager, tag, title, items, checkedItemIndex, targetFragment)
            }
        }
    }
}
