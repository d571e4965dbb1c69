package com.global.guacamole.data.services

/** The settings part of the global features config. */
class SettingsDTO
