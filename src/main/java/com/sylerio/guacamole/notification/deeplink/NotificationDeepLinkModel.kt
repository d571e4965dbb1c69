package com.sylerio.guacamole.notification.deeplink

/**
 * The shared module's notification deep-link model, bound as [INotificationDeepLinkModel]; built
 * with no arguments (its localization model was injected into a field by the older Dagger graph).
 */
class NotificationDeepLinkModel : INotificationDeepLinkModel
