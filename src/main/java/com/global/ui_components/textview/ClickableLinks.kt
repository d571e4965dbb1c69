package com.global.ui_components.textview

import android.text.SpannableString
import android.text.TextPaint
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes each given phrase of the text view's text a link that runs its listener; a phrase the text
 * does not contain is skipped. [underline] false draws the links without an underline.
 */
fun TextView.createClickableLinks(vararg links: Pair<String, View.OnClickListener>, underline: Boolean = true) {
    val spannable = SpannableString(text)
    for ((phrase, listener) in links) {
        val start = text.indexOf(phrase)
        if (start < 0) continue
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }
        spannable.setSpan(span, start, start + phrase.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}
