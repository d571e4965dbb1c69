/*
 * Shows a tracklist for one brand and station, and relays what the user does with it to registered
 * MyRadioViewListener objects. create() stores the brand and station in the arguments. onAttach
 * then injects a presenter built from them, and onViewCreated wires the adapter's callbacks so
 * that each event fans out to every listener. The presenter drives the display through the
 * IMyRadioView methods. Those methods go through binding, so they only work between onCreateView
 * and onDestroyView. Two companion flags shared by every instance record a double click and replay
 * it as a back-to-live event in the next onViewCreated.
 */
package com.global.myradio.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior
import com.global.guacamole.brand.BrandData
import com.global.guacamole.data.bff.navigation.Link
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.messages.StyledConfirmationMessage
import com.global.guacamole.navigation.INavigator
import com.global.guacamole.playback.tracks.data.ITrackInfo
import com.global.guacamole.playback.tracks.models.Tracklist
import com.global.guacamole.ui.OnBackListener
import com.global.analytics.api.AnalyticsLogger
import com.global.myradio.databinding.MyradioFragmentBinding
import com.global.myradio.models.MyRadioTrackInfo
import com.global.myradio.presenters.MyRadioPresenter
import com.global.player.R
import com.global.ui_components.utils.addSystemBarInsets
import java.util.LinkedList
import java.util.Objects
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class MyRadioFragment : BehaviorFragment(), IMyRadioView, OnBackListener {

    /**
     * The presenter is built for this fragment's brand and station.
     */
    val presenter: MyRadioPresenter by inject { parametersOf(brandData, stationId) }
    private val messageBus: IMessageBus by inject()
    private val analyticsLogger: AnalyticsLogger by inject()
    private val navigator: INavigator by inject()
    /**
     * Each event is sent to all listeners in the order they were added. A listener added twice is
     * notified twice, and removeListener drops only its first occurrence.
     */
    private val listeners: MutableList<MyRadioViewListener> = LinkedList()
    /**
     * Lazy because requireContext() needs an attached fragment. Its first use comes in onAttach's
     * state lambda or in onViewCreated.
     */
    val tracklistAdapter by lazy { MyRadioTracklistAdapter(requireContext(), analyticsLogger, navigator) }
    /**
     * The cast throws if "brand_data" is missing. stationId stays a nullable Serializable, which
     * create() fills with an Int.
     */
    private val brandData by lazy { arguments?.getSerializable("brand_data") as BrandData }
    private val stationId by lazy { arguments?.getSerializable("station_id") }
    /**
     * Holds a value only from onCreateView until onDestroyView. Every binding!! elsewhere throws
     * outside that window.
     */
    private var binding: MyradioFragmentBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading presenter here triggers its injection, which reads brandData and stationId. The
        // arguments must therefore be set before attach, as create() does.
        addBehavior(PresenterBehavior(this, presenter))
        // The lambda supplies the tracklist view while a binding exists and the adapter otherwise.
        addBehavior(
            SaveInstanceStateBehavior(
                "myradio_tracklist_key",
                { binding?.trackList ?: tracklistAdapter }
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyradioFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * Back-to-live events report false, except the one from onBackPressed, which reports true.
     */
    private fun navigationOnClick() {
        listeners.forEach { it.onBackToLiveClicked(false) }
    }

    private fun forEachListener(action: (MyRadioViewListener) -> Unit) {
        listeners.forEach(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            myradioFragmentToolbar.addSystemBarInsets()
            myradioFragmentToolbar.title = activity?.getString(R.string.myradio_compliance_reject)
            myradioFragmentToolbar.setNavigationOnClickListener { navigationOnClick() }

            val myRadioTracklistView = trackList
            myRadioTracklistView.setAdapter(tracklistAdapter)
            (arguments?.getSerializable("tracks") as Tracklist?)?.let {
                arguments?.let { itArgs ->
                    tracklistAdapter.virtualizeSwipeHeroForTransition(itArgs.getFloat("swipe_position", 0.0f))
                }
                // The current track is wrapped in MyRadioTrackInfo with 0 as its second argument.
                myRadioTracklistView.setCurrentTrack(MyRadioTrackInfo(it.currentTrack, 0))
                myRadioTracklistView.setUpcomingTracks(it.upcomingTracks)
            }
        }
        // A hero swipe is treated the same as a back-to-live tap.
        tracklistAdapter.heroSwipeListener = OnHeroSwipeListener {
            notifyBackToLiveFromTap()
        }
        tracklistAdapter.presenterLinkTapListener =
            OnPresenterLinkTapListener { presenterLink ->
                listeners.forEach {
                    it.onPresenterLinkTapped(presenterLink)
                }
            }
        tracklistAdapter.trackRemovedListener = OnTrackRemovedListener { trackIndex: Int ->
            listeners.forEach { it.onTrackRemoved(trackIndex) }
        }
        tracklistAdapter.onBackToLiveClickListener = OnBackToLiveClickListener {
            listeners.forEach { it.onBackToLiveClicked(false) }
        }
        tracklistAdapter.voteListener = object : OnVoteListener {
            override fun onVoteUpClicked() {
                forEachListener { it.onVoteUp() }
            }

            override fun onVoteDownClicked() {
                forEachListener { it.onVoteDown() }
            }

            override fun onVoteDownAnimationEnd() {
                forEachListener { it.onVoteDownAnimationEnd() }
            }
        }
        // Posting delays the replay until after this callback returns. Clearing the flag at once
        // makes the replay fire only one time.
        if (pendingDoubleClick) {
            view.post {
                notifyBackToLiveClicked()
            }
            pendingDoubleClick = false
        }
        // From this point, onLiveRadioDoubleClicked records double clicks.
        viewActive = true
    }

    override fun setLabelBrand(brandData: BrandData) {
        // The label is the my_radio_label string with the brand title filled in.
        tracklistAdapter.heroLabel = getString(R.string.my_radio_label, brandData.title)
    }

    override fun setCurrentTrack(currentTrack: ITrackInfo) {
        // Throws if the presenter calls this while no view exists.
        binding!!.trackList.setCurrentTrack(currentTrack)
    }

    override fun setUpcomingTracks(upcomingTracks: List<ITrackInfo>) {
        binding!!.trackList.setUpcomingTracks(upcomingTracks)
    }

    override fun getUpcomingTracks(): List<ITrackInfo> {
        // Reads the list straight from the view, so it reflects what is shown right now.
        return binding!!.trackList.upcomingTracks
    }

    override fun addListener(listener: MyRadioViewListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: MyRadioViewListener) {
        listeners.remove(listener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        view?.removeCallbacks(null)
        binding = null
        // Double clicks that arrive while no view exists are no longer recorded.
        viewActive = false
    }

    private fun notifyBackToLiveClicked() {
        listeners.forEach { it.onBackToLiveClicked(false) }
    }

    private fun notifyBackToLiveFromTap() {
        forEachListener { it.onBackToLiveClicked(false) }
    }

    override fun setVotingEnabled(enabled: Boolean) {
        tracklistAdapter.setVotingEnabled(enabled)
    }

    override fun showMyRadioComplianceReminder() {
        // The title has brandData.title filled in. Both strings pass through requireNonNull before
        // the message is posted.
        messageBus.postMessage(
            StyledConfirmationMessage(
                Objects.requireNonNull(
                    getString(
                        R.string.myradio_compliance_reminder_title,
                        brandData.title
                    )
                ),
                Objects.requireNonNull(getString(R.string.myradio_compliance_reminder_subtitle)),
                6000
            ), 1000
        )

    }

    override fun backToLive() {
        // Hops to the UI thread so listeners are notified there. If the fragment has no activity,
        // nothing happens.
        activity?.runOnUiThread {
            notifyBackToLiveClicked()
        }
    }

    override fun onBackPressed(): Boolean {
        // The back press is always consumed, with true telling listeners it came from the back
        // key.
        listeners.forEach { it.onBackToLiveClicked(true) }
        return true
    }


    companion object {
        /**
         * These flags live in the companion, so every instance shares them.
         */
        var viewActive = false // true from onViewCreated until onDestroyView
        var pendingDoubleClick = false // a double click seen while the view was active, handled in the next onViewCreated

         /*Called if the user double clicks while showing any my radio view */
        @Suppress("unused")
        fun onLiveRadioDoubleClicked() {
            // A double click is kept only while a view is active. The next onViewCreated replays
            // it and resets the flag.
            if (viewActive) pendingDoubleClick = true
        }

        /**
         * The station id is stored as a boxed Int, which stationId later reads back as a
         * Serializable.
         */
        fun create(brandData: BrandData, stationId: Int): Fragment {
            return MyRadioFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("brand_data", brandData)
                    putSerializable("station_id", stationId)
                }
            }
        }

        /**
         * A navigation Link that carries the brand and station id, the same values create() needs.
         */
        class GoToMyRadioLink(val brand: BrandData, val stationId: Int) : Link()
    }
}
