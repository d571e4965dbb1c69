/*
 * Shows a titled list of strings with one item preselected and reports the tapped index back to
 * its caller. showWithItems stores the title, the items and the checked index in the arguments,
 * and can set a target fragment. onCreateDialog reads these values back to build the AlertDialog.
 * On a tap, choiceListener sends the fragment tag and the index to the target fragment if one is
 * set, or to the hosting activity if not, then dismisses. The tag lets one receiver tell several
 * dialogs apart.
 */
package com.global.ui_components.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.global.player.R

open class SingleChoiceDialogFragment : DialogFragment() {

    /**
     * The receiver is cast to DialogCallback, so a target fragment or activity that does not
     * implement it makes the cast throw on the first tap.
     */
    open val choiceListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, which ->
        val listener = if (targetFragment != null) {
            targetFragment
        } else {
            activity
        } as DialogCallback

        // tag is the fragmentTag that was passed to show, for example "sort" if the dialog was
        // launched with that tag.
        listener.onSingleChoiceItemSelected(tag, which)
        dialog?.dismiss()
    }

    fun showWithItems(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        title: String,
        items: Array<String>,
        checkedItemIndex: Int,
        targetFragment: Fragment?
    ) {
        val bundle = Bundle().apply {
            putString(TITLE, title)
            putStringArray(ITEMS, items)
            putInt(CHECKED_ITEM_INDEX, checkedItemIndex)
        }

        // When targetFragment is null no target is set, so the choice goes to the activity.
        targetFragment?.let { setTargetFragment(it, DEFAULT_ARG) }

        // The arguments bundle is replaced as a whole, so values set on it earlier are dropped.
        arguments = bundle

        show(fragmentManager, fragmentTag)
    }

    /**
     * A missing activity or missing arguments ends in error(). An absent index key reads as 0,
     * which checks the first item.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let { arguments ->
            activity?.let { activity ->
                return AlertDialog.Builder(activity, R.style.DesignSystem_AlertDialogSingleChoiceItem)
                    .setTitle(arguments.getString(TITLE))
                    .setSingleChoiceItems(
                        arguments.getStringArray(ITEMS),
                        arguments.getInt(CHECKED_ITEM_INDEX),
                        choiceListener
                    )
                    .create()
            } ?: error("Activity cannot be null in SingleChoiceDialogFragment.onCreateDialog ")
        } ?: error("SingleChoiceDialogFragment arguments cannot be null")
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val ITEMS = "ITEMS"
        private const val CHECKED_ITEM_INDEX = "CHECKED_ITEM_INDEX"
        private const val DEFAULT_ARG = 0

        fun launch(
            fragmentManager: FragmentManager,
            tag: String,
            title: String,
            items: Array<String>,
            checkedItemIndex: Int,
            targetFragment: Fragment?
        ) {
            // A new plain instance always uses the default choiceListener, which routes through
            // DialogCallback.
            SingleChoiceDialogFragment().showWithItems(fragmentManager, tag, title, items, checkedItemIndex, targetFragment)
        }
    }
}
