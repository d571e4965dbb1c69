package com.global.db

/** A download that failed; [failedState] says why, when known. */
class DownloadException(val failedState: DownloadState? = null) : Exception("Download failed: $failedState")
