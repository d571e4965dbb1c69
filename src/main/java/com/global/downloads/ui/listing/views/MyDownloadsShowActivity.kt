/*
 * Shows the downloaded episodes of one show, which comes from the "SHOW" intent extra, with
 * add-to-library and delete-all buttons above the episode list. The list adapter and the buttons
 * push user clicks into PublishSubjects, which the view exposes as observables for a presenter
 * injected with this view and the show. The presenter's calls come back as setEpisodes,
 * setEpisodesCount, setAddToLibraryButton and the dialog methods. Confirmation dialogs send only
 * accepted answers back through their own subjects. Behaviors registered at construction handle
 * back navigation, the toolbar, the playbar, messages and the presenter's lifecycle.
 */
package com.global.downloads.ui.listing.views

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.global.core.SignInGateOrigin
import com.global.core.behavioral.activity.BehaviorActivity
import com.global.core.behavioral.behaviors.BackToolbarActivityBehavior
import com.global.core.behavioral.behaviors.CanBackActivityBehavior
import com.global.core.behavioral.behaviors.CollapsedPlaybarBehaviour
import com.global.core.behavioral.behaviors.CollapsingToolbarBehavior
import com.global.core.behavioral.behaviors.ISignInActivity
import com.global.core.behavioral.behaviors.ISignInBehavior
import com.global.core.behavioral.behaviors.MessageBehavior
import com.global.core.behavioral.behaviors.SupportedSignInBehaviour
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.downloads.domain.MyDownloadsShow
import com.global.downloads.impl.databinding.MydownloadsShowActivityBinding
import com.global.downloads.mydownloads.DownloadProgressIndication
import com.global.downloads.ui.listing.presenters.MyDownloadsShowPresenter
import com.global.guacamole.data.bff.catchup.CatchUpEpisodeDTO
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.utils.time.TimeUtils
import com.global.player.R
import com.global.ui_components.dialog.createAlertDialog
import com.global.ui_components.utils.handleTopInsets
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import kotlin.Pair
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class MyDownloadsShowActivity : BehaviorActivity(), KoinComponent,
    IMyDownloadsShowView, ISignInActivity, SupportedSignInBehaviour {

    /**
     * These four are assigned only in onCreate, so any view method called before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MydownloadsShowActivityBinding
    lateinit var downloadsListAdapter: MyDownloadsEpisodeListAdapter
    lateinit var buttonAddToLibrary: Button
    lateinit var buttonDelete: Button
    private val disposables = CompositeDisposable()

    /**
     * The presenter is built on first access and reads show at that moment, so the intent must
     * already carry the extra.
     */
    private val presenter by inject<MyDownloadsShowPresenter> { parametersOf(this, show) }
    private val signInBehaviorLazy = inject<ISignInBehavior>()
    private val downloadProgressIndicationLazy = inject<DownloadProgressIndication>()
    private val messageBusLazy = inject<IMessageBus>()
    private val timeUtilsLazy = inject<TimeUtils>()
    /**
     * A PublishSubject delivers only to subscribers present at emission time, so clicks made
     * before the presenter subscribes are dropped.
     */
    private val playItemClicks = PublishSubject.create<Pair<MyDownloadsEpisodeActionClicked,
            MyDownloadsEpisodeItem>>()
    private val deleteItemClicks = PublishSubject.create<Pair<MyDownloadsEpisodeActionClicked,
            MyDownloadsEpisodeItem>>()
    private val downloadItemClicks = PublishSubject.create<MyDownloadsEpisodeItem>()
    private val downloadDialogClicksSubject = PublishSubject.create<MyDownloadsEpisodeItem>()
    /**
     * Emits the added state at click time: true only when the last state set was ADDED.
     */
    private val addToLibraryClicks = PublishSubject.create<Boolean>()
    /**
     * Both delete-all subjects carry the fixed label "show" rather than any show data.
     */
    private val deleteAllClicks = PublishSubject.create<String>()
    private val deleteAllDialogAccepted = PublishSubject.create<String>()
    private val collapsingToolbarBehavior = CollapsingToolbarBehavior(
        appBarLayout = R.id.app_bar_layout,
        collapsingToolbarView = R.id.collapsing_toolbar_image
    )
    /**
     * The non-null cast throws if the "SHOW" extra is missing or of another type; the key must
     * match the one used in newIntent.
     */
    private val show by lazy {
        intent.extras?.get("SHOW") as MyDownloadsShow
    }
    /**
     * Kept so repeated requests reuse one dialog instead of building a new one each time.
     */
    private var deleteAllDialog: AlertDialog? = null
    /**
     * Written only by setAddToLibraryButton; the ADDING and REMOVING states leave it false.
     */
    private var isAddedToLibrary = false

    override fun hasAccessToPremiumFeatures(): Boolean =
        signInBehavior.hasAccessToPremiumFeatures()

    override val playItemClickedObservable: PublishSubject<Pair<MyDownloadsEpisodeActionClicked,
            MyDownloadsEpisodeItem>> = playItemClicks
    override val deleteItemClickedObservable: PublishSubject<Pair<MyDownloadsEpisodeActionClicked,
            MyDownloadsEpisodeItem>> = deleteItemClicks
    override val downloadItemClickedObservable: PublishSubject<MyDownloadsEpisodeItem> = downloadItemClicks
    override val downloadDialogClicks: PublishSubject<MyDownloadsEpisodeItem> =
        downloadDialogClicksSubject
    override val addToLibraryButtonClickObservable: PublishSubject<Boolean> = addToLibraryClicks
    override val deleteAllButtonClickObservable: PublishSubject<String> = deleteAllClicks
    override val deleteAllDialogAcceptedObservable: PublishSubject<String> = deleteAllDialogAccepted

    private val collapsedPlaybarBehavior = CollapsedPlaybarBehaviour(true)
    private val backToolbarBehavior = BackToolbarActivityBehavior()

    private val bottomSheetContainerLazy: Lazy<BottomSheetContainer> = inject()

    /**
     * Behaviors are added during construction, so they are registered before onCreate runs.
     */
    init {

        addBehavior(CanBackActivityBehavior())
        addBehavior(backToolbarBehavior)
        addBehavior(collapsedPlaybarBehavior)

        addBehavior(collapsingToolbarBehavior)

        // The lambda defers presenter injection until the behavior first asks for it.
        addBehavior(PresenterBehavior(this) { presenter })

        addBehavior(
            behavior = MessageBehavior(
                { messageBusLazy.value },
                R.id.content_coordinator
            )
        )
    }

    override fun onBackPressed() {
        // If hideIfExpanded returns true, that back press is treated as handled (the code suggests
        // it collapsed an expanded sheet) and the activity stays open; otherwise normal back
        // handling runs.
        if (bottomSheetContainerLazy.value.hideIfExpanded().not()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT))
        super.onCreate(savedInstanceState)
        binding = MydownloadsShowActivityBinding.inflate(layoutInflater).apply {
            // Pads the app bar for the status bar, which is transparent in edge-to-edge mode.
            appBarLayout.handleTopInsets()
        }
        setContent {
            // The layout fills the screen: without a size, AndroidView measures it to its content. The
            // behaviors first looked for the toolbar before the layout was in the window: once it is,
            // the toolbar becomes the action bar and shows the show's title.
            AndroidView(factory = { binding.root }, modifier = Modifier.fillMaxSize(), update = {
                backToolbarBehavior.onContentViewAvailable(this@MyDownloadsShowActivity)
            })
        }
        title = show.title
        // The !! throws if the inflated layout has no view with this id.
        binding.root.findViewById<LinearLayout>(R.id.buttons_bar)!!.visibility = View.VISIBLE
        buttonAddToLibrary = binding.root.findViewById(R.id.add_to_library_button)!!
        buttonAddToLibrary.setOnClickListener {
            addToLibraryClicks.onNext(isAddedToLibrary)
        }
        buttonDelete = binding.root.findViewById(R.id.delete_button)!!
        // Both delete paths use the literal "show", the same label the dialog sends on acceptance.
        buttonDelete.setOnClickListener { deleteAllClicks.onNext("show") }
        downloadsListAdapter = MyDownloadsEpisodeListAdapter(
            playItemClickedObservable = playItemClicks,
            deleteItemClickedObservable = deleteItemClicks,
            downloadItemObservable = downloadItemClicks,
            downloadProgressIndicationLazy.value,
            timeUtilsLazy.value
        )
        binding.episodeList.adapter = downloadsListAdapter
        // If the divider drawable cannot be loaded, the decoration keeps its default divider.
        binding.episodeList.addItemDecoration(
            DividerItemDecoration(binding.episodeList.context, RecyclerView.VERTICAL).also {
                val drawable = binding.episodeList.context
                    .getDrawable(R.drawable.divider)
                if (drawable != null) {
                    it.setDrawable(drawable)
                }
            }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun showDeleteAllDialog() {
        // Builds the dialog on the first call only; later calls show the same instance again.
        deleteAllDialog = deleteAllDialog ?: createAlertDialog(
            context = this,
            title = getString(R.string.my_library_delete_all_dialog_title),
            description = getText(R.string.my_library_delete_all_dialog_text),
            acceptButtonText = getString(R.string.my_library_delete_all_dialog_delete_text),
            cancelButtonText = getString(R.string.my_library_delete_all_dialog_cancel_text),
            callback = { result ->
                if (result) {
                    // Only acceptance emits; cancelling just closes the dialog.
                    deleteAllDialogAccepted.onNext("show")
                }
            }
        )
        deleteAllDialog?.show()
    }

    override fun setVisibilityOfEmptyMessage(isVisible: Boolean) {
        binding.emptyScreen.apply {
            // The description text is set again on every call, whether the message is being shown
            // or hidden.
            description.text = getString(R.string.my_library_shows_no_items)
            root.isVisible = isVisible
        }
    }

    override fun setEpisodes(episodes: List<MyDownloadsEpisodeItem>) {
        downloadsListAdapter.set(episodes)
    }

    /**
     * Only zero or more items matter here: count 0 disables the button and any positive count
     * enables it, while the label stays the same.
     */
    override fun setEpisodesCount(count: Int) {
        buttonDelete.text = resources.getString(R.string.my_library_delete_all_button)
        buttonDelete.isEnabled = count > 0
    }

    override fun setAddToLibraryButton(addedToLibraryState: CatchUpEpisodeDTO.AddedToLibraryState) {
        // Example: REMOVING gives isAddedToLibrary false, an unclickable button and the "removing"
        // label, so a click in that state emits nothing.
        isAddedToLibrary = addedToLibraryState == CatchUpEpisodeDTO.AddedToLibraryState.ADDED
        // Only the two settled states accept clicks; the in-progress states lock the button until
        // the presenter reports a result.
        when (addedToLibraryState) {
            CatchUpEpisodeDTO.AddedToLibraryState.ADDED,
            CatchUpEpisodeDTO.AddedToLibraryState.NOT_ADDED -> buttonAddToLibrary.isClickable = true
            else -> buttonAddToLibrary.isClickable = false
        }
        when (addedToLibraryState) {
            CatchUpEpisodeDTO.AddedToLibraryState.ADDED -> {
                buttonAddToLibrary.text = this.resources.getString(R.string.remove_show)
            }
            CatchUpEpisodeDTO.AddedToLibraryState.NOT_ADDED -> {
                buttonAddToLibrary.text = this.resources.getString(R.string.add_to_library)
            }
            CatchUpEpisodeDTO.AddedToLibraryState.ADDING -> {
                buttonAddToLibrary.text = this.resources.getString(R.string.adding)
            }
            CatchUpEpisodeDTO.AddedToLibraryState.REMOVING -> {
                buttonAddToLibrary.text = this.resources.getString(R.string.removing)
            }
        }
    }

    /**
     * Builds a new dialog on every call. This dialog and the mobile-network dialog emit through
     * the same subject, so the emitted item alone does not show which dialog was confirmed.
     */
    override fun showDeleteEpisodeConfirmationDialog(episodeItem: MyDownloadsEpisodeItem) {
        createAlertDialog(
            context = this,
            title = getString(R.string.podcast_delete_episode_dialog_title),
            description = getString(R.string.my_library_delete_radio_episode_dialog_description),
            acceptButtonText = getString(R.string.podcast_delete_episode_dialog_delete_text),
            cancelButtonText = getString(R.string.podcast_delete_episode_dialog_cancel_text),
            callback = { result ->
                if (result) downloadDialogClicksSubject.onNext(episodeItem)
            }
        ).show()
    }

    /**
     * Accepting emits the item through downloadDialogClicksSubject; declining emits nothing.
     */
    override fun showDownloadOverMobileNetworkDialog(episodeDownload: MyDownloadsEpisodeItem) {
        createAlertDialog(
            context = this,
            title = getString(R.string.download_over_mobile_networks_title),
            description = getString(R.string.download_over_mobile_networks_description),
            acceptButtonText = getString(R.string.download_over_mobile_networks_enable_text),
            cancelButtonText = getString(R.string.download_over_mobile_networks_cancel_text),
            callback = { result ->
                if (result) downloadDialogClicksSubject.onNext(episodeDownload)
            }
        ).show()
    }

    /**
     * Resolved from Koin on first access and reused after that.
     */
    override val signInBehavior: ISignInBehavior
        get() = signInBehaviorLazy.value

    /**
     * Hands the gate to the sign-in behavior, which runs onAuthenticated only if that behavior
     * decides to.
     */
    override fun showSignInGate(origin: SignInGateOrigin, onAuthenticated: () -> Unit) {
        signInBehavior.signInIfRequired(this, origin, onAuthenticated)
    }

    companion object {
        /**
         * Puts the show in the bundle under "SHOW", the key the show property reads; bundleOf
         * throws for value types a Bundle cannot hold.
         */
        fun newIntent(context: Context, show: MyDownloadsShow) = Intent(
            context,
            MyDownloadsShowActivity::class.java
        ).putExtras(
            bundleOf("SHOW" to show)
        )

        fun startActivity(context: Context, show: MyDownloadsShow) {
            context.startActivity(newIntent(context, show))
        }
    }
}

/**
 * Asks a yes/no question; the dialog closes on either button and [callback] gets true for accept.
 */
private fun createAlertDialog(
    context: Activity,
    title: String,
    description: CharSequence,
    acceptButtonText: String,
    cancelButtonText: String,
    callback: (Boolean) -> Unit
): AlertDialog {
    // Declaring it lateinit lets the button listeners refer to the dialog before it is assigned;
    // they only run on a click, after the assignment.
    lateinit var dialog: AlertDialog
    dialog = context.createAlertDialog(title, description, acceptButtonText, cancelButtonText) {
        // Each button closes the dialog first and then reports the choice, so a callback never
        // sees the dialog still open.
        acceptBtnClickListener { dialog.dismiss(); callback(true) }
        cancelBtnClickListener { dialog.dismiss(); callback(false) }
    }
    return dialog
}
