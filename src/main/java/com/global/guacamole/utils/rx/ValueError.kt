package com.global.guacamole.utils.rx

/** A value, or the error met in its place; either may be missing. */
class ValueError<T : Any>(val value: T?, val error: Throwable?)
