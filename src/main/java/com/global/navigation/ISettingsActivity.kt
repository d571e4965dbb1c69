package com.global.navigation

/**
 * The settings screen, known to the rest of the app by this type only.
 */
interface ISettingsActivity
