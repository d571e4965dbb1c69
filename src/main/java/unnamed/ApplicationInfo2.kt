/*
 * Holds app, device, sessions SDK and log environment details as one immutable value, with a
 * custom string form.
 */
package unnamed

import com.google.firebase.sessions.LogEnvironment

/**
 * Info about the application, the device and the sessions SDK.
 */
data class ApplicationInfo2(
  val appId: String,
  val deviceModel: String,
  val sessionSdkVersion: String,
  val osVersion: String,
  val logEnvironment: LogEnvironment,
  val androidAppInfo: AndroidAppInfo
) {
  /**
   * Replaces the generated toString so the output starts with "ApplicationInfo(" and lists all six
   * properties in declaration order.
   */
  override fun toString(): String {
    return "ApplicationInfo(appId=" + appId + ", deviceModel=" + deviceModel + ", sessionSdkVersion=" +
      sessionSdkVersion + ", osVersion=" + osVersion + ", logEnvironment=" + logEnvironment +
      ", androidAppInfo=" + androidAppInfo + ")"
  }
}
