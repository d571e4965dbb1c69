package unnamed

import androidx.compose.ui.graphics.colorspace.Adaptation

// type selects which of the standard adaptations this instance stands for
internal class ChromaticAdaptation(matrix: FloatArray, val type: Byte) : Adaptation(matrix) {
    /**
     * Any type other than 0 or 1 prints as VonKries.
     */
    override fun toString() = when (type.toInt()) {
        0 -> "Bradford"
        1 -> "Ciecat02"
        else -> "VonKries"
    }
}
