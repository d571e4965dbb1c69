/*
 * Formats the date field for display only: it inserts slashes between the digits and supplies an
 * offset mapping, so the cursor lands on the same digit in both the stored and the shown text.
 */
package com.global.account_access.ui.registration

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows up to eight typed digits (ddMMyyyy) as dd/MM/yyyy; the stored text keeps only the digits.
 */
internal class DateVisualTransformation : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(8)
        val shown = buildString {
            digits.forEachIndexed { index, char ->
                append(char)
                // No slash follows the last typed digit, so "0312" shows as "03/12", not "03/12/".
                if ((index == 1 || index == 3) && index != digits.lastIndex) append('/')
            }
        }
        val mapping = object : OffsetMapping {
            // Each slash passed shifts the offset by one; offset 5 maps to 5 + 1 + 1 = 7.
            override fun originalToTransformed(offset: Int): Int =
                offset + (if (offset > 2) 1 else 0) + (if (offset > 4) 1 else 0)

            override fun transformedToOriginal(offset: Int): Int =
                (offset - (if (offset > 2) 1 else 0) - (if (offset > 5) 1 else 0)).coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
