package com.sylerio.guacamole.notification.deeplink

/**
 * The deep-link model of the app's notifications. The first commit names no member of it.
 */
interface INotificationDeepLinkModel
