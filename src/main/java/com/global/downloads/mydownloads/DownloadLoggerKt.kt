/*
 * Creates one logger, tagged "Downloader", that DownloadManagerHelperImpl writes its debug
 * messages to.
 */
package com.global.downloads.mydownloads

import com.global.logger.api.android_logger.Logger

val logger: Logger = Logger.create("Downloader")
