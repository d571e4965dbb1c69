/*
 * Builds a non-cancelable message dialog with an image, a title, a body, a done button and a close
 * icon. The layout is inflated while the builder is built at construction. createDialog runs the
 * caller's block first, so click listeners can be attached there. It then forces the dialog
 * non-cancelable, fills in the texts and image, and creates the dialog.
 */
package com.global.ui_components.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.global.player.R

class MessageDialog(context: Context) : BaseDialog() {

    override val dialogView: View by lazy {
        View.inflate(context, R.layout.message_dialog_view, null)
    }

    override val builder: AlertDialog.Builder = AlertDialog.Builder(
        context,
        R.style.BaseDialog
    ).setView(dialogView)

    /**
     * Private, so callers can reach it only through closeIconClickListener.
     */
    private val closeIcon: ImageView by lazy { dialogView.findViewById<ImageView>(R.id.close_icon)!! }

    val doneBtn: Button by lazy { dialogView.findViewById<Button>(R.id.done_btn)!! }

    val title: TextView by lazy { dialogView.findViewById<TextView>(R.id.message_title)!! }

    val body: TextView by lazy { dialogView.findViewById<TextView>(R.id.body_text_view)!! }

    val image: ImageView by lazy { dialogView.findViewById<ImageView>(R.id.image_view)!! }

    /**
     * With no argument the icon gets a listener that does nothing. A later call replaces the
     * earlier listener.
     */
    fun closeIconClickListener(func: (() -> Unit)? = null) = closeIcon.setOnClickListener { func?.invoke() }

    /**
     * Attaches to doneBtn. As with the close icon, each call replaces the previous listener.
     */
    fun doneIconClickListener(func: (() -> Unit)? = null) = doneBtn.setOnClickListener { func?.invoke() }

    companion object {
        fun createDialog(
            context: Context,
            title: String,
            body: CharSequence,
            buttonText: String,
            imageSrc: Int,
            func: MessageDialog.() -> Unit
        ): AlertDialog {
            return MessageDialog(context).run {
                func()
                // Runs after the caller's block, so a setCancelable call inside the block is
                // always followed by false.
                setCancelable(false)
                this.title.text = title
                this.body.text = body
                this.doneBtn.text = buttonText
                // imageSrc is a drawable resource id, set on the image after the block has run.
                this.image.setImageResource(imageSrc)

                create()
            }
        }
    }
}
