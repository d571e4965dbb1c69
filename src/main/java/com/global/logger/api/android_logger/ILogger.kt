package com.global.logger.api.android_logger

/** The logging interface is the first commit's one; this package names it for the loggers made here. */
typealias ILogger = com.global.guacamole.types.ILogger
