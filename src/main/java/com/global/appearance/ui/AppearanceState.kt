/*
 * Empty MVI state for the appearance screen; it carries no data.
 */
package com.global.appearance.ui

import com.global.guacamole.mvi3.MviState

class AppearanceState : MviState
