package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * PDF417 text compaction: a digit switches to the mixed sub-mode, punctuation is shifted to, and
 * each pair of sub-mode values becomes one codeword (value × 30 + next).
 */
class BarcodeTextCompactionTest {
    @Test
    fun digitsAndPunctuationGetTheirSubModesCodewords() {
        val out = StringBuilder()
        BarcodeTextCompaction.encodeText("AB1,c!", 0, 6, out, 0)
        // A B | ML 1 | , LL | c PS | ! (padded with PS)
        assertEquals(listOf(1, 841, 417, 89, 329), out.map { it.code })
    }
}
