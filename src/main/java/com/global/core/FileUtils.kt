/*
 * Reports a stored file's size in bytes and formats byte counts for display with the largest
 * fitting unit.
 */
package com.global.core

import android.content.Context
import java.io.File
import java.util.Locale

class FileUtils(context: Context) : IFileUtils {

    /**
     * File.length gives 0 when the file does not exist.
     */
    override fun getFileSize(filePath: String): Long = File(filePath).length()

    companion object {
        private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

        /** [size] in bytes as the listener reads it, e.g. "12.5 MB"; whole bytes below 1 KB. */
        fun getFileSize(size: Long): String {
            // Negative sizes also end here and show as "0 B". For example, 1023 gives "1023 B".
            if (size < 1024) return "${size.coerceAtLeast(0)} ${UNITS[0]}"
            var value = size.toDouble()
            var unit = 0
            // Divides by 1024 until below 1024 or at TB. For example, 12,582,912 becomes 12,288 KB
            // and then 12 MB. Sizes past that stay in TB, such as "2048.0 TB".
            while (value >= 1024 && unit < UNITS.lastIndex) {
                value /= 1024
                unit++
            }
            // The default locale picks the decimal separator, so some devices show "12,0 MB".
            return String.format(Locale.getDefault(), "%.1f %s", value, UNITS[unit])
        }
    }
}
