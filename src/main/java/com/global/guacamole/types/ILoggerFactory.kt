package com.global.guacamole.types

/** Makes the loggers [Logger] hands out, one per tag. */
interface ILoggerFactory {
    fun create(tag: String): ILogger
}
