package com.global.guacamole.data.bff.settings

/** A brand's localization settings as the settings endpoint returns them. */
class LocalizationDTO
