/*
 * Runs one of eleven jobs as a two-argument function, chosen by kind. Each branch casts the three
 * values captured at construction and the two call arguments to the types it needs, then does its
 * work: a search subtitle, wiring search processors into an MviCore, a forgot-password action, a
 * slot layout, dragging a text cursor, an app-bar title, a snackbar host, loading or resetting a
 * topic selection, a video detail column, or saving a temperature unit. Branches share no state
 * with each other. The only state kept between calls lives in the captured objects, such as the
 * LongRef in kind 4. If kind and the captured values do not match, the first cast in that branch
 * throws a ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.global.corecontracts.brand.BrandResourcesProvider
import com.global.design_system.theme.DesignSystem
import com.global.guacamole.mvi3.identityComposeReducer
import com.global.layout.views.page.block.compose.model.BadgeParams
import com.global.navigation.links.ChromeTabLink
import com.global.search.ui.SearchProcessor
import com.global.search.ui.`SearchViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`
import com.global.search.ui.`SearchViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`
import com.global.search.ui.`SearchViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`
import com.global.search.ui.`SearchViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$1`
import com.global.search.ui.`SearchViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$2`
import com.global.search.ui.components.list.SearchItemSubtitle
import com.global.topic_selector.ui.TopicSelectorDispatcher
import com.global.topic_selector.ui.TopicSelectorViewModel
import com.global.ui_components.appbar.AppBarColours
import com.global.ui_components.appbar.`TopAppBarKt$DrawTopAppBar$lambda$0$0$0$1$$inlined$koinInject$1`
import com.global.ui_components.appbar.`TopAppBarKt$DrawTopAppBar$lambda$0$0$0$1$$inlined$thenAddIf$1`
import com.global.ui_components.appbar.TopAppBarTitle
import com.global.ui_components.appbar.topAppBarHeight
import com.global.ui_components.compose.CustomSnackbarHost
import com.global.videos.domain.Video
import com.global.videos.ui.video_detail.PublishDateText
import com.global.videos.ui.video_detail.VideoArea
import com.global.videos.ui.video_detail.VideoDetailText
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * kind is read with toInt(), so any byte from -128 to 127 picks a branch. Values 0 through 9 have
 * their own branches, and every other value falls through to the temperature-unit branch.
 */
class DispatchLambda(val first: Any?, val second: Any?, val third: Any?, val kind: Byte) :
    Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind-0 instance. badgeParams is stored as third and the second string as second,
     * which matches how branch 0 casts them back.
     */
    constructor(first: String, badgeParams: BadgeParams, second: String, flags: Int) :
        this(first, second, badgeParams, 0)

    /**
     * What p1 and p2 hold depends on the branch. For the compose branches they are a Composer and
     * a changed-flags Int, for kind 1 an MviCore and a CoroutineScope, and for the action branches
     * an action and a state. Compose and setup branches return Unit, while the action branches
     * return the stream their code builds.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val firstText = first as kotlin.String
                val params = third as com.global.layout.views.page.block.compose.model.BadgeParams
                val secondText = second as kotlin.String
                val composer = p1 as Composer
                // p2 is not read here. The last argument comes from ComposeSupport.changedFlags(1)
                // rather than from the caller.
                SearchItemSubtitle(firstText, params, secondText, composer, ComposeSupport.changedFlags(1))
                kotlin.Unit
            }
            1 -> {
                val getSearchFilters =
                    first as com.global.search.domain.GetSearchFiltersUseCase
                val search = second as com.global.search.domain.SearchUseCase
                val evaluateExpressions =
                    third as com.global.expressions.api.domain.EvaluateExpressionsUseCase
                val core = p1 as com.global.guacamole.mvi3.MviCore
                val scope = p2 as kotlinx.coroutines.CoroutineScope
                // One subject is created per call and handed to the SearchProcessor and to both
                // SearchSubjectProcessor instances, so all three work on the same subject while
                // each core gets its own.
                val subject = BehaviorSubject.create<Any>()
                // IntentRegistrar is used in three roles told apart by its byte. Kind 13 is given
                // to registerIntentResolvers, and kinds 14 and 15 below become sequential
                // processors.
                core.registerIntentResolvers(IntentRegistrar(core, 13.toByte()))
                val searchProcessor = SearchProcessor(getSearchFilters, subject, search, evaluateExpressions)
                // processorStreamList receives five entries in this order: the search processor,
                // subject processor 0, subject processor 1, then sequential processors 14 and 15.
                core.processorStreamList.add(
                    `SearchViewModel$_init_$lambda$0$$inlined$applyRxProcessor$1`(
                        core,
                        searchProcessor
                    )
                )
                val firstSubjectProcessor = SearchSubjectProcessor(subject, 0.toByte())
                core.processorStreamList.add(
                    `SearchViewModel$_init_$lambda$0$$inlined$applyRxProcessor$2`(
                        core,
                        firstSubjectProcessor
                    )
                )
                val secondSubjectProcessor = SearchSubjectProcessor(subject, 1.toByte())
                core.processorStreamList.add(
                    `SearchViewModel$_init_$lambda$0$$inlined$applyRxProcessor$3`(
                        core,
                        secondSubjectProcessor
                    )
                )
                val firstSequential = IntentRegistrar(core, 14.toByte())
                core.processorStreamList.add(
                    `SearchViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$1`(firstSequential)
                )
                val secondSequential = IntentRegistrar(core, 15.toByte())
                core.processorStreamList.add(
                    `SearchViewModel$_init_$lambda$0$$inlined$applySequentialProcessor$2`(secondSequential)
                )
                kotlin.Unit
            }
            2 -> {
                val analytics =
                    first as com.global.account_access.analytics.AccountAccessAnalytics
                val injectWebViewQueryParams =
                    second as com.global.webviews.domain.InjectWebViewQueryParamsUseCase
                val core = third as com.global.guacamole.mvi3.MviCore
                val action =
                    p1 as com.global.account_access.ui.signin.SignInAction.OnForgotPasswordClickAction
                val state = p2 as com.global.account_access.ui.signin.SignInState
                // The tap is logged before the link is built. If the query-param injection throws,
                // the log call has already run and no side effect is posted.
                analytics.logForgotPasswordTapped()
                // The raw resetPasswordLink from the action is passed through
                // injectWebViewQueryParams before being wrapped in a ChromeTabLink.
                val resetLink = injectWebViewQueryParams.invoke(action.resetPasswordLink)
                core.postSideEffect(
                    com.global.account_access.ui.signin.SignInSideEffects.NavigateToLink(
                        ChromeTabLink(
                            resetLink
                        )
                    )
                )
                // Navigation is carried entirely by the posted side effect. The returned stream
                // emits a single identity reducer, so the sign-in state itself is unchanged.
                Observable.just(identityComposeReducer())
            }
            3 -> {
                val firstContent = first as androidx.compose.runtime.internal.a_2
                val content = second as Function2<*, *, *>
                val lastContent = third as androidx.compose.runtime.internal.a_2
                val composer = p1 as Composer
                val changed = p2 as Int
                // q receives the low bit of changed and whether the low two bits differ from 2.
                // For example, changed = 2 gives q(0, false), changed = 3 gives q(1, true) and
                // changed = 0 gives q(0, true). When q returns false, only D() runs.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val modifier = SizeModifiers.fillWidth(Modifier, 1.0f)
                    // Boolean or does not short-circuit, so all three K calls run on every pass
                    // even after an earlier one returns true.
                    val invalid = composer.K(firstContent) or composer.K(content) or composer.K(lastContent)
                    var slots = composer.x()
                    // A new h0 value is built and stored with r only when a K check returned true
                    // or x() gave back RememberSentinel.EMPTY. Otherwise the value already
                    // returned by x() is reused.
                    if (invalid || slots === RememberSentinel.EMPTY) {
                        slots = androidx.compose.material.h0(firstContent, content, lastContent, 1.toByte())
                        composer.r(slots)
                    }
                    SlotLayouts.layout(modifier, slots as Function2<Composer, Int, kotlin.Unit>, composer, 6, 0)
                } else {
                    composer.D()
                }
                kotlin.Unit
            }
            4 -> {
                val accumulated = first as kotlin.jvm.internal.Ref.LongRef
                val state = second as androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
                val start = third as kotlin.jvm.internal.Ref.LongRef
                val change = p1 as DragChange
                val delta = p2 as ItemPredicate
                // accumulated keeps a running total across calls, with each delta's value combined
                // into it. The cursor target is start combined with that total rather than with
                // the single latest delta.
                accumulated.element = ItemPredicate.combine(accumulated.element, delta.value)
                val total = accumulated.element
                state.x(
                    Handle.Cursor,
                    ItemPredicate.combine(start.element, total)
                )
                // The drag change is consumed only when r returns true for the value from m().
                // Otherwise it is left for other handlers.
                if (state.r(
                        state.m()
                    )
                ) {
                    change.consume()
                }
                kotlin.Unit
            }
            5 -> {
                val title = first as TopAppBarTitle?
                val colours = second as AppBarColours
                val provider =
                    third as BrandResourcesProvider?
                val composer = p1 as Composer
                val changed = p2 as Int
                val appBarHeight = topAppBarHeight
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The title has four cases: null draws nothing, then Text, Logo and Custom.
                    // Each case opens with L and its own key and closes with F, so the calls stay
                    // paired whichever case runs.
                    if (title == null) {
                        composer.L(923493941)
                        composer.F()
                    } else if (title is TopAppBarTitle.Text) {
                        composer.L(923607060)
                        val modifier = CommonUtils.withTestTag(Modifier, "title")
                        val text = title.text
                        val systemTitleXSBold = DesignSystem.getFont(composer, 6).systemTitleXSBold
                        val titleText = colours.titleText
                        // Text titles use colours.titleText and the systemTitleXSBold font, with
                        // TextOverflows.titleMode as the overflow argument.
                        TextComposables.styledText(
                            text, modifier, titleText, 0L, null, null, null, 0L, null, null, 0L,
                            TextOverflows.titleMode, false, 1, 0, null, systemTitleXSBold, composer, 48, 3120, 55288
                        )
                        composer.F()
                    } else if (title is TopAppBarTitle.Logo) {
                        composer.L(924185985)
                        // Without a supplied provider, it is resolved from the Koin scope and remembered
                        val brandProvider = if (provider == null) {
                            composer.L(2108024503)
                            // The two w calls at this level are matched by the two J calls after
                            // the lookup.
                            composer.w(414512006)
                            val scope = KoinContextProvider.currentScope(composer)
                            val state =
                                ComposeAndroidUtils.rememberMutableState(null, composer)
                            composer.w(855641119)
                            // This uses the same store-or-reuse pattern as kind 3, checked against
                            // null and the current Koin scope. The provider is fetched from the
                            // scope only when a check returns true or nothing usable was returned
                            // by x().
                            val invalid = composer.K(null) or composer.K(scope)
                            var remembered = composer.x()
                            if (invalid || remembered === RememberSentinel.EMPTY) {
                                val parameters =
                                    `TopAppBarKt$DrawTopAppBar$lambda$0$0$0$1$$inlined$koinInject$1`(state)
                                // The lookup asks the scope for a BrandResourcesProvider, passing
                                // parameters built around the remembered mutable state.
                                remembered = scope.get(
                                    ClassReferences.factory.kotlinClass(
                                        BrandResourcesProvider::class.java
                                    ), null, parameters
                                )
                                composer.r(remembered)
                            }
                            composer.J()
                            composer.J()
                            // Whatever was stored is cast to BrandResourcesProvider. A stored
                            // value of any other type throws here.
                            remembered as BrandResourcesProvider
                        } else {
                            composer.L(2108023759)
                            provider
                        }
                        composer.F()
                        // isCenterAligned is captured by the thenAddIf wrapper that is added to
                        // the logo modifier.
                        val centerAligned = title.isCenterAligned
                        val modifier = androidx.compose.ui.g.a(
                            Modifier,
                            `TopAppBarKt$DrawTopAppBar$lambda$0$0$0$1$$inlined$thenAddIf$1`(
                                centerAligned
                            )
                        )
                        // The logo painter comes from the provider's appBrandLogo, and appName is
                        // passed to the image next to it.
                        val painter = PainterResources.painterOf(
                            brandProvider.appBrandLogo,
                            composer,
                            0
                        )
                        val appName = brandProvider.appName
                        ImageComposables.image(
                            painter,
                            appName,
                            modifier,
                            null,
                            SizeSpecs.SPEC_KIND_3,
                            0.0f,
                            null,
                            composer,
                            24584,
                            104
                        )
                        composer.F()
                    } else {
                        if (title !is TopAppBarTitle.Custom) {
                            // Any title subtype other than null, Text, Logo or Custom reaches this
                            // throw.
                            throw MessageFormatter.unmatchedBranch(composer, 2107999951)
                        }
                        composer.L(924917120)
                        // Custom titles draw their own content with changed flags 0.
                        title.content.invoke(composer, 0)
                        composer.F()
                    }
                } else {
                    composer.D()
                }
                kotlin.Unit
            }
            6 -> {
                val state =
                    first as com.global.ui_components.compose.CustomSnackbarHostState
                val lce = second as com.global.guacamole.mvi3.Lce
                val model =
                    third as com.global.topic_selector.ui.TopicSelectorViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The snackbar host's content is a composable lambda with key -2056473391 that
                    // wraps a kind-0 TopicSelectorDispatcher over the current lce and the view
                    // model.
                    CustomSnackbarHost(
                        null,
                        state,
                        false,
                        ComposeSupport.composableLambda(
                            -2056473391,
                            TopicSelectorDispatcher(lce, model, 0.toByte()),
                            composer
                        ) as Function2<Composer, Int, kotlin.Unit>,
                        composer,
                        3136,
                        5
                    )
                } else {
                    composer.D()
                }
                kotlin.Unit
            }
            7 -> {
                val getTopicSelection =
                    first as com.global.topic_selector.domain.GetTopicSelectionUseCase
                val ref =
                    second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val core = third as com.global.guacamole.mvi3.MviCore
                val action =
                    p1 as com.global.topic_selector.ui.TopicSelectorAction.InitialAction
                val lce = p2 as com.global.guacamole.mvi3.Lce
                // Kinds 7 and 8 differ only in the source they pass in: the current selection
                // here, and the reset result in kind 8. Both pass the same ref and core to
                // createShowSelectionObservable and return what it produces.
                TopicSelectorViewModel.createShowSelectionObservable(
                    getTopicSelection.invoke(),
                    ref,
                    core
                )
            }
            8 -> {
                val resetTopicSelection =
                    first as com.global.topic_selector.domain.ResetTopicSelectionUseCase
                val ref =
                    second as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val core = third as com.global.guacamole.mvi3.MviCore
                val action =
                    p1 as com.global.topic_selector.ui.TopicSelectorAction.OnResetConfirmedAction
                val lce = p2 as com.global.guacamole.mvi3.Lce
                // The reset use case's result goes through the same observable builder as the
                // initial load, so both paths show the selection the same way.
                TopicSelectorViewModel.createShowSelectionObservable(
                    resetTopicSelection.invoke(),
                    ref,
                    core
                )
            }
            9 -> {
                val video = first as com.global.videos.domain.Video
                val player =
                    second as com.global.videos.ui.player.VideoPlayer
                val callback = third as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // The column fills the available size, with the design system's x4 spacing as
                    // padding on all sides.
                    val modifier =
                        PaddingModifiers.paddingAll(
                            SizeModifiers.fillSize(
                                Modifier, 1.0f
                            ), DesignSystem.getSpacing(composer, 6).x4
                        )
                    // Emits the column layout node that hosts the content below
                    val measurePolicy =
                        ColumnPolicies.measurePolicy(Arrangements.Top, androidx.compose.ui.b.n, composer, 0)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materializedModifier = androidx.compose.ui.g.c(composer, modifier)
                    val factory = androidx.compose.ui.node.c.b
                    // When k() is null, ComposeErrors.invalidApplier() runs and a
                    // NullPointerException is thrown, so nothing below it in this branch executes.
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.B()
                    // g() decides whether the node is created with C(factory) or handled with p().
                    // The node properties below are set in the same order on both paths.
                    if (composer.g()) {
                        composer.C(factory)
                    } else {
                        composer.p()
                    }
                    // The measure policy, local map, composite key hash, the h update and the
                    // materialized modifier are applied in that order.
                    NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.c.f)
                    NodeUpdater.set(composer, localMap, androidx.compose.ui.node.c.e)
                    NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.c.g)
                    NodeUpdater.update(composer, androidx.compose.ui.node.c.h)
                    NodeUpdater.set(composer, materializedModifier, androidx.compose.ui.node.c.d)
                    val fullWidth =
                        SizeModifiers.fillWidth(
                            Modifier,
                            1.0f
                        )
                    val alignment = androidx.compose.ui.b.o
                    // The video area fills the width, uses the o alignment, and is clipped to the
                    // design system's x2 corner radius.
                    val areaModifier = ComposeAndroidUtils.clip(
                        fullWidth.W0(AlignmentElement(alignment)),
                        CornerShapes.rounded(DesignSystem.getRadius(composer, 6).x2)
                    )
                    // 1.7777778 is 16/9, so a player 360 wide is 202.5 tall. The player is also
                    // clipped to the x2 radius.
                    val playerModifier = ComposeAndroidUtils.clip(
                        AspectRatioModifiers.aspectRatio(
                            Modifier,
                            1.7777778f,
                            false
                        ), CornerShapes.rounded(DesignSystem.getRadius(composer, 6).x2)
                    )
                    val videoStability = Video.`$stable`
                    // Video.$stable shifted left by 6 is passed as VideoArea's changed flags.
                    // PublishDateText below receives the same value unshifted.
                    VideoArea(areaModifier, playerModifier, video, player, callback, composer, videoStability shl 6)
                    val title = video.title
                    val textPrimary = DesignSystem.getColor(composer, 6).textPrimary
                    val systemTitleSBold = DesignSystem.getFont(composer, 6).systemTitleSBold
                    // Only the second spacing value is set, to x4, with the trailing 13 passed as
                    // the last argument.
                    val titleModifier =
                        PaddingModifiers.paddingSides(
                            Modifier,
                            0.0f,
                            DesignSystem.getSpacing(composer, 6).x4,
                            0.0f,
                            0.0f,
                            13
                        )
                    TextComposables.styledText(
                        title, titleModifier, textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, systemTitleSBold, composer, 0, 0, 65528
                    )
                    val brand = video.brand
                    // An empty brand becomes null, so brand "" draws nothing between L and F.
                    // Brand "News" is drawn in textSecondary with systemTextMBold and x2 spacing.
                    val nullIfEmpty: kotlin.String? = if (brand.length > 0) brand else null
                    if (nullIfEmpty == null) {
                        composer.L(784682644)
                        composer.F()
                    } else {
                        composer.L(784682645)
                        val textSecondary = DesignSystem.getColor(composer, 6).textSecondary
                        val systemTextMBold = DesignSystem.getFont(composer, 6).systemTextMBold
                        val brandModifier =
                            PaddingModifiers.paddingSides(
                                Modifier,
                                0.0f,
                                DesignSystem.getSpacing(composer, 6).x2,
                                0.0f,
                                0.0f,
                                13
                            )
                        TextComposables.styledText(
                            nullIfEmpty, brandModifier, textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, systemTextMBold, composer, 0, 0, 65528
                        )
                        composer.F()
                    }
                    val subtitle = video.subtitle
                    val subtitleModifier =
                        PaddingModifiers.paddingSides(
                            Modifier,
                            0.0f,
                            DesignSystem.getSpacing(composer, 6).x4,
                            0.0f,
                            0.0f,
                            13
                        )
                    // The subtitle is drawn with x4 spacing, and the publish date after it with
                    // x2.
                    VideoDetailText(subtitle, subtitleModifier, composer, 0)
                    val dateModifier =
                        PaddingModifiers.paddingSides(
                            Modifier,
                            0.0f,
                            DesignSystem.getSpacing(composer, 6).x2,
                            0.0f,
                            0.0f,
                            13
                        )
                    PublishDateText(
                        video,
                        dateModifier,
                        composer,
                        videoStability
                    )
                    // s() runs only on this path, after every child of the column has been
                    // emitted.
                    composer.s()
                } else {
                    composer.D()
                }
                kotlin.Unit
            }
            else -> {
                val saveTemperatureUnit =
                    first as com.global.weather_settings.settings.domain.SaveTemperatureUnitUseCase
                val getTemperatureUnit =
                    second as com.global.weather_settings.settings.domain.GetTemperatureUnitUseCase
                val preferences = third as com.global.guacamole.storage.Preferences
                val action =
                    p1 as com.global.weather_settings.settings.ui.presenter.WeatherSettingsAction.ChangeTemperatureUnit
                val state =
                    p2 as com.global.weather_settings.settings.ui.presenter.WeatherSettingsState
                // The worker observable is created only after the save finishes. If the save
                // fails, the stream ends with that error and the TaggedWorker with kind 6 never
                // runs.
                saveTemperatureUnit.invoke(action.newTemperatureUnit)
                    .andThen(Observable.create(TaggedWorker(getTemperatureUnit, preferences, 6.toByte())))
            }
        }
    }
}
