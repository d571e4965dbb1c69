/*
 * Implements one Function2 whose behaviour is chosen by the byte kind, with the captured payload
 * as the value each branch works on. invoke switches on kind, casts payload, p1 and p2 to the
 * types that branch expects, and returns a result of that branch's own type: Unit for the
 * composable-content branches, an RxJava Observable for the reducer branches, a Flow, a Boolean, a
 * Modifier or an object resolved through dependency injection for the others. Both fields are
 * final and set only in the constructors, so one instance always runs the same branch. A caller
 * that pairs a kind with argument types that branch doesn't expect gets a ClassCastException, or a
 * NullPointerException where a branch null-checks with getClass().
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.RectF;

import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.State;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.text.TextInclusionStrategy;

import com.global.account_access.ui.account_gate.AccountGateAction;
import com.global.account_access.ui.account_gate.AccountGateReducers;
import com.global.account_access.ui.account_gate.AccountGateState;
import com.global.analytics.api.AnalyticsSource;
import com.global.brandhub.ui.BrandHubTopAppBarKt;
import com.global.catchup.views.brands.CatchUpBrandsAction;
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory;
import com.global.catchup.views.brands.CatchUpBrandsMviCoreFactory$create$lambda$0$3$$inlined$addSideEffect$1;
import com.global.catchup.views.brands.CatchUpBrandsState;
import com.global.collapsed.api.CollapsedPlaybarView;
import com.global.collapsed.impl.ui.presenter.PlaybarSideEffect;
import com.global.core.SignInGateOrigin;
import com.global.core.behavioral.behaviors.CollapsedPlaybarBehaviour;
import com.global.corecontracts.brand.BrandResourcesProvider;
import com.global.corecontracts.configuration.GlobalConfigInteractor;
import com.global.darkmode.ui.DarkModeActivity;
import com.global.darkmode.ui.DarkModeContentKt;
import com.global.debug_menu.analytics.data.AnalyticsFilter;
import com.global.debug_menu.analytics.ui.AnalyticsFilterBottomSheetKt;
import com.global.debug_menu.analytics.ui.AnalyticsLogsContentKt;
import com.global.debug_menu.environment.ui.EnvironmentContentKt;
import com.global.debug_menu.main_screen.domain.BrazeLoggingHelperImpl;
import com.global.design_system.theme.DesignSystem;
import com.global.drm.DependenciesKt;
import com.global.drm.media3.datasource.DrmDataSourceInteractor;
import com.global.drm.ui.DrmTokenManagementViewModel;
import com.global.drm.ui.components.DrmTokenManagementScreenKt;
import com.global.expressions.api.data.NameSpace;
import com.global.expressions.api.domain.NamespaceLookup;
import com.global.expressions.domain.ExpressionEvaluatorImpl;
import com.global.favourite_brands.ui.FavouriteBrandsActivity;
import com.global.favourite_brands.ui.FavouriteBrandsContentKt;
import com.global.guacamole.data.account_gate.AccountGateDTO;
import com.global.guacamole.data.account_gate.BackgroundImageDTO;
import com.global.guacamole.data.account_gate.BackgroundSize;
import com.global.guacamole.mvi.MviCore;
import com.global.guacamole.mvi.MviKt$1;
import com.global.guacamole.mvi.MviKt$6;
import com.global.guacamole.utils.rx3.Rx3ExtensionsKt;
import com.global.media_service.api.client.BrandHelper;
import com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui.DebugMenuRevenueCatInfoViewModel;
import com.global.user.UserAnalytics;
import com.global.user.ui.additional_data.AdditionalDataAction;
import com.global.user.ui.additional_data.AdditionalDataPresenter$_init_$lambda$0$3$$inlined$addSideEffect$1;
import com.global.user.ui.additional_data.AdditionalDataReducers;
import com.global.user.ui.additional_data.AdditionalDataState;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;

// Two-argument function whose body is selected by kind; payload is the captured value.
public final class SwitchingFunction implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own case, and every other byte value,
     * negatives included, runs the default branch.
     */
    public final byte kind;
    /**
     * The captured value the chosen branch casts to its own type, such as a Composer in case 15 or
     * an ArrayList of tokens in case 25, so its runtime type must match kind.
     */
    public final Object payload;

    public SwitchingFunction(byte b, Object payload) {
        this.kind = b;
        this.payload = payload;
    }

    /**
     * Same result as the two-argument constructor, with the arguments in a different order. The
     * int argument is not read.
     */
    public SwitchingFunction(Object payload, int unused, byte b) {
        this.kind = b;
        this.payload = payload;
    }

    // The core argument is not stored; only payload is kept.
    public SwitchingFunction(MviCore core, Object payload, byte b) {
        this.kind = b;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind and payload are copied into locals, and the empty-slot sentinel, DesignSystem and
        // the Modifier companion are read once here so that every case can share them.
        byte k = this.kind;
        EmptyComposerSlot emptySlot = SelectorHolder.EMPTY;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
        Object payload = this.payload;
        switch (k) {
            case 0: {
                Worker worker = (Worker) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Content is emitted only when composer.q returns true. It gets bit 0 of changed
                // and whether the low two bits differ from 2. Example: changed = 2 passes 0 and
                // false, and changed = 3 passes 1 and true. When q returns false, the else branch
                // calls composer.D() and emits nothing. The same check guards cases 4, 5, 6, 12,
                // 18, 19, 25 and 28.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    worker.Content(composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                GlobalConfigInteractor configInteractor = (GlobalConfigInteractor) payload;
                AccountGateAction.LoadPageAction action = (AccountGateAction.LoadPageAction) p1;
                AccountGateState state = (AccountGateState) p2;

                // getClass() serves only as a null check, so a null action or state throws
                // NullPointerException before the config is read.
                action.getClass();
                state.getClass();

                // The three links and the account-gate section are read through the config
                // interactor on every call, so each LoadPageAction sees the config as it is at
                // that moment.
                String termsLink = configInteractor.getFeatures().getSignIn().getLinks().getTermsConditionsLink();
                String privacyLink = configInteractor.getFeatures().getSignIn().getLinks().getPrivacyPolicyLink();
                String resetLink = configInteractor.getFeatures().getSignIn().getLinks().getResetPasswordLink();
                AccountGateDTO dto = configInteractor.getFeatures().getSignIn().getAccountGate();
                BackgroundImageDTO bgImage = dto != null ? dto.getBackgroundImageDTO() : null;
                BackgroundSize.Compact compactSize = bgImage != null ? bgImage.getCompact() : null;
                // When there is no account-gate section, no background image or no compact entry,
                // a Compact built from the (null, 1, null) constructor is used instead, so the
                // reducer never gets a null size. Medium gets the same fallback below.
                if (compactSize == null) {
                    compactSize = new BackgroundSize.Compact(null, 1, null);
                }
                // The account gate is fetched a second time instead of reusing dto. The two reads
                // can differ only if the config changes between them.
                AccountGateDTO dto2 = configInteractor.getFeatures().getSignIn().getAccountGate();
                BackgroundImageDTO bgImage2 = dto2 != null ? dto2.getBackgroundImageDTO() : null;
                BackgroundSize.Medium mediumSize = bgImage2 != null ? bgImage2.getMedium() : null;
                if (mediumSize == null) {
                    mediumSize = new BackgroundSize.Medium(null, 1, null);
                }

                // The reducer takes medium before compact, which is the reverse of the order they
                // are computed in above. Swapping the two would pass each size in the other's
                // place. The Observable emits one reducer and completes.
                Observable obs = Observable.just(AccountGateReducers.INSTANCE.getGlobalConfigLinks(termsLink, privacyLink, resetLink, mediumSize, compactSize));
                obs.getClass();
                return obs;
            }

            case 2: {
                UserAnalytics userAnalytics = (UserAnalytics) payload;
                AdditionalDataAction.AbortAction action = (AdditionalDataAction.AbortAction) p1;
                AdditionalDataState state = (AdditionalDataState) p2;

                action.getClass();
                state.getClass();

                // This branch builds an io.reactivex (RxJava 2) Observable, while case 1 builds an
                // RxJava 3 one. The two types can't be mixed without a conversion like the one in
                // case 11.
                io.reactivex.Observable obs = io.reactivex.Observable.just(AdditionalDataReducers.INSTANCE.empty());
                obs.getClass();

                AdditionalDataPresenter$_init_$lambda$0$3$$inlined$addSideEffect$1 sideEffect = new AdditionalDataPresenter$_init_$lambda$0$3$$inlined$addSideEffect$1();
                // The empty reducer is published through MviKt$6 wrapping the additional-data side
                // effect. The result is then composed with the transformer from
                // logProfileFinalisationIncomplete, so aborting both clears state and logs the
                // unfinished profile.
                return obs.publish(new MviKt$6(sideEffect)).compose(userAnalytics.logProfileFinalisationIncomplete());
            }

            case 3: {
                AnalyticsSource source = (AnalyticsSource) payload;
                Composer composer = (Composer) p1;
                // p2 is ignored here. SourceBadge gets flags from
                // ComposeUtils.updateChangedFlags(1) rather than the caller's changed value. Cases
                // 9, 14, 17, 23, 24, 26 and the default branch use the same pattern.
                AnalyticsLogsContentKt.SourceBadge(source, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 4: {
                AnalyticsFilter filter = (AnalyticsFilter) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The row fills the full width and gets horizontal padding of the design
                    // system's X3 spacing. The trailing 2 is passed through to
                    // PaddingModifiers.padding unchanged.
                    Modifier current = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    Modifier padded = PaddingModifiers.padding(current, designSystem.getSpacing(composer, 6).getX3_D9Ej5fM(), 0.0f, 2);
                    Alignment.Companion.getClass();
                    androidx.compose.ui.d.b vCenter = androidx.compose.ui.b.l;

                    ArrangementHolder hArr = Arrangements.INSTANCE;
                    // The row's children are spaced by X2 spacing and centred vertically through
                    // the alignment read on the line above.
                    RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(designSystem.getSpacing(composer, 6).getX2_D9Ej5fM()), vCenter, composer, 48);
                    // Long.hashCode folds the long into an int as (int)(v ^ (v >>> 32)). Example:
                    // 0x1_0000_0002 gives 0x1_0000_0003, which truncates to 3.
                    int contextKey = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier modified = androidx.compose.ui.g.c(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;
                    // A null from composer.k() ends the branch with the error from
                    // ComposeErrors.invalidApplier(). The throw null only satisfies the compiler's
                    // flow checks.
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    // After composer.B(), the factory goes to composer.C when composer.g() is
                    // true, and otherwise composer.p() is called. Node setup always takes exactly
                    // one of these two paths.
                    composer.B();
                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }
                    // Each setter pairs one value with a field of androidx.compose.ui.node.c, in
                    // this order: row policy, local map, key, the apply call, then the modifier.
                    // Case 19 repeats this sequence for its box.
                    ComposeNodeSetters.set(composer, rowPolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer, map, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer, contextKey, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply(composer, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer, modified, androidx.compose.ui.node.c.d);

                    // The filter icon is built on the first call only and stored in the static
                    // FilterIconCache.icon. Later calls reuse it, so the path below runs at most
                    // once while that field stays set.
                    AppContainer container = FilterIconCache.icon;
                    if (container == null) {
                        VectorDefault vectorDefault = VectorDefaults.DEFAULT;
                        AppContainer.Builder builder = new AppContainer.Builder("Rounded.FilterAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                        int fillType = PathDefaults.fillType;
                        ColorConstants.COMPANION.getClass();
                        long color = ColorConstants.DEFAULT_COLOR;
                        DefaultShapeBrush brush = new DefaultShapeBrush(color, null);
                        SharedConfig.INSTANCE.getClass();
                        StrokeJoinMapping.INSTANCE.getClass();

                        // The path commands below are fixed vector data on the 24 by 24 viewport
                        // declared in the builder. Editing any coordinate changes the icon's
                        // shape.
                        IconPathBuilder pathBuilder = new IconPathBuilder();
                        pathBuilder.lineTo(4.25f, 5.61f);
                        pathBuilder.curveTo(6.57f, 8.59f, 10.0f, 13.0f, 10.0f, 13.0f);
                        pathBuilder.verticalLineToRelative(5.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(0.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineToRelative(-5.0f);
                        pathBuilder.curveToRelative(0.0f, 0.0f, 3.43f, -4.41f, 5.75f, -7.39f);
                        pathBuilder.curveTo(20.26f, 4.95f, 19.79f, 4.0f, 18.95f, 4.0f);
                        pathBuilder.horizontalLineTo(5.04f);
                        pathBuilder.curveTo(4.21f, 4.0f, 3.74f, 4.95f, 4.25f, 5.61f);
                        pathBuilder.close();

                        byte strokeJoin = StrokeJoinMapping.DEFAULT_JOIN;
                        // The whole path is added as one fill with the default-colour brush and
                        // alpha 1.0, and build() then freezes the result into the cached
                        // container.
                        AppContainer.Builder.addPath(builder, pathBuilder.commands, brush, 1.0f, strokeJoin, 1.0f);
                        container = builder.build();
                        FilterIconCache.icon = container;
                    }

                    // The string resource becomes the icon's accessibility description. The icon
                    // and the text both use the TextOnPrimary colour.
                    String contentDesc = ComposeErrors.stringResource(composer, com.global.player.R.string.analytics_filter_title);
                    long iconColor = designSystem.getColor(composer, 6).getTextOnPrimary_0d7_KjU();
                    IconComposable.vectorIcon(container, contentDesc, null, iconColor, composer, 0, 4);

                    String filterText = AnalyticsFilterBottomSheetKt.filterLabel(filter, composer, 0);
                    androidx.compose.ui.text.v textStyle = designSystem.getFont(composer, 6).getSystemTextMRegular();
                    long textColor = designSystem.getColor(composer, 6).getTextOnPrimary_0d7_KjU();
                    TextOverflowValues.INSTANCE.getClass();
                    // The label comes from filterLabel for the captured filter and is drawn with
                    // the system M regular style and the shared overflow value. The remaining
                    // integers are flag arguments passed through to TextComposable.text.
                    TextComposable.text(filterText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, TextOverflowValues.overflow, false, 1, 0, null, textStyle, composer, 0, 3120, 55290);
                    // composer.s() follows the icon and the text, so both are emitted as children
                    // of the row node set up above it.
                    composer.s();
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                androidx.compose.animation.core.b widthState = (androidx.compose.animation.core.b) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.q(changed & 1, ((changed & 3) != 2) ? true : false)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The delete icon uses the same static lazy cache as the filter icon, held in
                    // its own field DeleteIconCache.icon.
                    AppContainer container = DeleteIconCache.icon;
                    if (container == null) {
                        VectorDefault vectorDefault = VectorDefaults.DEFAULT;
                        AppContainer.Builder builder = new AppContainer.Builder("Rounded.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96, null);
                        int fillType = PathDefaults.fillType;
                        ColorConstants.COMPANION.getClass();
                        long color = ColorConstants.DEFAULT_COLOR;
                        DefaultShapeBrush brush = new DefaultShapeBrush(color, null);
                        SharedConfig.INSTANCE.getClass();
                        StrokeJoinMapping.INSTANCE.getClass();

                        IconPathBuilder pathBuilder = new IconPathBuilder();
                        pathBuilder.lineTo(6.0f, 19.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineToRelative(8.0f);
                        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.verticalLineTo(9.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.horizontalLineTo(8.0f);
                        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.close();
                        // A second subpath starts here after close(), giving the icon two separate
                        // shapes within one path.
                        pathBuilder.lineTo(18.0f, 4.0f);
                        pathBuilder.horizontalLineToRelative(-2.5f);
                        pathBuilder.moveToRelative(-0.71f, -0.71f);
                        pathBuilder.curveToRelative(-0.18f, -0.18f, -0.44f, -0.29f, -0.7f, -0.29f);
                        pathBuilder.horizontalLineTo(9.91f);
                        pathBuilder.curveToRelative(-0.26f, 0.0f, -0.52f, 0.11f, -0.7f, 0.29f);
                        pathBuilder.moveTo(8.5f, 4.0f);
                        pathBuilder.horizontalLineTo(6.0f);
                        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                        pathBuilder.arcToRelative(0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineToRelative(12.0f);
                        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilder.arcToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
                        pathBuilder.close();

                        byte strokeJoin = StrokeJoinMapping.DEFAULT_JOIN;
                        AppContainer.Builder.addPath(builder, pathBuilder.commands, brush, 1.0f, strokeJoin, 1.0f);
                        container = builder.build();
                        DeleteIconCache.icon = container;
                    }

                    String contentDesc = ComposeErrors.stringResource(composer, com.global.player.R.string.analytics_clear_recent);
                    long iconColor = designSystem.getColor(composer, 6).getTextOnPrimary_0d7_KjU();
                    // The Number returned by widthState.e() becomes the rotation passed to
                    // ReceiverRegistrar.rotate. The modifier is rebuilt each time this lambda
                    // runs, so the icon follows the latest value.
                    Modifier widthModifier = ReceiverRegistrar.rotate(modifierCompanion, ((Number) widthState.e()).floatValue());

                    IconComposable.vectorIcon(container, contentDesc, widthModifier, iconColor, composer, 0, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                State angleState = (State) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    Painter painter = PainterResources.painterResource(com.global.player.R.drawable.ic_expand, composer, 0);
                    long iconColor = designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU();
                    // The expand icon's rotation is read from angleState.getValue() on every run
                    // of this lambda, so a new angle is applied the next time the lambda runs. The
                    // icon is tinted with InteractivePrimaryDefault.
                    Modifier rotated = ReceiverRegistrar.rotate(modifierCompanion, ((Number) angleState.getValue()).floatValue());

                    IconComposable.painterIcon(null, iconColor, rotated, painter, composer, 56, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 7: {
                TextInclusionStrategy inclusionStrategy = (TextInclusionStrategy) payload;
                RectF rectA = (RectF) p1;
                RectF rectB = (RectF) p2;
                // Both platform RectF values are converted with InteropUtils.fromRectF before
                // isIncluded is asked, and its boolean comes back boxed as the result.
                return inclusionStrategy.isIncluded(InteropUtils.fromRectF(rectA), InteropUtils.fromRectF(rectB));
            }

            case 8: {
                SelectionRegistrar selectionRegistrar = (SelectionRegistrar) payload;
                SaverScope saverScope = (SaverScope) p1;
                Object valueObj = p2;
                Long savedSelectionId = (Long) valueObj;
                // p1 is not used. The saved id is kept only if SelectionChecks.hasSelection
                // reports it for the registrar. Example: id 5 comes back as 5 when present and as
                // null when not, so an absent selection saves nothing. A null p2 throws
                // NullPointerException on unboxing.
                return SelectionChecks.hasSelection(selectionRegistrar, savedSelectionId.longValue()) ? savedSelectionId : null;
            }

            case 9: {
                BrandResourcesProvider resourcesProvider = (BrandResourcesProvider) payload;
                Composer composer = (Composer) p1;
                BrandHubTopAppBarKt.BrandLogo(resourcesProvider, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 10: {
                BrazeLoggingHelperImpl helper = (BrazeLoggingHelperImpl) payload;
                DialogInterface dialog = (DialogInterface) p1;
                Integer which = (Integer) p2;
                // The dialog callback is forwarded with the dialog and the chosen index to the
                // helper's static handler, and whatever that handler returns is returned
                // unchanged.
                return BrazeLoggingHelperImpl.onLogLevelSelected(helper, dialog, which);
            }

            case 11: {
                CatchUpBrandsMviCoreFactory factory = (CatchUpBrandsMviCoreFactory) payload;
                CatchUpBrandsAction.ShowScheduleAction action = (CatchUpBrandsAction.ShowScheduleAction) p1;
                CatchUpBrandsState state = (CatchUpBrandsState) p2;
                action.getClass();
                state.getClass();

                // The ShowScheduleAction is wrapped in a one-item RxJava 3 Observable and then
                // converted to RxJava 2, because the operators that follow are RxJava 2 types.
                Observable obs = Observable.just(action);
                obs.getClass();

                io.reactivex.Observable rxObservable = Rx3ExtensionsKt.toRx2Observable(obs);
                // Each emitted action first goes to a BrandClickHandler bound to the factory,
                // through a ConsumerAdapter2, before it is published.
                ConsumerAdapter2 consumer = new ConsumerAdapter2((byte) 6, new BrandClickHandler(factory, (byte) 1));
                io.reactivex.Observable afterDo = rxObservable.doOnNext(consumer);
                afterDo.getClass();

                CatchUpBrandsMviCoreFactory$create$lambda$0$3$$inlined$addSideEffect$1 sideEffect = new CatchUpBrandsMviCoreFactory$create$lambda$0$3$$inlined$addSideEffect$1();
                MultiMapFunction mapFnMulti = new MultiMapFunction((byte) 25);
                MviKt$1 mviKt = new MviKt$1(sideEffect);
                // publish runs the catch-up side effect through MviKt$1 over one shared
                // subscription to the upstream.
                io.reactivex.Observable published = afterDo.publish(mviKt);
                published.getClass();

                DelegatingFunction mapFn = new DelegatingFunction(mapFnMulti, (byte) 9);
                // Each published item is mapped through DelegatingFunction wrapping a
                // MultiMapFunction. Those two objects together determine what reaches the caller.
                return published.map(mapFn);
            }

            case 12: {
                CollapsedPlaybarBehaviour playbar = (CollapsedPlaybarBehaviour) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // playbarView's value is read and cast to CollapsedPlaybarView on each run, so
                    // a view of another type throws ClassCastException here. The behaviour's own
                    // modifier is passed to Draw.
                    CollapsedPlaybarView barView = (CollapsedPlaybarView) playbar.playbarView.getValue();
                    barView.Draw(playbar.modifier, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 13: {
                com.global.guacamole.mvi3.MviCore core = (com.global.guacamole.mvi3.MviCore) payload;
                Runnable content = (Runnable) p1;
                SignInGateOrigin origin = (SignInGateOrigin) p2;
                content.getClass();
                origin.getClass();
                // Both arguments are null-checked first. The OpenSignIn side effect then carries
                // the Runnable and the origin to the MVI core, and nothing is returned but Unit.
                core.postSideEffect(new PlaybarSideEffect.OpenSignIn(content, origin));
                return Unit.INSTANCE;
            }

            case 14: {
                ComposeView composeView = (ComposeView) payload;
                Composer composer = (Composer) p1;
                int f = ComposeView.m;
                // p2 is ignored. The view's own content call gets fresh flags from
                // updateChangedFlags(1).
                composeView.a(composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 15: {
                Composer composer = (Composer) payload;
                Modifier existing = (Modifier) p1;
                Modifier newElem = (Modifier.Element) p2;
                // Works as a fold step: p1 is the Modifier built so far and p2 the next element,
                // which must be a Modifier.Element or the cast throws. An element of type
                // androidx.compose.ui.f is replaced before it is chained.
                if (newElem instanceof androidx.compose.ui.f) {
                    Function3 factoryFn = ((androidx.compose.ui.f) newElem).b;
                    factoryFn.getClass();
                    // The stored Function3 is checked to take three arguments, then called with
                    // the Modifier companion, the captured composer and 0. Its Modifier result is
                    // passed through androidx.compose.ui.g.b.
                    ListMutator.checkFunctionArity(3, factoryFn);
                    Object appliedModifier = factoryFn.invoke(modifierCompanion, composer, 0);
                    newElem = androidx.compose.ui.g.b(composer, (Modifier) appliedModifier);
                }
                // then() appends, so the element ends up after everything accumulated so far.
                // Reversing the order would change how the modifiers apply.
                Modifier combined = existing.then(newElem);
                return combined;
            }

            case 16: {
                // p1 must be an Integer or the unboxing below throws, but its value is not used.
                RememberManager manager = (RememberManager) payload;
                ((Integer) p1).intValue();
                Object entryObj = p2;
                // The three instanceof checks are independent. An entry matching several types
                // goes to each matching handler in turn (b, then g, then c), and an entry matching
                // none is skipped.
                if (entryObj instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback callback = (ComposeNodeLifecycleCallback) entryObj;
                    manager.b(callback);
                }
                if (entryObj instanceof RememberObserverHolder) {
                    RememberObserverHolder holder = (RememberObserverHolder) entryObj;
                    manager.g(holder);
                }
                if (entryObj instanceof androidx.compose.runtime.h) {
                    ((androidx.compose.runtime.h) entryObj).c();
                }
                return Unit.INSTANCE;
            }

            case 17: {
                androidx.compose.foundation.text.selection.r registrar = (androidx.compose.foundation.text.selection.r) payload;
                Composer composer = (Composer) p1;
                // The registrar is passed straight to the text helper with flags from
                // updateChangedFlags(1).
                androidx.compose.foundation.text.h.d(registrar, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 18: {
                DarkModeActivity activity = (DarkModeActivity) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // A new CastSessionLambda wrapping the activity is created and handed to
                    // composer.r only when composer.y(activity) returns true or composer.x()
                    // returns the empty sentinel. Otherwise the object from composer.x() is
                    // reused, which avoids building a new close lambda on every run.
                    boolean selected = composer.y(activity);
                    Object onCloseLambda = composer.x();
                    if (selected || onCloseLambda == emptySlot) {
                        onCloseLambda = new CastSessionLambda((byte) 21, activity);
                        composer.r(onCloseLambda);
                    }
                    // A reused value must already be a Function0, or the cast fails.
                    Function0 onClose = (Function0) onCloseLambda;
                    DarkModeContentKt.DarkModeContent(null, onClose, composer, 0, 1);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 19: {
                DebugMenuRevenueCatInfoViewModel viewModel = (DebugMenuRevenueCatInfoViewModel) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The box fills the whole size, has the BackgroundPrimaryDefault colour behind
                    // it, and uses a rectangle shape.
                    Modifier filled = BackgroundModifier.background(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f),
                            designSystem.getColor(composer, 6).getBackgroundPrimaryDefault_0d7_KjU(),
                            ComposeErrors.rectangleShape);
                    Alignment.Companion.getClass();
                    // The box policy uses the alignment read above, with false as its second
                    // argument.
                    MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(androidx.compose.ui.b.b, false);
                    int id = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier modified = androidx.compose.ui.g.c(composer, filled);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = androidx.compose.ui.node.c.b;
                    if (composer.k() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    }
                    composer.B();
                    if (composer.g()) {
                        composer.C(factory);
                    } else {
                        composer.p();
                    }
                    ComposeNodeSetters.set(composer, boxPolicy, androidx.compose.ui.node.c.f);
                    ComposeNodeSetters.set(composer, localMap, androidx.compose.ui.node.c.e);
                    ComposeNodeSetters.set(composer, id, androidx.compose.ui.node.c.g);
                    ComposeNodeSetters.apply(composer, androidx.compose.ui.node.c.h);
                    ComposeNodeSetters.set(composer, modified, androidx.compose.ui.node.c.d);

                    // The first callback, DebugInfoCallback kind 0, follows the same
                    // check-then-create pattern as in case 18, keyed on the view model.
                    boolean selected1 = composer.y(viewModel);
                    Object onEvent = composer.x();
                    if (selected1 || onEvent == emptySlot) {
                        onEvent = new DebugInfoCallback(viewModel, (byte) 0);
                        composer.r(onEvent);
                    }
                    Function1 onEventLambda = (Function1) onEvent;

                    // The second callback, kind 1, repeats the pattern immediately after the
                    // first. Both are created for the same view model, so a new view model
                    // replaces them both.
                    boolean selected2 = composer.y(viewModel);
                    Object onError = composer.x();
                    if (selected2 || onError == emptySlot) {
                        onError = new DebugInfoCallback(viewModel, (byte) 1);
                        composer.r(onError);
                    }
                    Function1 onErrorLambda = (Function1) onError;

                    // The debug view receives the two callbacks in this order, kind 0 then kind 1,
                    // and composer.s() afterwards closes out the box's content.
                    com.revenuecat.purchases.ui.debugview.a_2.a(onEventLambda, onErrorLambda, composer, 0);
                    composer.s();
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 20: {
                SelectionConfig selectionConfig = (SelectionConfig) payload;
                Composer composer = (Composer) p1;
                // Returns the config's label string. p2 is ignored, and the composer calls before
                // and after the read don't change the value.
                composer.L(666084174);
                ComposerScope scope = androidx.compose.runtime.a_2.a;
                String labelKey = selectionConfig.label;
                composer.F();
                return labelKey;
            }

            case 21: {
                DependencyScope scope = (DependencyScope) payload;
                Object pathStr = p1;
                Object classNameStr = p2;
                DefinitionModule drmModule = DependenciesKt.drmModule;
                ((String) pathStr).getClass();
                ((String) classNameStr).getClass();
                // Both arguments are cast to String, so other types throw ClassCastException, and
                // they are null-checked.
                KClass klass = ClassReflection.factory.kotlinClass(DrmDataSourceInteractor.class);
                Object[] args = {pathStr, classNameStr};
                // The interactor is resolved from the scope with the parameters in the order path
                // then class name, and a null qualifier. Swapping the two strings would swap the
                // parameters it receives.
                DrmDataSourceInteractor result = (DrmDataSourceInteractor) scope.resolve(ParametersFactory.parametersOf(args), klass, null);
                return result;
            }

            case 22: {
                BrandHelper obj = (BrandHelper) payload;
                DependencyScope dependencyScope = (DependencyScope) p1;
                InjectionParameters params = (InjectionParameters) p2;
                DefinitionModule mediaModule = com.global.media_service.impl.DependenciesKt.mediaServiceModule;
                dependencyScope.getClass();
                params.getClass();
                // After the two null checks, the captured BrandHelper is returned as is. Every
                // resolution through this function therefore yields the same instance.
                BrandHelper result = obj;
                return result;
            }

            case 23: {
                androidx.navigation.compose.h navGraphBuilder = (androidx.navigation.compose.h) payload;
                Composer composer = (Composer) p1;
                // The navigation graph argument is forwarded with flags from
                // updateChangedFlags(1).
                androidx.navigation.compose.g.a(navGraphBuilder, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 24: {
                DialogWrapperView dialogView = (DialogWrapperView) payload;
                Composer composer = (Composer) p1;
                int f = DialogWrapperView.stability;
                // The dialog view's Content is called with fresh flags. p2 is not used.
                dialogView.Content(composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 25: {
                ArrayList tokens = (ArrayList) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // On each run the captured token list is wrapped in a Content state with false
                    // as its flag, and the screen is then drawn from that state.
                    DrmTokenManagementViewModel.State state = new DrmTokenManagementViewModel.State.Content(tokens, false);
                    DrmTokenManagementScreenKt.TokenManagementContent(state, null, composer, 8, 2);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            case 26: {
                Set issues = (Set) payload;
                Composer composer = (Composer) p1;
                // The issue set is forwarded to renderIssues with flags from
                // updateChangedFlags(1).
                EnvironmentContentKt.renderIssues(issues, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 27: {
                ExpressionEvaluatorImpl evaluator = (ExpressionEvaluatorImpl) payload;
                NameSpace nameSpace = (NameSpace) p1;
                String variableName = (String) p2;
                nameSpace.getClass();
                variableName.getClass();

                // Null namespaces and names throw first. A known namespace returns its own flow
                // for the variable name.
                NamespaceLookup lookup = evaluator.lookupNamespace(nameSpace);
                Flow flow;
                if (lookup != null) {
                    flow = lookup.lookupVariableFlow(variableName);
                } else {
                    // For a namespace with no lookup, a SingleValueFlow holding Boolean.FALSE is
                    // returned instead of null. Example: an unregistered namespace evaluates every
                    // variable as false.
                    Boolean defaultVal = Boolean.FALSE;
                    SingleValueFlow fallback = new SingleValueFlow(defaultVal);
                    flow = fallback;
                }
                return flow;
            }

            case 28: {
                FavouriteBrandsActivity activity = (FavouriteBrandsActivity) payload;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                FavouriteBrandsActivity.Companion companion = FavouriteBrandsActivity.Companion;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The content is given the activity's store and a close callback. The callback
                    // is a MultiActionFunction of kind 13, kept under the same check-then-create
                    // pattern as in case 18.
                    WeatherSettingsStore repository = activity.store;
                    boolean selected = composer.y(activity);
                    Object onCloseLambda = composer.x();
                    if (selected || onCloseLambda == emptySlot) {
                        onCloseLambda = new MultiActionFunction((byte) 13, activity);
                        composer.r(onCloseLambda);
                    }
                    Function1 onClose = (Function1) onCloseLambda;
                    FavouriteBrandsContentKt.FavouriteBrandsContent(repository, onClose, composer, 0);
                } else {
                    composer.D();
                }
                return Unit.INSTANCE;
            }

            // Reached for every kind outside 0 to 28. Example: kind 29 or -1 draws BrandsSection
            // with the captured modifier and fresh flags.
            default: {
                Modifier mod = (Modifier) payload;
                Composer composer = (Composer) p1;
                FavouriteBrandsContentKt.BrandsSection(mod, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
