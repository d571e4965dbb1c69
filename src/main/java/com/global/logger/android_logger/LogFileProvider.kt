package com.global.logger.android_logger

import androidx.core.content.FileProvider

/** FileProvider used by [LogWriter] when sharing its logs.  */
class LogFileProvider : FileProvider()
