/*
 * Hands out loggers tagged by class or object, each a Logger that forwards every call to one
 * ILogger made by the current factory. The companion keeps an optional factory set by the
 * application and otherwise uses a printer to standard output. Each create overload first derives
 * the tag string, then asks that factory for the tag's logger inside a lock on the companion. A
 * Logger keeps the ILogger it was built with, so the factory in force when it was created serves
 * it for its whole life.
 */
package com.global.logger.api.android_logger

import kotlin.reflect.KClass

/**
 * Every call goes unchanged to the logger the factory made for this tag.
 */
class Logger(private val mLogger: ILogger) : ILogger {

    override fun v(message: String, throwable: Throwable?) = mLogger.v(message, throwable)

    override fun v(message: String) = mLogger.v(message)

    override fun i(message: String, throwable: Throwable?) = mLogger.i(message, throwable)

    override fun i(message: String) = mLogger.i(message)

    override fun d(message: String, throwable: Throwable?) = mLogger.d(message, throwable)

    override fun d(message: String) = mLogger.d(message)

    /** The message is built only when this is called. */
    fun d(message: () -> String) = mLogger.d(message())

    override fun w(message: String, throwable: Throwable?) = mLogger.w(message, throwable)

    override fun w(message: String) = mLogger.w(message)

    override fun e(message: String, throwable: Throwable?) = mLogger.e(message, throwable)

    override fun e(message: String) = mLogger.e(message)

    override fun wtf(message: String, throwable: Throwable?) = mLogger.wtf(message, throwable)

    override fun wtf(message: String) = mLogger.wtf(message)

    companion object FACTORY {
        /** Java callers reach the factory as Logger.Companion. */
        @JvmField
        val Companion: FACTORY = this

        /**
         * Used until the application sets its own factory: prints every level to standard output.
         */
        private val default_logger: ILoggerFactory = object : ILoggerFactory {
            override fun create(tag: String): ILogger = object : ILogger {
                override fun v(message: String, throwable: Throwable?) = print("V", tag, message, throwable)
                override fun i(message: String, throwable: Throwable?) = print("I", tag, message, throwable)
                override fun d(message: String, throwable: Throwable?) = print("D", tag, message, throwable)
                override fun w(message: String, throwable: Throwable?) = print("W", tag, message, throwable)
                override fun e(message: String, throwable: Throwable?) = print("E", tag, message, throwable)
                override fun wtf(message: String, throwable: Throwable?) = print("WTF", tag, message, throwable)
            }

            // Writes one line per message, e.g. level E, tag PlaybackStackLoader and message "x"
            // print "[<millis>] PlaybackStackLoader/E x"; a throwable's stack trace follows on
            // standard error.
            private fun print(level: String, tag: String, message: String, throwable: Throwable?) {
                println("[${System.currentTimeMillis()}] $tag/$level $message")
                throwable?.printStackTrace()
            }
        }

        private var preferred_logger: ILoggerFactory? = null

        // Only loggers created after this call use the new factory; calling it again replaces the
        // previous one.
        fun setLoggerFactory(loggerFactory: ILoggerFactory) {
            preferred_logger = loggerFactory
        }

        fun create(type: KClass<*>) = create(type.java)

        // The reified type gives the class, so create<PlaybackStackLoader>() is tagged
        // "PlaybackStackLoader".
        inline fun <reified T : Any> create() = create(T::class)

        fun create(prefix: String, type: KClass<*>) = create(prefix, type.java)

        // The prefix is joined without a separator: prefix "Car" and class PlaybackStackLoader
        // give the tag "CarPlaybackStackLoader".
        fun create(prefix: String, type: Class<*>) =
            synchronized(FACTORY) {
                Logger(getAppropriateLogger().create(prefix + type.simpleName))
            }

        fun create(type: Class<*>) =
            synchronized(FACTORY) {
                Logger(getAppropriateLogger().create(type.simpleName))
            }

        /**
         * The tag is the object's toString(), so a String gives itself as the tag.
         */
        fun create(obj: Any) =
            synchronized(FACTORY) {
                Logger(getAppropriateLogger().create(obj.toString()))
            }

        private fun getAppropriateLogger(): ILoggerFactory = preferred_logger ?: default_logger
    }
}
