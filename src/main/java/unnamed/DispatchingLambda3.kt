/*
 * Runs one of many small behaviours, chosen by caseIndex, behind a single two-argument function
 * type, so one class can serve as many different lambdas. Cases 0 to 7 emit Compose content for
 * subscription rows and weather views, and cases 8 to 11 pass a value to a ComposeUiNode member.
 * Cases 12 to 20 handle plain values, coroutine-context folding and a DataStore cancellation, and
 * the remaining cases build objects from a DependencyScope. Each case casts p1 and p2 to the types
 * it needs, so the caller must pair an index with matching arguments or the cast throws
 * ClassCastException. Drawing and node cases return Unit, while the other cases return the value
 * or object they build.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.datastore.core.h
import com.global.account_access.ui.registration.DateOfBirthTitle
import com.global.action.add_to_library.impl.AddToLibraryActionHandler
import com.global.action.api.BlockActionAnalytics
import com.global.action.download.impl.DownloadActionHandler
import com.global.analytics.api.AnalyticsLogger
import com.global.analytics.api.IForegroundAnalytics
import com.global.brandhub.nowplaying.ArtworkRepository
import com.global.catchup.api.domain.ShouldShowCatchUpAutoDownloadsDialogUseCase
import com.global.configuration.endpoints.LocalUrlConfigSource
import com.global.core.ConnectivityManagerWrapper
import com.global.corecontracts.error.rx3.IErrorHandler
import com.global.corecontracts.stations.ILocalizationModel
import com.global.design_system.theme.DesignSystem
import com.global.downloads.domain.DownloadByIdUseCase
import com.global.downloads.mydownloads.DownloadsModel
import com.global.guacamole.data.bff.config.BffApiFactory
import com.global.guacamole.data.bff.config.CachingType
import com.global.guacamole.data.bff.config.GlobalConfigApi
import com.global.guacamole.data.bff.playlists.PlaylistsApi
import com.global.guacamole.storage.Preferences
import com.global.layout.api.DeserializeBlockUseCase
import com.global.layout.domain.handlers.BlocksActionsHandler
import com.global.localization.presenters.LocalizationPresenter
import com.global.monetization.impl.ui.user_subscriptions.ui.SubscriptionRow
import com.global.my_library.api.LibraryStatusRepository
import com.global.player.R
import com.global.schedules_and_catch_up_block.domain.GetBrandLiveShowMetadataUseCase
import com.global.schedules_and_catch_up_block.domain.GetBrandStationConfigUseCase
import com.global.schedules_and_catch_up_block.domain.SchedulesAndCatchUpBlock
import com.global.schedules_and_catch_up_block.platform.SchedulesAndCatchUpBlockDeserializer
import com.global.schedules_and_catch_up_block.platform.SchedulesAndCatchUpBlockTransformer
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockRenderer
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockViewModel
import com.global.settings.api.domain.BrandSettingsDetail
import com.global.stations.StationsModel
import com.global.stations.domain.GetBrandDataUseCase
import com.global.weather_block.domain.ui.DailyForecastItemParams
import com.global.weather_block.domain.ui.HourlyWeatherParams
import com.global.weather_block.ui.view.WeatherContentMobile
import com.global.weather_block.ui.view.WeatherContentTablet
import com.global.weather_block.ui.view.WeatherPreviewData
import com.global.weather_block.ui.view.daily_forecast.WeatherDailyForecastItemMobile
import com.global.weather_block.ui.view.hourly_forecast.WeatherHourlyForecastItem
import java.util.concurrent.CancellationException
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CopyableThreadContextElement
import org.koin.core.error.DefinitionParameterException

/**
 * caseIndex is read on every invoke call. Values 0 to 28 select a named branch, and any other
 * byte, negative ones included, falls to the else branch that builds a DownloadActionHandler.
 */
class DispatchingLambda3(@JvmField val caseIndex: Byte) : Function2<Any?, Any?, Any?> {

    /**
     * The Int argument is ignored, and index 21 is always used, so an instance made this way only
     * draws DateOfBirthTitle.
     */
    constructor(ignored: Int) : this(21.toByte())

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // ComposerSlots.empty is compared by identity (===) in the drawing cases to decide whether
        // a callback must be created.
        val empty = ComposerSlots.empty
        return when (caseIndex.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument to q is bit 0 of changed, and the second is whether the low
                // two bits differ from 2. For example, changed = 2 gives (0, false), and changed =
                // 3 gives (1, true). When q returns false, the else branch calls D and nothing is
                // emitted.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Builds the column policy from the default arrangement and composer before
                    // the node starts, so it can be passed to the node below.
                    val measurePolicy = ColumnLayout.columnMeasurePolicy(
                        LayoutArrangements.columnDefault, androidx.compose.ui.b.n, composer, 0
                    )
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val modifier = androidx.compose.ui.g.c(composer, Modifier)
                    val factory = androidx.compose.ui.node.c.b
                    // A null from k makes invalidApplier run first. The NullPointerException is
                    // reached only if that call returns normally.
                    if (composer.k() == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    // g picks between C with the node factory and p. Both paths lead to the same
                    // five NodeUpdater calls.
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    // Each NodeUpdater call pairs one value computed above with one key from
                    // androidx.compose.ui.node.c, and they run in a fixed order: measure policy,
                    // local map, key hash, an update step, then modifier.
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, modifier, androidx.compose.ui.node.c.d)
                    // Each of the three rows uses its own slot read. A new Function0Dispatcher (7,
                    // 8 or 9) is made and handed to r only when x returns the empty marker, so
                    // later passes can reuse the stored callback.
                    var firstClick = composer.x()
                    if (firstClick === empty) {
                        firstClick = Function0Dispatcher(7.toByte())
                        composer.r(firstClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    SubscriptionRow("Radio Plus", false, null, firstClick as Function0<Unit>, composer, 3510)
                    var secondClick = composer.x()
                    if (secondClick === empty) {
                        secondClick = Function0Dispatcher(8.toByte())
                        composer.r(secondClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    SubscriptionRow(
                        "All Podcasts", true, "12 October 2026", secondClick as Function0<Unit>,
                        composer, 3510
                    )
                    var thirdClick = composer.x()
                    if (thirdClick === empty) {
                        thirdClick = Function0Dispatcher(9.toByte())
                        composer.r(thirdClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    SubscriptionRow("Premium Pass", true, null, thirdClick as Function0<Unit>, composer, 3510)
                    // s pairs with the B call above. Without it, the node opened for the column
                    // would be left unbalanced while the three rows are its children.
                    composer.s()
                } else {
                    composer.D()
                }
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Cases 1 to 4 share the same preview params and differ only in mobile versus
                    // tablet layout and the Function1Dispatcher index (22, 21, 23, 24). Cases 1
                    // and 3 both draw the mobile view with different callbacks.
                    val weatherParams = WeatherPreviewData.weatherParams
                    var onAction = composer.x()
                    if (onAction === empty) {
                        // The callback is created only when the slot holds the empty marker, then
                        // stored with r.
                        onAction = Function1Dispatcher(22.toByte())
                        composer.r(onAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    WeatherContentMobile(weatherParams, onAction as Function1<Any?, Unit>, composer, 48)
                } else {
                    composer.D()
                }
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val weatherParams = WeatherPreviewData.weatherParams
                    var onAction = composer.x()
                    if (onAction === empty) {
                        // Tablet variant, with callback index 21.
                        onAction = Function1Dispatcher(21.toByte())
                        composer.r(onAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    WeatherContentTablet(weatherParams, onAction as Function1<Any?, Unit>, composer, 48)
                } else {
                    composer.D()
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val weatherParams = WeatherPreviewData.weatherParams
                    var onAction = composer.x()
                    if (onAction === empty) {
                        // Same mobile view as case 1 but with callback index 23, so a different
                        // Function1Dispatcher branch handles actions.
                        onAction = Function1Dispatcher(23.toByte())
                        composer.r(onAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    WeatherContentMobile(weatherParams, onAction as Function1<Any?, Unit>, composer, 48)
                } else {
                    composer.D()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val weatherParams = WeatherPreviewData.weatherParams
                    var onAction = composer.x()
                    if (onAction === empty) {
                        // Same tablet view as case 2 but with callback index 24.
                        onAction = Function1Dispatcher(24.toByte())
                        composer.r(onAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    WeatherContentTablet(weatherParams, onAction as Function1<Any?, Unit>, composer, 48)
                } else {
                    composer.D()
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The background colour comes from the design system for the current composer
                    // and is drawn in ComposeChecks.defaultShape. The resulting modifier is then
                    // passed through androidx.compose.ui.g.c.
                    val background = BackgroundModifiers.background(
                        Modifier,
                        DesignSystem.getColor(composer, 6).backgroundPrimaryDefault,
                        ComposeChecks.defaultShape
                    )
                    // A box policy with alignment androidx.compose.ui.b.b and false as its second
                    // argument wraps a single child.
                    val measurePolicy = BoxLayout.boxMeasurePolicy(androidx.compose.ui.b.b, false)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val modifier = androidx.compose.ui.g.c(composer, background)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, modifier, androidx.compose.ui.node.c.d)
                    // A fixed daily item with a rain icon, the numbers 8 and 12, and the label
                    // "Mon". false is passed as the second argument.
                    WeatherDailyForecastItemMobile(
                        DailyForecastItemParams(R.drawable.ic_redesigned_weather_rain, 8, 12, "Mon"),
                        false, composer, 48
                    )
                    composer.s()
                } else {
                    composer.D()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Case 6 repeats case 5's background and box setup, but places an hourly item
                    // instead of a daily one.
                    val background = BackgroundModifiers.background(
                        Modifier,
                        DesignSystem.getColor(composer, 6).backgroundPrimaryDefault,
                        ComposeChecks.defaultShape
                    )
                    val measurePolicy = BoxLayout.boxMeasurePolicy(androidx.compose.ui.b.b, false)
                    val keyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val modifier = androidx.compose.ui.g.c(composer, background)
                    val factory = androidx.compose.ui.node.c.b
                    if (composer.k() == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, keyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, modifier, androidx.compose.ui.node.c.d)
                    // A fixed hourly item with a rain icon, the number 12 and the label "11pm",
                    // with flags 0.
                    WeatherHourlyForecastItem(
                        HourlyWeatherParams(R.drawable.ic_redesigned_weather_rain, 12, "11pm"),
                        composer, 0
                    )
                    composer.s()
                } else {
                    composer.D()
                }
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Case 7 emits nothing even when q returns true, but still calls D on the false
                // branch, keeping the same shape as the other drawing cases.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // nothing to draw
                } else {
                    composer.D()
                }
                Unit
            }
            8 -> {
                (p1 as ComposeUiNode).j(p2 as Modifier)
                Unit
            }
            9 -> {
                (p1 as ComposeUiNode).l(p2 as CompositionLocalMap)
                Unit
            }
            10 -> {
                (p1 as ComposeUiNode).i(p2 as MeasurePolicy)
                Unit
            }
            11 -> {
                (p1 as ComposeUiNode).e(p2 as Int)
                Unit
            }
            // Case 12 returns p1 unchanged and ignores p2.
            12 -> p1
            // Case 13 wraps both arguments, in order, in a new entry.
            13 -> AtomicStateHolder.Entry(p1, p2)
            14 -> {
                // Case 14 builds two ScopedLambda instances over the same scope, with indexes 0
                // and 1, and passes them to the Impl constructor in that order.
                val scope = p1 as DependencyScope
                val first = ScopedLambda(scope, 0.toByte())
                val second = ScopedLambda(scope, 1.toByte())
                LocalUrlConfigSource.Impl(first, second)
            }
            15 -> {
                // Case 15 asks the resolved factory for GlobalConfigApi with CachingType.Standard,
                // while case 16 creates PlaylistsApi without a caching argument.
                val scope = p1 as DependencyScope
                (scope.resolve(null, BffApiFactory::class, null) as BffApiFactory)
                    .create(GlobalConfigApi::class.java, CachingType.Standard) as GlobalConfigApi
            }
            16 -> {
                val scope = p1 as DependencyScope
                (scope.resolve(null, BffApiFactory::class, null) as BffApiFactory)
                    .create(PlaylistsApi::class.java) as PlaylistsApi
            }
            17 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Case 17 is a fold step that adds one element to a context. minusKey first drops
                // any element with the same key, so the new element replaces it. If nothing is
                // left, the element alone is returned.
                var result: CoroutineContext = element
                val remaining = context.minusKey(element.key)
                if (remaining !== EmptyCoroutineContext) {
                    // the continuation interceptor is always kept as the last element
                    val interceptor = remaining[ContinuationInterceptor]
                    if (interceptor == null) {
                        // With no interceptor left, the element is simply appended after the
                        // remaining elements.
                        result = CombinedContext(remaining, element)
                    } else {
                        val rest = remaining.minusKey(ContinuationInterceptor)
                        // For example, if context holds only an interceptor and element is a name,
                        // rest is empty and the result is (name, interceptor). For context (job,
                        // interceptor), rest is job and the result is ((job, name), interceptor).
                        if (rest === EmptyCoroutineContext) {
                            result = CombinedContext(result, interceptor)
                        } else {
                            val combined = CombinedContext(rest, element)
                            result = CombinedContext(combined, interceptor)
                        }
                    }
                }
                result
            }
            18 -> {
                val found = p1 as Boolean
                val element = p2 as CoroutineContext.Element
                // Case 18 is an accumulator step. Once found is true it stays true, so the result
                // over a whole context tells whether any element is a
                // CopyableThreadContextElement.
                found || element is CopyableThreadContextElement<*>
            }
            19 -> {
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Case 19 adds each element to the accumulated context, but a
                // CopyableThreadContextElement is replaced by the value C returns before it is
                // added.
                if (element is CopyableThreadContextElement<*>) {
                    context.plus(element.C())
                } else {
                    context.plus(element)
                }
            }
            20 -> {
                val request = p1 as h.a_2
                // p2 may be null. In that case a new CancellationException with a fixed message is
                // built, so b.d always receives a non-null Throwable.
                val cause = p2 as Throwable?
                request.b.d(
                    cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )
                Unit
            }
            21 -> {
                // Case 21 ignores p2 and passes a fixed changed-flag value of 1 through
                // updateChangedFlags.
                DateOfBirthTitle(p1 as Composer, ComposeFlags.updateChangedFlags(1))
                Unit
            }
            22 -> {
                // Case 22 ignores p1 and turns the item into a three-value list. The middle value
                // is clamped, so 0.8 becomes 0.5, -0.7 becomes -0.5 and 0.2 is kept.
                val item = p2 as SaverItem
                val values = arrayOfNulls<Any>(3)
                values[0] = item.firstValue()
                values[1] = item.offsetFraction().coerceIn(-0.5f, 0.5f)
                values[2] = item.lastValue()
                ListBuilders.listOfValues(values)
            }
            23 -> {
                val scope = p1 as DependencyScope
                // look in the (empty) parameter list first, then fall back to the scope
                val parameters = ArrayUtils.toArrayList(arrayOfNulls<Any>(0))
                // The search loop stops either when the iterator runs out, which resets found to
                // null, or when it reaches a DeserializeBlockUseCase. Because the list is built
                // from a zero-length array, the loop ends on its first check, and the scope lookup
                // below is what supplies the use case.
                val iterator = parameters.iterator()
                var found: Any? = null
                do {
                    if (!iterator.hasNext()) {
                        found = null
                        break
                    }
                    found = iterator.next()
                } while (found !is DeserializeBlockUseCase)
                if (found is DeserializeBlockUseCase) {
                    // A matched parameter would be removed from the list so it could not be taken
                    // again.
                    parameters.remove(found)
                } else {
                    found = scope.resolve(null, DeserializeBlockUseCase::class, null)
                }
                val deserializeBlockUseCase = found as DeserializeBlockUseCase
                SchedulesAndCatchUpBlockDeserializer(deserializeBlockUseCase)
            }
            24 -> SchedulesAndCatchUpBlockTransformer()
            25 -> SchedulesAndCatchUpBlockRenderer()
            26 -> {
                val scope = p1 as DependencyScope
                val parameters = p2 as DefinitionParameters
                // The block must come from the definition parameters. When none is present, a
                // DefinitionParameterException naming the class's full name is thrown before any
                // dependency is resolved.
                val value = parameters.getOrNull(SchedulesAndCatchUpBlock::class)
                    ?: throw DefinitionParameterException(
                        "No value found for type '" + ClassNames.fullName(SchedulesAndCatchUpBlock::class) + "'"
                    )
                val block = value as SchedulesAndCatchUpBlock
                // The five dependencies are resolved from the scope in the order the view-model
                // constructor takes them, after the block.
                val getBrandData = scope.resolve(null, GetBrandDataUseCase::class, null) as GetBrandDataUseCase
                val getBrandLiveShowMetadata = scope.resolve(
                    null, GetBrandLiveShowMetadataUseCase::class, null
                ) as GetBrandLiveShowMetadataUseCase
                val getBrandStationConfig = scope.resolve(
                    null, GetBrandStationConfigUseCase::class, null
                ) as GetBrandStationConfigUseCase
                val artworkRepository = scope.resolve(null, ArtworkRepository::class, null) as ArtworkRepository
                val blocksActionsHandler = scope.resolve(null, BlocksActionsHandler::class, null) as BlocksActionsHandler
                SchedulesAndCatchUpBlockViewModel(
                    block, getBrandData, getBrandLiveShowMetadata, getBrandStationConfig,
                    artworkRepository, blocksActionsHandler
                )
            }
            27 -> {
                val scope = p1 as DependencyScope
                // Case 27 resolves four dependencies and passes them to the handler in constructor
                // order.
                val libraryStatusRepository = scope.resolve(
                    null, LibraryStatusRepository::class, null
                ) as LibraryStatusRepository
                val shouldShowDialog = scope.resolve(
                    null, ShouldShowCatchUpAutoDownloadsDialogUseCase::class, null
                ) as ShouldShowCatchUpAutoDownloadsDialogUseCase
                val analytics = scope.resolve(null, BlockActionAnalytics::class, null) as BlockActionAnalytics
                val logger = scope.resolve(null, AnalyticsLogger::class, null) as AnalyticsLogger
                AddToLibraryActionHandler(libraryStatusRepository, shouldShowDialog, analytics, logger)
            }
            28 -> {
                val scope = p1 as DependencyScope
                val parameters = p2 as DefinitionParameters
                // Case 28 reads the first definition parameter as BrandSettingsDetail. The other
                // four constructor arguments come from the scope, and the detail is passed last.
                val detail = parameters.elementAt(0, BrandSettingsDetail::class) as BrandSettingsDetail
                LocalizationPresenter(
                    scope.resolve(null, ILocalizationModel::class, null) as ILocalizationModel,
                    scope.resolve(null, IErrorHandler::class, null) as IErrorHandler,
                    scope.resolve(null, IForegroundAnalytics::class, null) as IForegroundAnalytics,
                    scope.resolve(null, StationsModel::class, null) as StationsModel,
                    detail
                )
            }
            else -> {
                // Reached for every caseIndex outside 0 to 28. The six dependencies are resolved
                // in the same order the handler's constructor takes them.
                val scope = p1 as DependencyScope
                DownloadActionHandler(
                    scope.resolve(null, DownloadByIdUseCase::class, null) as DownloadByIdUseCase,
                    scope.resolve(null, DownloadsModel::class, null) as DownloadsModel,
                    scope.resolve(null, ConnectivityManagerWrapper::class, null) as ConnectivityManagerWrapper,
                    scope.resolve(null, Preferences::class, null) as Preferences,
                    scope.resolve(null, BlockActionAnalytics::class, null) as BlockActionAnalytics,
                    scope.resolve(null, AnalyticsLogger::class, null) as AnalyticsLogger
                )
            }
        }
    }
}
