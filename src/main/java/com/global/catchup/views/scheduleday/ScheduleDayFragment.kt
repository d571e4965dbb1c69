package com.global.catchup.views.scheduleday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.global.catchup.databinding.CatchupListFragmentBinding
import com.global.core.behavioral.fragment.BehaviorFragment
import com.global.guacamole.brand.BrandData
import com.global.guacamole.utils.DateUtils
import com.global.player.R
import com.global.ui_components.utils.addSystemBarInsets
import java.util.Date

/**
 * One day of a station's catch-up schedule, opened from the schedule's day list. Its episode list
 * (presenter, intents, items) is not in the project yet, so the screen shows the day it was opened
 * for and goes back. The arguments keep the brand, station and origin that list will need.
 */
class ScheduleDayFragment : BehaviorFragment() {

    private val date: Date? by lazy { requireArguments().getSerializable(DATE_KEY) as? Date }

    private var binding: CatchupListFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CatchupListFragmentBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireNotNull(binding)
        addSystemBarInsets(binding.toolbar)
        date?.let { binding.toolbar.title = DateUtils.formatDateWithDayOrdinalIndicator(it, DATE_PATTERN) }
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left)
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val BRAND_DATA_KEY = "brand_data"
        private const val STATION_ID_KEY = "station_id"
        private const val DATE_KEY = "date_key"
        private const val ORIGIN_KEY = "origin_screen"
        private const val DATE_PATTERN = "EEEE d MMMM"

        fun create(date: Date, brandData: BrandData, stationId: Int, origin: String): ScheduleDayFragment =
            ScheduleDayFragment().apply {
                arguments = bundleOf(
                    DATE_KEY to date,
                    BRAND_DATA_KEY to brandData,
                    STATION_ID_KEY to stationId,
                    ORIGIN_KEY to origin,
                )
            }
    }
}
