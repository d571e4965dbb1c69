/*
 * Makes a logger for a tag; Logger.setLoggerFactory installs one.
 */
package com.global.logger.api.android_logger

interface ILoggerFactory {
    fun create(tag: String): ILogger
}
