/*
 * Keeps one private field per setting, and every public setter changes its field through update,
 * which rebuilds the whole row list from all fields and redraws it; setters may therefore come in
 * any order. buildRows flattens the fields into five row kinds in a fixed order. The rows are
 * drawn with two view types built in code, a TextView or a SwitchCompat. Taps and toggle changes
 * become SettingsIntents on intentSubject as they happen; only the debug menu row calls its
 * listener directly.
 */
package com.global.settings.ui.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.global.debug_menu.api.ui.DebugConfigListener
import com.global.guacamole.data.signin.SignInLinksDTO
import com.global.player.R
import com.global.settings.domain.BrandSettings
import com.global.settings.ui.AlexaStatus
import com.global.settings.ui.LinkingStartSource
import com.global.settings.ui.SettingsIntent
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The rows of the settings screen: the brands' station settings, then the general options, the
 * legal links and the app version. The activity sets what each row shows; a tap or a toggle goes to
 * [intentSubject] as a [SettingsIntent]. The notification QR code is asked for through the
 * presenter (a tap on the version), which opens it only in developer mode; the debug menu row also
 * shows only in developer mode.
 */
class SettingsAdapter(
    private val intentSubject: PublishSubject<SettingsIntent>,
    private val activity: ComponentActivity,
    private val debugConfigListener: DebugConfigListener,
    @Suppress("UNUSED_PARAMETER") openNotificationQRCode: () -> Unit,
) : RecyclerView.Adapter<SettingsAdapter.RowViewHolder>() {

    /**
     * Header and Toggle keep string resource ids that are resolved at bind time, while Item,
     * Action and Text keep ready text. Item and Toggle hold functions, so each intent is built
     * when the user acts, and a toggle's intent receives the new checked value.
     */
    private sealed class Row {
        data class Header(@StringRes val text: Int) : Row()
        data class Item(val text: String, val intent: () -> SettingsIntent) : Row()
        data class Action(val text: String, val onClick: () -> Unit) : Row()
        data class Toggle(@StringRes val text: Int, val checked: Boolean, val intent: (Boolean) -> SettingsIntent) : Row()
        data class Text(val text: String) : Row()
    }

    /**
     * Before the activity calls the setters, the brand list is empty and the visibility flags are
     * false, which hides the rows they control.
     */
    private var brandItems: List<BrandSettings> = emptyList()
    private var stationSettingsHeaderVisible = false
    private var topicSelectionEnabled = false
    private var manageAudienceEnabled = false
    private var userConsentEnabled = false
    private var darkModeEnabled = false
    private var paywallEnabled = false
    private var hdToggleVisible = false
    private var hdToggleChecked = false
    private var hdRadioDescriptionVisible = false
    /**
     * Starts true, like the presenter's auto-delete store default, though the row stays hidden
     * until it is made visible.
     */
    private var autoDeletePodcastDownloads = true
    private var autoDeletePodcastDownloadsVisible = false
    private var downloadOverMeteredNetwork = false
    /**
     * While this is null, the four legal link rows are left out.
     */
    private var legalLinks: SignInLinksDTO? = null
    private var alexaStatus = AlexaStatus()
    /**
     * An empty string hides the version row, which is the only row in this list that requests the
     * notification QR code.
     */
    private var versionString = ""

    private var rows: List<Row> = emptyList()

    /**
     * Each setter rebuilds every row and redraws the list, so five calls in a row mean five full
     * rebuilds.
     */
    fun setData(items: List<BrandSettings>) = update { brandItems = items }
    fun setStationSettingsHeaderVisibility(visible: Boolean) = update { stationSettingsHeaderVisible = visible }
    fun enableTopicSelection(enabled: Boolean) = update { topicSelectionEnabled = enabled }
    fun enableManageAudience(enabled: Boolean) = update { manageAudienceEnabled = enabled }
    fun enableUserConsent(enabled: Boolean) = update { userConsentEnabled = enabled }
    fun enableDarkMode(enabled: Boolean) = update { darkModeEnabled = enabled }
    fun enablePaywall(enabled: Boolean) = update { paywallEnabled = enabled }
    fun setHdToggleVisibility(visible: Boolean) = update { hdToggleVisible = visible }
    fun setHdToggleChecked(checked: Boolean) = update { hdToggleChecked = checked }
    fun setHdRadioDescriptionVisibility(visible: Boolean) = update { hdRadioDescriptionVisible = visible }
    fun setAutoDeletePodcastDownloads(enabled: Boolean) = update { autoDeletePodcastDownloads = enabled }
    fun setAutoDeletePodcastDownloadsVisibility(visible: Boolean) = update { autoDeletePodcastDownloadsVisible = visible }
    fun setDownloadOverMeteredNetwork(enabled: Boolean) = update { downloadOverMeteredNetwork = enabled }
    fun setLegalLinks(links: SignInLinksDTO) = update { legalLinks = links }
    fun enableAlexa(status: AlexaStatus) = update { alexaStatus = status }
    fun setVersionString(version: String) = update { versionString = version }

    /** The presenter fills the general and manage-content rows once they are shown. */
    fun onAttach() {
        // Sent on every attach, so the presenter rereads the flags and preferences each time the
        // list is attached.
        intentSubject.onNext(SettingsIntent.GeneralSettingsViewReady)
        intentSubject.onNext(SettingsIntent.ManageContentViewReady)
    }

    /** The rows hold no subscriptions, so there is nothing to release on detach or destroy. */
    fun onDetach() = Unit

    fun onDestroy() = Unit

    /**
     * Runs the field change, rebuilds the rows, then calls notifyDataSetChanged. With no diffing,
     * every visible row rebinds and no move or insert animations run.
     */
    private inline fun update(change: () -> Unit) {
        change()
        rows = buildRows()
        notifyDataSetChanged()
    }

    private fun string(@StringRes id: Int) = activity.getString(id)

    private fun buildRows(): List<Row> = buildList {
        // Both conditions are needed: a visible header with zero brands shows neither the header
        // nor any brand row.
        if (stationSettingsHeaderVisible && brandItems.isNotEmpty()) {
            add(Row.Header(R.string.settings_station_settings_header))
            // Each row captures its own brand, so the intent names the brand that was tapped.
            brandItems.forEach { brand -> add(Row.Item(brand.title) { SettingsIntent.BrandSettingClicked(brand) }) }
        }
        add(Row.Header(R.string.settings_general_header))
        if (alexaStatus.isEnabled) {
            // Only the text depends on the linked state; the tap sends the same intent either way,
            // with the settings source.
            val text = if (alexaStatus.isLinked) R.string.alexa_account_linked_text else R.string.alexa_account_link_text
            add(Row.Item(string(text)) { SettingsIntent.AlexaAccountLinking(LinkingStartSource.SETTINGS) })
        }
        add(Row.Item(string(R.string.sleep_timer)) { SettingsIntent.SleepTimerClicked(activity) })
        add(Row.Item(string(R.string.settings_autoplay)) { SettingsIntent.PlaybackAutoplayClicked })
        add(Row.Item(string(R.string.settings_catchup_autodownloads)) { SettingsIntent.CatchupAutodownloadsClicked })
        add(Row.Item(string(R.string.notification_management_title)) { SettingsIntent.ManageNotificationsClicked })
        if (topicSelectionEnabled) add(Row.Item(string(R.string.settings_topic_selection)) { SettingsIntent.TopicSelectionClicked })
        if (manageAudienceEnabled) add(Row.Item(string(R.string.manage_audience_settings_item)) { SettingsIntent.ManageAudienceClicked })
        if (darkModeEnabled) add(Row.Item(string(R.string.dark_mode_header_title)) { SettingsIntent.DarkModeClicked })
        // The presenter's general-settings reducer sets paywallEnabled from developer mode, which
        // ties this row and the next one to it.
        if (paywallEnabled) add(Row.Item(string(R.string.settings_subscriptions)) { SettingsIntent.PaywallClicked })
        // Shown with the paywall row, in developer mode; the debug menu opens in place of the list.
        if (paywallEnabled) add(Row.Action(string(R.string.settings_debug_menu)) { debugConfigListener.openDebug() })
        // The HD radio toggle and its description have separate flags, but the presenter sets both
        // from one feature read.
        if (hdToggleVisible) add(Row.Toggle(R.string.settings_hd_radio, hdToggleChecked) { SettingsIntent.HdRadioEnabledChanged(it) })
        if (hdRadioDescriptionVisible) add(Row.Text(string(R.string.settings_hd_radio_description)))
        if (autoDeletePodcastDownloadsVisible) {
            add(Row.Toggle(R.string.settings_auto_delete_podcast_downloads, autoDeletePodcastDownloads) {
                SettingsIntent.AutoDeletePodcastDownloadsSettingChanged(it)
            })
        }
        // This toggle has no visibility flag and is always listed.
        add(Row.Toggle(R.string.settings_download_over_metered_network, downloadOverMeteredNetwork) {
            SettingsIntent.DownloadOverMeteredNetworkSettingChanged(it)
        })
        if (userConsentEnabled) add(Row.Item(string(R.string.settings_user_consent)) { SettingsIntent.UserConsentClicked })
        add(Row.Item(string(R.string.feedback)) { SettingsIntent.ProvideFeedback })
        // All four legal rows come from one links object, so they appear together or not at all.
        legalLinks?.let { links ->
            add(Row.Item(string(R.string.common_termsAndConditions)) { SettingsIntent.PolicyLinkClicked(links.termsConditionsLink) })
            add(Row.Item(string(R.string.common_privacyPolicy)) { SettingsIntent.PolicyLinkClicked(links.privacyPolicyLink) })
            add(Row.Item(string(R.string.settings_cookie_policy)) { SettingsIntent.PolicyLinkClicked(links.cookiePolicyLink) })
            add(Row.Item(string(R.string.settings_help)) { SettingsIntent.PolicyLinkClicked(links.helpLink) })
        }
        add(Row.Item(string(R.string.settings__item_third_party_license_label)) { SettingsIntent.ThirdPartyLicensesClicked })
        if (versionString.isNotEmpty()) {
            // The tap carries the debug listener; the presenter opens the QR code only in
            // developer mode, and otherwise nothing happens.
            add(Row.Item(versionString) { SettingsIntent.QRCodeRequested(debugConfigListener) })
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Only Toggle rows use the switch type; headers, items, actions and text share the TextView
     * type and its recycled views.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is Row.Toggle) VIEW_TYPE_TOGGLE else VIEW_TYPE_TEXT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val view = if (viewType == VIEW_TYPE_TOGGLE) SwitchCompat(parent.context) else TextView(parent.context)
        // ROW_PADDING_DP is converted to pixels for the screen density, so 16 dp at density 2.0
        // becomes 32 px, applied on all four sides.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_PADDING_DP, parent.resources.displayMetrics).toInt()
        view.setPadding(padding, padding, padding, padding)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val view = holder.itemView
        // Rows are recycled, so each bind sets text, listeners and checked state afresh.
        view.setOnClickListener(null)
        // The casts hold because the view was created for the type that getItemViewType gave this
        // same row.
        when (val row = rows[position]) {
            is Row.Header -> (view as TextView).apply {
                text = string(row.text)
                // Only headers are set to bold, so the other text rows reset the typeface to
                // NORMAL to undo it on recycled views.
                setTypeface(typeface, android.graphics.Typeface.BOLD)
            }
            is Row.Item -> (view as TextView).apply {
                text = row.text
                setTypeface(null, android.graphics.Typeface.NORMAL)
                setOnClickListener { intentSubject.onNext(row.intent()) }
            }
            is Row.Action -> (view as TextView).apply {
                text = row.text
                setTypeface(null, android.graphics.Typeface.NORMAL)
                setOnClickListener { row.onClick() }
            }
            is Row.Text -> (view as TextView).apply {
                text = row.text
                setTypeface(null, android.graphics.Typeface.NORMAL)
            }
            is Row.Toggle -> (view as SwitchCompat).apply {
                // The listener is cleared before isChecked is set; otherwise setting the recycled
                // switch's state would fire the previous row's listener and send a change the user
                // did not make.
                setOnCheckedChangeListener(null)
                text = string(row.text)
                isChecked = row.checked
                // Each user change sends the row's intent with the new value; the presenter saves
                // it and returns a reducer.
                setOnCheckedChangeListener { _, checked -> intentSubject.onNext(row.intent(checked)) }
            }
        }
    }

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val VIEW_TYPE_TEXT = 0
        const val VIEW_TYPE_TOGGLE = 1
        const val ROW_PADDING_DP = 16f
    }
}
