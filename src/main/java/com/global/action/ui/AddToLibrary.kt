/*
 * Click result for an add-to-library button, carrying only the action.
 */
package com.global.action.ui

import com.global.guacamole.data.bff.layout.Action

class AddToLibrary(
    override val action: Action,
): ActionItem(action)
