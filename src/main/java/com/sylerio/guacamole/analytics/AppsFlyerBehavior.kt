package com.sylerio.guacamole.analytics

/**
 * The app module's AppsFlyer singleton. The first commit names it only in the app module's
 * registration; nothing reads a member of it.
 */
class AppsFlyerBehavior
