/*
 * Singleton Link subclass with no members; every reference is the same instance.
 */
package com.global.search.api.data

import com.global.guacamole.data.bff.navigation.Link

object SearchLink : Link()
