/*
 * Wraps an ILogger and hands out instances through a companion factory. The factory uses a
 * registered ILoggerFactory when one is set and otherwise the console default. It tags each logger
 * by class simple name, by a prefix plus that name, or by an object's string form.
 * setLoggerFactory only affects loggers created after it is called.
 */
package com.global.guacamole.types

import kotlin.reflect.KClass

class Logger(private val mLogger: ILogger) : ILogger {

    override fun v(message: String, throwable: Throwable?) = mLogger.v(message, throwable)

    /**
     * The one-argument forms forward to the wrapped logger's own one-argument methods, so any
     * override there is respected.
     */
    override fun v(message: String) = mLogger.v(message)

    override fun i(message: String, throwable: Throwable?) = mLogger.i(message, throwable)

    override fun i(message: String) = mLogger.i(message)

    override fun d(message: String, throwable: Throwable?) = mLogger.d(message, throwable)

    override fun d(message: String) = mLogger.d(message)

    override fun w(message: String, throwable: Throwable?) = mLogger.w(message, throwable)

    override fun w(message: String) = mLogger.w(message)

    override fun e(message: String, throwable: Throwable?) = mLogger.e(message, throwable)

    override fun e(message: String) = mLogger.e(message)

    override fun wtf(message: String, throwable: Throwable?) = mLogger.wtf(message, throwable)

    override fun wtf(message: String) = mLogger.wtf(message)

    companion object FACTORY {
        private val default_logger: ILoggerFactory = DefaultLoggerFactory()
        private var preferred_logger: ILoggerFactory? = null

        fun setLoggerFactory(loggerFactory: ILoggerFactory) {
            preferred_logger = loggerFactory
        }

        fun create(type: KClass<*>) = create(type.java)

        // The concatenated String resolves to create(obj: Any), so the tag is the prefix plus the
        // simple name; for example, "Net" and Foo give "NetFoo".
        fun create(prefix: String, type: KClass<*>) = create(prefix + type.java.simpleName)

        fun create(prefix: String, type: Class<*>) =
            synchronized(FACTORY) {
                Logger(getAppropriateLogger().create(prefix + type.simpleName))
            }

        fun create(type: Class<*>) =
            synchronized(FACTORY) {
                Logger(getAppropriateLogger().create(type.simpleName))
            }

        fun create(obj: Any) =
            synchronized(FACTORY) {
                Logger(getAppropriateLogger().create(obj.toString() + ""))
            }

        private fun getAppropriateLogger(): ILoggerFactory = preferred_logger ?: default_logger
    }
}
