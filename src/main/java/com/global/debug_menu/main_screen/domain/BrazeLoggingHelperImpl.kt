/*
 * Debug dialog for choosing the Braze log level, which is kept in the DataStore. The dialog
 * preselects the row whose BrazeLogItem level matches the stored level. Picking a row sets
 * BrazeLogger.logLevel, logs the choice, stores the level and closes the dialog. Row positions
 * double as the keys of LOG_LEVELS_MAP, and onLogLevelSelected relies on that to find the chosen
 * item.
 */
package com.global.debug_menu.main_screen.domain

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.Log
import com.braze.support.BrazeLogger
import com.global.debug_menu.api.data.BrazeLogItem
import com.global.debug_menu.api.domain.BrazeLoggingHelper
import com.global.guacamole.storage.DataStore
import com.global.logger.api.android_logger.Logger
import org.koin.core.error.MissingPropertyException

class BrazeLoggingHelperImpl(
    private val prefs: DataStore
): BrazeLoggingHelper {

    override fun updateBrazeLogLevel() {}

    override fun showLoggingDialog(context: Context) {
        val optionSelectedCallback = { dialog: DialogInterface, which: Int -> onLogLevelSelected(which, dialog) }

        val currentSelection = prefs.get(BRAZE_LOGGING_KEY, DEFAULT_BRAZE_LOG_LEVEL)
        // If no item has the stored level, for example an unexpected value, the dialog preselects
        // row 0.
        val brazeItemPair = LOG_LEVELS_MAP.entries.firstOrNull { it.value.level == currentSelection }
        val selectedBrazeItemKey = brazeItemPair?.key ?: 0

        // The row labels follow the map's insertion order, keys 0, 1 then 2, so row i shows the
        // item stored under key i.
        AlertDialog.Builder(context)
            .setTitle("Select Braze logging:")
            .setSingleChoiceItems(
                LOG_LEVELS_MAP.values.map { it.dialogName }.toTypedArray(),
                selectedBrazeItemKey,
                optionSelectedCallback
            )
            .create()
            .show()
    }

    private fun onLogLevelSelected(which: Int, dialogInterface: DialogInterface) {
        // which is the row position. A position with no map key throws instead of applying a
        // level.
        val logLevelItem = LOG_LEVELS_MAP[which]
            ?: throw MissingPropertyException("Unable to find option for: $which")
        val logLevel = logLevelItem.level

        BrazeLogger.logLevel = logLevel

        val logString = "Appboy logging: " + when (logLevel) {
            Log.VERBOSE -> "Verbose"
            Log.INFO -> "Info"
            // Int.MAX_VALUE is the level this code labels as suppressed.
            Int.MAX_VALUE -> "Suppress (None)"
            else -> "Unknown"
        }
        LOG.d(logString)
        prefs.put(BRAZE_LOGGING_KEY, logLevel)
        dialogInterface.dismiss()
    }

    companion object {
        val LOG = Logger.create(Companion::class)
        private const val BRAZE_LOGGING_KEY = "BRAZE_LOGGING_KEY"
        private const val DEFAULT_BRAZE_LOG_LEVEL = Log.INFO
        /**
         * Keys are dialog row positions and must stay 0-based and contiguous to match the rows.
         */
        val LOG_LEVELS_MAP = mapOf(
            0 to BrazeLogItem.INFO,
            1 to BrazeLogItem.VERBOSE,
            2 to BrazeLogItem.SUPPRESS,
        )
    }
}
