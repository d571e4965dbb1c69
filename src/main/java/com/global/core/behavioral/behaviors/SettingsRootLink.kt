package com.global.core.behavioral.behaviors

import com.global.guacamole.data.bff.navigation.Link

/** Opens the settings screen; [openNextLink] is opened from there once it shows. */
class SettingsRootLink(val openNextLink: Link? = null) : Link()
