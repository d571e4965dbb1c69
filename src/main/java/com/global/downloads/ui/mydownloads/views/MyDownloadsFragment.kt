/*
 * Shows the list of downloaded shows and forwards user actions to registered listeners. The
 * presenter is injected with the fragment's refresh behavior, and in onAttach both are added as
 * behaviors. The presenter then drives the screen through the IMyDownloadsView calls: fill the
 * adapter, toggle the empty state, or start a show's activity. Row clicks fan out to every
 * registered listener. The binding exists only between onCreateView and onDestroyView, so methods
 * that dereference it with !! need the view to be alive.
 */
package com.global.downloads.ui.mydownloads.views

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.core.behavioral.lifecycle.behaviors.PresenterBehavior
import com.global.core.view.refresh.RefreshBehavior
import com.global.downloads.domain.DownloadedShow
import com.global.downloads.domain.MyDownloadsShow
import com.global.downloads.impl.databinding.MydownloadsFragmentBinding
import com.global.downloads.ui.listing.views.MyDownloadsShowActivity
import com.global.downloads.ui.mydownloads.presenters.MyDownloadsPresenter
import com.global.guacamole.navigation.SelectedListener
import com.global.player.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

internal class MyDownloadsFragment : BehaviorFragment(), IMyDownloadsView, SelectedListener {

    /**
     * The fragment passes its refresh behavior as the presenter's constructor parameter.
     */
    private val presenter by inject<MyDownloadsPresenter> { parametersOf(refresh) }
    /**
     * Listeners are called in the order they were added. Duplicates are not filtered, so a
     * listener added twice receives each click twice.
     */
    private val listeners = mutableListOf<MyDownloadsViewListener>()
    private var binding: MydownloadsFragmentBinding? = null

    /**
     * Lives as long as the fragment, not the view, so the shown items survive a view being
     * recreated.
     */
    private val adapter = MyDownloadsAdapter { show ->
        listeners.forEach { it.onShowClicked(show) }
    }
    /**
     * The presenter's inject is lazy and first read in onAttach, after construction. By then
     * refresh is already set, even though it is declared below.
     */
    private val refresh = RefreshBehavior(R.id.swipe_refresh)

    override fun addListener(listener: MyDownloadsViewListener) {
        listeners.add(listener)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        addBehavior(PresenterBehavior(this, presenter))
        addBehavior(refresh)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MydownloadsFragmentBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first. This stops it from keeping a
        // reference to the destroyed RecyclerView.
        binding?.downloadedShowsList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Smooth-scrolls the list back to the first row.
     */
    override fun onReselected() {
        binding!!.downloadedShowsList.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.downloadedShowsList.adapter = adapter
    }

    override fun removeListener(listener: MyDownloadsViewListener) {
        listeners.remove(listener)
    }

    override fun setDownloadedShows(shows: List<DownloadedShow>, showBadgeLine: Boolean) {
        // Assigned before set so that rows bound from the new list already see the new flag value.
        adapter.showBadgeLine = showBadgeLine
        adapter.set(shows)
    }

    override fun setVisibilityOfEmptyScreen(visibility: Boolean) {
        binding!!.emptyState.container.isVisible = visibility
    }

    override fun showMyDownloads(show: MyDownloadsShow) {
        // context is null once the fragment is detached, and then no activity is started.
        context?.let { context ->
            MyDownloadsShowActivity.startActivity(context, show)
        }
    }
}
