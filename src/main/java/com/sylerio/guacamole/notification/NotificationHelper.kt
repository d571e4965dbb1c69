package com.sylerio.guacamole.notification

/**
 * The shared module's notification helper, bound as [NotificationHelpable]; built with no
 * arguments (its analytics and deep-link model were injected into fields by the older Dagger graph).
 */
class NotificationHelper : NotificationHelpable
