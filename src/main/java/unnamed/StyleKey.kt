/*
 * A TextFieldTextStyles key whose equality and hash use both style and styleId, so instances with
 * equal fields are interchangeable as map or set keys.
 */
package unnamed

import androidx.compose.foundation.text.input.TextFieldTextStyles

class StyleKey(val style: FieldTextStyle, val styleId: Int): TextFieldTextStyles {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleKey) return false
        if (styleId != other.styleId) return false
        if (style != other.style) return false
        return true
    }

    override fun hashCode(): Int {
        var result = style.hashCode()
        result = 31 * result + styleId
        return result
    }
}
