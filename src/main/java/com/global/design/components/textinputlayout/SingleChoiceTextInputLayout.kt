/*
 * A text field whose value is picked from a string-array resource in a single-choice dialog. The
 * resource ids for the dialog title and the items come from required styled attributes, and init
 * throws if either is missing. showDialog finds the current text among the items to preselect it,
 * then launches the nested DialogFragment, but only from an AppCompatActivity. A tap in the dialog
 * sends the chosen string to the host activity or target fragment through onTextChanged, then
 * dismisses. Title and items are reread from resources on each access.
 */
package com.global.design.components.textinputlayout

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.global.design.components.dialog.SingleChoiceDialogFragment
import com.global.design_components.R

/**
 * Select one item via a single dropdown
 *
 * Note: Set hint attribute in XML
 */
class SingleChoiceTextInputLayout @JvmOverloads constructor(
    val activity: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DialogTextInputLayout(activity, attrs, defStyleAttr) {
    private val dialogTitleResId: Int
    private val dialogItemsResId: Int

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.SingleChoiceTextInputLayout, 0, 0)
        try {
            // The check is needed because getResourceId silently returns the default 0 for a
            // missing attribute, and looking up resource id 0 would fail only later.
            if (!array.hasValue(R.styleable.SingleChoiceTextInputLayout_sclDialogTitle)) {
                throw IllegalStateException("SingleChoiceTextInputLayout requires dialogTitle stylable attribute")
            }

            dialogTitleResId = array.getResourceId(R.styleable.SingleChoiceTextInputLayout_sclDialogTitle, 0)

            if (!array.hasValue(R.styleable.SingleChoiceTextInputLayout_sclDialogItems)) {
                throw IllegalStateException("SingleChoiceTextInputLayout requires dialogItems stylable attribute")
            }

            dialogItemsResId = array.getResourceId(R.styleable.SingleChoiceTextInputLayout_sclDialogItems, 0)
        } finally {
            // The array is recycled even when one of the throws above fires.
            array.recycle()
        }
    }

    /**
     * Dialog title text
     */
    private val dialogTitle: String
        get() = resources?.getString(dialogTitleResId) ?: ""

    /**
     * Dialog view items
     */
    private val dialogItems: Array<String>
        get() = resources?.getStringArray(dialogItemsResId) ?: arrayOf()

    override fun showDialog() {
        // The text must be non-empty and exactly equal to an item; anything else leaves no
        // selection. Each use of dialogItems reloads the array.
        val selectedItem: String? = editText?.text?.takeIf { it.isNotEmpty() && dialogItems.contains(it.toString()) }?.toString()
        // indexOf gives the first match, so duplicate items select the first one. With items A, B,
        // C, the text "B" gives 1 and "b" gives null, which becomes -1 below.
        val selectedItemIndex: Int? = selectedItem?.let { dialogItems.indexOf(it) }

        // With any other kind of context, no dialog opens.
        if (activity is AppCompatActivity) {
            val fragmentManager = activity.supportFragmentManager
            if (fragmentManager != null) {
                DialogFragment.launch(
                    fragmentManager,
                    getDialogFragmentTag(),
                    dialogTitle,
                    dialogItems,
                    selectedItemIndex ?: -1,
                    targetFragment
                )
            }
        }
    }

    /**
     * Dropdown single choice fragment
     */
    class DialogFragment : SingleChoiceDialogFragment() {
        companion object {
            /**
             * Launch the SingleChoiceTextInputLayoutDialog fragment
             */
            fun launch(
                fragmentManager: FragmentManager,
                tag: String,
                title: String,
                items: Array<String>,
                checkedItemIndex: Int,
                targetFragment: Fragment?
            ) {
                val bottomDialogFragment = DialogFragment()
                bottomDialogFragment.show(
                    fragmentManager,
                    tag,
                    title,
                    items,
                    checkedItemIndex,
                    targetFragment
                )
            }
        }

        /**
         * position is the index of the tapped item. The activity takes precedence over the target
         * fragment, and every branch dismisses, so a tap with no listener just closes the dialog.
         */
        override val onClickListener = DialogInterface.OnClickListener { _, position ->
            when {
                lifecycleActivity is DialogTextInputListener -> {
                    (lifecycleActivity as DialogTextInputListener).onTextChanged(tag, items[position])
                    dismiss()
                }
                targetFragment is DialogTextInputListener -> {
                    (targetFragment as DialogTextInputListener).onTextChanged(tag, items[position])
                    dismiss()
                }
                else -> dismiss()
            }
        }
    }
}
