/*
 * Wraps a layout action as the share kind of action item.
 */
package com.global.action.ui

import com.global.guacamole.data.bff.layout.Action

internal class Share(override val action: Action) : ActionItem(action)
