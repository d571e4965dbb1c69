package com.sylerio.guacamole.notification

/**
 * What the notification handler behaviour is given to handle the app's notifications. The first
 * commit names no member of it.
 */
interface NotificationHelpable
