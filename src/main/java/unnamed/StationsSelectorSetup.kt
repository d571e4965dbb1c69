/*
 * Wires the stations selector into an MviCore when invoked with the core and a coroutine scope. It
 * creates three shared list holders, reads two feature flags once, registers intent resolvers,
 * builds a StationsSelectorContext and appends the processors to core.processorStreamList in the
 * order written. The holders are the shared state: the context and several processors receive the
 * same Ref objects, so a list stored by one of them is what the others read next.
 */
package unnamed

import com.global.corecontracts.IResourceProvider
import com.global.design_system.bottom_sheet.BottomSheetContainer
import com.global.feature_toggle.api.Feature
import com.global.feature_toggle.api.FeatureFlagProvider
import com.global.guacamole.messages.IMessageBus
import com.global.guacamole.mvi3.MviCore
import com.global.stations_selector.api.HideStationsSelectorUseCase
import com.global.stations_selector.api.ShowStationsSelectorUseCase
import com.global.stations_selector.api.VisibleBrandHubStationInteractor
import com.global.stations_selector.domain.DeleteMyStationsChoicesUseCase
import com.global.stations_selector.domain.GetStationsByTypeUseCase
import com.global.stations_selector.domain.GetStationsMetadataUseCase
import com.global.stations_selector.domain.SaveMyStationsUseCase
import com.global.stations_selector.ui.OnShowStationsPressedProcessor
import com.global.stations_selector.ui.RxProcessor1
import com.global.stations_selector.ui.RxProcessor2
import com.global.stations_selector.ui.SequentialProcessor1
import com.global.stations_selector.ui.SequentialProcessor2
import com.global.stations_selector.ui.SequentialProcessor3
import com.global.stations_selector.ui.SequentialProcessor4
import com.global.stations_selector.ui.SequentialProcessor5
import com.global.stations_selector.ui.SequentialProcessor6
import com.global.stations_selector.ui.SequentialProcessor7
import com.global.stations_selector.ui.SequentialProcessor8
import com.global.stations_selector.ui.StationsSelectorContext
import com.global.stations_selector.utils.MyStationsAnalytics
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class StationsSelectorSetup(
    private val getStationsByType: GetStationsByTypeUseCase,
    private val getStationsMetadata: GetStationsMetadataUseCase,
    private val saveMyStations: SaveMyStationsUseCase,
    private val deleteChoices: DeleteMyStationsChoicesUseCase,
    private val showSelector: ShowStationsSelectorUseCase,
    private val hideSelector: HideStationsSelectorUseCase,
    private val bottomSheet: BottomSheetContainer,
    private val analytics: MyStationsAnalytics,
    private val messageBus: IMessageBus,
    private val resourceProvider: IResourceProvider,
    private val visibleBrandHubStation: VisibleBrandHubStationInteractor,
    private val featureFlags: FeatureFlagProvider,
) : Function2<MviCore, CoroutineScope, Unit> {

  override fun invoke(core: MviCore, scope: CoroutineScope) {
    // Ref.ObjectRef wraps each list so that replacing the element is seen by every holder of the
    // same ref. This one carries the station metadata list and starts empty.
    val ref = Ref.ObjectRef<List<StationUiModel?>>()
    ref.element = emptyList()

    // Holds the brand hub stations; only the context and the brand hub selection processor receive
    // it.
    val ref2 = Ref.ObjectRef<List<BrandHubStationUiModel?>>()
    ref2.element = emptyList()

    // Holds the filtered stations as an ArrayList, so holders can also change it in place. It is
    // shared with the context and five processors.
    val ref3 = Ref.ObjectRef<ArrayList<StationUiModel?>>()
    ref3.element = ArrayList<StationUiModel?>()

    // Both flags are read once per invoke and passed on as plain booleans, so a later flag change
    // reaches these processors only if invoke runs again.
    val isResetEnabled = featureFlags.isEnabled(Feature.RESET_MY_STATIONS)
    val isBrandHubEnabled = featureFlags.isEnabled(Feature.RIVIERA_BRAND_HUB)

    // Registered as intent resolvers with code 11. A second IntentResolvers instance, with code
    // 10, is added further down as a processor.
    core.registerIntentResolvers(IntentResolvers(core, 11.toByte()))
    val contract = StationsSelectorContext(
      bottomSheetContainer = bottomSheet,
      analytics = analytics,
      getStationsByType = getStationsByType,
      stationsMetadata = ref,
      brandHubStations = ref2,
      filteredStations = ref3,
      core = core,
      isResetMyStationsEnabled = isResetEnabled,
      deleteMyStationsChoicesUseCase = deleteChoices,
      saveMyStationsUseCase = saveMyStations,
      messageBus = messageBus,
      resourceProvider = resourceProvider
    )

    core.processorStreamList.add(RxProcessor1(core, contract))

    val showProcessor = ShowSelectorProcessor(showSelector, 1.toByte())

    core.processorStreamList.add(SequentialProcessor1(showProcessor))

    val hideProcessor = HideSelectorProcessor(25.toByte(), hideSelector)

    core.processorStreamList.add(SequentialProcessor2(hideProcessor))

    // Wrapped in RxProcessor2 together with the core, like the context's RxProcessor1. The
    // remaining processors are wrapped in numbered SequentialProcessor types.
    core.processorStreamList.add(
      RxProcessor2(
        core,
        OnShowStationsPressedProcessor(ref3, getStationsMetadata, ref, isResetEnabled)
      )
    )

    val selectionProcessor = BrandHubSelectionProcessor(
      analytics,
      visibleBrandHubStation,
      hideSelector,
      ref2,
      ref3,
      7.toByte()
    )

    core.processorStreamList.add(SequentialProcessor3(selectionProcessor))

    val listProcessor = StationsListProcessor(ref3, ref, isResetEnabled)

    core.processorStreamList.add(SequentialProcessor4(listProcessor))

    // This is the only consumer of the brand hub flag, and it also receives the core directly.
    val processor = StationsFilterProcessor(
      ref3,
      isBrandHubEnabled,
      core,
      ref,
      isResetEnabled
    )

    core.processorStreamList.add(SequentialProcessor5(processor))

    val intentProcessor = IntentResolvers(core, 10.toByte())
    core.processorStreamList.add(SequentialProcessor6(intentProcessor))

    core.processorStreamList.add(
      SequentialProcessor7(
        ResetToDefaultProcessor(
          ref3,
          ref,
          analytics,
          19.toByte()
        )
      )
    )

    val eventProcessor = SelectorEventProcessor(12.toByte())
    core.processorStreamList.add(SequentialProcessor8(eventProcessor))
  }
}
