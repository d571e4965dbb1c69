package com.sylerio.guacamole.notification.deeplink

import com.global.corecontracts.stations.ILocalizationModel

/**
 * The shared module's notification deep-link model, bound as [INotificationDeepLinkModel]; built
 * with no arguments. The older Dagger graph (NotificationDeepLinkModel_Factory and its members
 * injector) sets [localizationModel] after construction.
 */
class NotificationDeepLinkModel : INotificationDeepLinkModel {
    @JvmField
    var localizationModel: ILocalizationModel? = null
}
