/*
 * Builds a non-cancelable alert dialog with a title, a body and accept and cancel buttons, all
 * drawn from an inflated layout. Building the builder reads the lazy view, so the layout is
 * inflated when the object is constructed. createDialog runs the caller's block first, so
 * listeners can be attached there. It then writes the given texts over anything the block set, and
 * creates the AlertDialog last.
 */
package com.global.ui_components.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.global.player.R

class CustomAlertDialog(context: Context) : BaseDialog() {

    override val dialogView: View by lazy {
        View.inflate(context, R.layout.dialog_view, null)
    }

    /**
     * Built during construction with the view already set, so dismiss listeners must be added
     * before create() is called, which in practice means inside the createDialog block.
     */
    override val builder: AlertDialog.Builder = AlertDialog.Builder(
        context,
        R.style.BaseDialog
    ).setView(dialogView)

    /**
     * The lookup is forced non-null, so a layout without this id throws on first access rather
     * than returning null.
     */
    val acceptBtn: Button by lazy { dialogView.findViewById<Button>(R.id.accept_btn)!! }

    val cancelBtn: Button by lazy { dialogView.findViewById<Button>(R.id.cancel_btn)!! }

    val title: TextView by lazy { dialogView.findViewById<TextView>(R.id.alert_title)!! }

    val body: TextView by lazy { dialogView.findViewById<TextView>(R.id.body_text_view)!! }

    /**
     * Passing nothing still installs a click listener that does nothing. Each call replaces the
     * previous listener.
     */
    fun acceptBtnClickListener(func: (() -> Unit)? = null) = acceptBtn.setOnClickListener { func?.invoke() }

    fun cancelBtnClickListener(func: (() -> Unit)? = null) = cancelBtn.setOnClickListener { func?.invoke() }

    /**
     * Registered on the builder, so it only affects dialogs created after this call.
     */
    fun onDismissListener(func: (() -> Unit)) = builder.setOnDismissListener { func.invoke() }

    companion object {
        fun createDialog(
            context: Context,
            title: String,
            body: CharSequence,
            acceptText: String,
            cancelText: String,
            func: CustomAlertDialog.() -> Unit
        ): AlertDialog {
            return CustomAlertDialog(context).run {
                this.setCancelable(false)
                this.func()
                // These assignments run after the caller's block, so any text the block set is
                // replaced.
                this.title.text = title
                this.body.text = body
                acceptBtn.text = acceptText
                cancelBtn.text = cancelText

                create()
            }
        }
    }
}
