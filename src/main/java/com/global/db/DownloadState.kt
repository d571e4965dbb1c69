package com.global.db

/**
 * Download state of an episode; [dbCode] is what the DOWNLOAD_STATE columns store (0 = none).
 */
enum class DownloadState(val dbCode: Int) {
    NONE(0),
    PENDING(1),
    RUNNING(2),
    PAUSED(3),
    DONE(4),
    FAILED_UNKNOWN(5),
    FAILED_INSUFFICIENT_SPACE(6),
    ;

    companion object {
        /** An unknown code reads as NONE. */
        fun fromDbCode(code: Int): DownloadState = entries.firstOrNull { it.dbCode == code } ?: NONE
    }
}
