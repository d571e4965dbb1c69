/*
 * Base wrapper for an Action sent out on click; subclasses may add data.
 */
package com.global.action.ui

import com.global.guacamole.data.bff.layout.Action

open class ActionItem(
    open val action: Action,
)
