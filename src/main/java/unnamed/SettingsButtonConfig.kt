/*
 * Holds a button's enabled and loading flags, which default to enabled and not loading.
 */
package unnamed

data class SettingsButtonConfig(
        val enabled: Boolean = true,
        val loading: Boolean = false
)
