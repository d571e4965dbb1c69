package com.global.ui_components.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * A text view whose text may mark superscript parts as <sup>…</sup>; they are drawn raised and
 * smaller. Text without that mark-up is shown as it is.
 */
class SuperscriptedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        val shown = if (text != null && text.contains(SUPERSCRIPT_TAG)) {
            HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            text
        }
        super.setText(shown, type)
    }

    private companion object {
        const val SUPERSCRIPT_TAG = "<sup>"
    }
}
