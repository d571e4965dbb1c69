/*
 * Contract deciding whether an action should be shown, called like a function.
 */
package com.global.action.api

import com.global.guacamole.data.bff.layout.Action

interface IsActionVisibleUseCase {
    operator fun invoke(action: Action): Boolean
}
