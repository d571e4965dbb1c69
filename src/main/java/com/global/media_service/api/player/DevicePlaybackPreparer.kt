/*
 * Marks the device-side preparer as a PreparedItemProvider without adding any members.
 */
package com.global.media_service.api.player

interface DevicePlaybackPreparer : PreparedItemProvider
