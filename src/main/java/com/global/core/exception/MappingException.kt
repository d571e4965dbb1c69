package com.global.core.exception

/**
 * A backend response that cannot be mapped to the app's model, e.g. a required field is null.
 */
class MappingException(message: String) : Exception(message)
