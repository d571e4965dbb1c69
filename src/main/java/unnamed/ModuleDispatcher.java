/*
 * Acts as one Function1 whose behaviour is picked by a final byte fixed at construction, covering
 * several unrelated jobs in one switch. Some cases take a BeanDefinition and pass it, its type
 * list and one fixed interface class to ConcatHelpers.emitFilteredList. Others fill a
 * DefinitionModule with bean definitions for the info banner, monetisation, social, stack and
 * expressions features. The rest map or test download states and Optional wrappers, copy an
 * episode summary into a failure record, or only cast and return a constant. The module cases
 * build ModuleDispatcher instances with ids 16, 17 and 18 and pass them to BindingHelper.bindTo,
 * so one case leads into another.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import com.global.app_startup_initialiser.contracts.ApplicationStartupInitialiser;
import com.global.database.storage.TrayReader;
import com.global.db.DownloadState;
import com.global.db.EpisodeDownloadSummary;
import com.global.downloads.mydownloads.DownloadEpisodeFailed;
import com.global.downloads.mydownloads.DownloadManagerHelperImpl;
import com.global.downloads.mydownloads.DownloadingStatus;
import com.global.downloads.mydownloads.NotificationStateManager;
import com.global.downloads.storage.DownloadStatusReceiver;
import com.global.drm.DependenciesKt;
import com.global.drm.api.ui.DrmTokenManagementActivityFactory;
import com.global.drm.api.ui.DrmTokenManagementContent;
import com.global.expressions.DiKt$expressionsModule$lambda$0$$inlined$factoryOf$1;
import com.global.expressions.DiKt$expressionsModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.expressions.DiKt$expressionsModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.expressions.api.data.NameSpace;
import com.global.expressions.api.domain.EvaluateExpressionsUseCase;
import com.global.expressions.api.domain.ExpressionEvaluator;
import com.global.expressions.api.domain.NamespaceLookup;
import com.global.expressions.domain.EvaluateExpressionsUseCaseImpl;
import com.global.expressions.domain.ExpressionEvaluatorImpl;
import com.global.expressions.domain.NamespaceLookupFactory;
import com.global.guacamole.data.bff.layout.BlockType;
import com.global.info_banner_block.impl.DiKt;
import com.global.info_banner_block.impl.DiKt$infoBlockModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.info_banner_block.impl.data.BlockTypeInfoBanner;
import com.global.info_banner_block.impl.data.InfoBannerBlock;
import com.global.info_banner_block.impl.ui.InfoBannerBlockRenderer;
import com.global.info_banner_block.impl.ui.InfoBannerBlockViewModel;
import com.global.layout.api.BlockDeserializer;
import com.global.layout.platform.block.BlockTransformer;
import com.global.layout.ui.block.BlockRenderer;
import com.global.layout.ui.block.NoFrameBlockRenderer;
import com.global.monetization.domain.MonetisationApiKeyProvider;
import com.global.monetization.domain.MonetizationInitializer;
import com.global.monetization.domain.use_case.RefreshEntitlementsUseCase;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$10;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$11;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$12;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$13;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$14;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$15;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$16;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$17;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$18;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$19;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$20;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$21;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$22;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$23;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$24;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$25;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$26;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$3;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$4;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$5;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$6;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$7;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$8;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$9;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$singleOf$1;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$singleOf$2;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$singleOf$default$1;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$singleOf$default$2;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$1;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$2;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$3;
import com.global.monetization.impl.DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$4;
import com.global.monetization.impl.domain.MonetisationApiKeyProviderImpl;
import com.global.monetization.impl.domain.MonetizationAnalytics;
import com.global.monetization.impl.domain.MonetizationAppInitialiser;
import com.global.monetization.impl.domain.MonetizationInitializerImpl;
import com.global.monetization.impl.domain.RevCatConfigurationService;
import com.global.monetization.impl.domain.bundle.BundleNamespaceLookup;
import com.global.monetization.impl.domain.bundle.GetPlacementKeyFromBundleHrefUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.configure.ConfigureRevCatLoggingUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.configure.ConfigureRevCatUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.GetRevCatUserIdUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.IsLoggedInRevCatUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.RevCatLogInUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.sign_in.RevCatLogOutUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetAllOfferingKeysUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetEntitlementIdentifierUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetOfferingUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetPlayStoreProductUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.GetSubscriptionInfoUseCase;
import com.global.monetization.impl.domain.rev_cat_use_case.subscription.RestorePurchasesUseCase;
import com.global.monetization.impl.domain.use_case.GetAccessUntilDateUseCase;
import com.global.monetization.impl.domain.use_case.GetAllSubscriptionsUseCase;
import com.global.monetization.impl.domain.use_case.GetBillingDataUseCase;
import com.global.monetization.impl.domain.use_case.GetNextPaymentDateUseCase;
import com.global.monetization.impl.domain.use_case.GetSubscriptionExpirationDateUseCase;
import com.global.monetization.impl.domain.use_case.GetSubscriptionNameUseCase;
import com.global.monetization.impl.domain.use_case.GetSubscriptionSourceUseCase;
import com.global.monetization.impl.domain.use_case.GetSubscriptionStateUseCase;
import com.global.monetization.impl.domain.use_case.IsGrantedEntitlementUseCase;
import com.global.monetization.impl.domain.use_case.IsSubscriptionTrialUseCase;
import com.global.monetization.impl.domain.use_case.RefreshEntitlementsUseCaseImpl;
import com.global.monetization.impl.network.Api;
import com.global.monetization.impl.network.BundleApi;
import com.global.monetization.impl.platform.CustomerInfoRepository;
import com.global.monetization.impl.platform.RevCatConfigurationServiceImpl;
import com.global.monetization.impl.ui.debug_menu.offerings_list.ui.DebugMenuMonetizationOfferingsViewModel;
import com.global.monetization.impl.ui.debug_menu.revenue_cat_info.ui.DebugMenuRevenueCatInfoViewModel;
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationViewModel;
import com.global.monetization.impl.ui.manage_subscription.ui.ManageSubscriptionViewModel;
import com.global.monetization.impl.ui.paywall.ui.PaywallViewModel;
import com.global.monetization.impl.ui.user_subscriptions.ui.UserSubscriptionsViewModel;
import com.global.navigation.api.screens.ScreenFactory;
import com.global.play_data.api.PlayDataRepository;
import com.global.playback.api.streams.LiveEpisodeStreamProgressObservable;
import com.global.podcasts.api.PodcastLibraryModel;
import com.global.social_block.DiKt$socialBlockModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.social_block.DiKt$socialBlockModule$lambda$0$$inlined$factoryOf$default$2;
import com.global.social_block.data.RedesignedSocialBlock;
import com.global.social_block.domain.SocialBlockTransformer;
import com.global.social_block.ui.RedesignedSocialBlockRenderer;
import com.global.social_block.ui.SocialBlockTransformerImpl;
import com.global.social_block.ui.view_model.SocialBlockViewModel;
import com.global.splash_screen.api.NavigateToEncouragingGate;
import com.global.stack_block.DiKt$stackBlockModule$lambda$0$$inlined$factoryOf$default$1;
import com.global.stack_block.data.StackBlock;
import com.global.stack_block.ui.StackBlockRenderer;

import java.util.List;

import java8.util.Optional;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

/**
 * Several small lambdas sharing one class; {@link #classId} selects which one {@link #invoke} runs.
 */
public final class ModuleDispatcher implements Function1 {
    /**
     * Chooses the switch branch in invoke. It is final and set only by the constructor, so an
     * instance keeps one behaviour for its whole life. Values 0 to 28 reach a named case. Any
     * other byte, including negative ones such as -1 or values such as 29, falls to the default
     * branch.
     */
    public final byte classId;

    /**
     * Takes the case number as a byte, so callers write casts such as (byte) 17 when building an
     * instance. No range check is made here: an id outside 0 to 28 is accepted and later runs the
     * default branch of invoke.
     */
    public ModuleDispatcher(byte b) {
        this.classId = b;
    }

    /**
     * What the argument must be depends on classId: a BeanDefinition, a DefinitionModule, a
     * download type, an Optional or another type. Each case casts obj on its first use, so a wrong
     * type throws ClassCastException before anything else happens. Registration cases return
     * Unit.INSTANCE, the predicate cases return a boxed Boolean, and the mapping cases return the
     * mapped value.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // Cases 0 to 9 and 16 to 18 share one shape. They cast obj to BeanDefinition, read the
            // static module field of the owning feature, take the definition's type list, then
            // call ConcatHelpers.emitFilteredList with Reflection.factory, one fixed interface
            // class, that list and the definition itself. Only the module field read and the
            // interface class differ between them.
            case 0:
                BeanDefinition withOptions = (BeanDefinition) obj;
                // Reading a static field that is not a compile-time constant makes the JVM
                // initialise the declaring class first, so the drm dependencies class has run its
                // static setup before the definition is touched. The local itself is not read
                // again.
                DefinitionModule drmModule = DependenciesKt.drmModule;
                // The list is fetched before the call and passed in as a separate argument, so
                // emitFilteredList receives both the list and the definition that owns it.
                List<KClass<?>> types = withOptions.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, DrmTokenManagementActivityFactory.class, types, withOptions);
                return Unit.INSTANCE;
            case 1:
                BeanDefinition withOptions2 = (BeanDefinition) obj;
                // Case 1 follows the case 0 shape for the play data feature, with
                // PlayDataRepository as the class passed along.
                DefinitionModule playDataModule = com.global.play_data.DependenciesKt.playDataModule;
                List<KClass<?>> types2 = withOptions2.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, PlayDataRepository.class, types2, withOptions2);
                return Unit.INSTANCE;
            case 2:
                BeanDefinition withOptions3 = (BeanDefinition) obj;
                // Case 2 does the same for the playback feature, passing
                // LiveEpisodeStreamProgressObservable.
                DefinitionModule playbackModule = com.global.playback.DependenciesKt.playbackModule;
                List<KClass<?>> types3 = withOptions3.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, LiveEpisodeStreamProgressObservable.class, types3, withOptions3);
                return Unit.INSTANCE;
            case 3:
                BeanDefinition withOptions4 = (BeanDefinition) obj;
                // Case 3 does the same for the podcasts feature, passing PodcastLibraryModel.
                DefinitionModule podcastsModule = com.global.podcasts.DependenciesKt.podcastsModule;
                List<KClass<?>> types4 = withOptions4.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, PodcastLibraryModel.class, types4, withOptions4);
                return Unit.INSTANCE;
            case 4:
                BeanDefinition withOptions5 = (BeanDefinition) obj;
                // Case 4 reads the user feature's module field but passes
                // NavigateToEncouragingGate, a type from the splash screen API, so the class
                // handed over does not have to come from the module that was read.
                DefinitionModule userModule = com.global.user.DependenciesKt.userModule;
                List<KClass<?>> types5 = withOptions5.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, NavigateToEncouragingGate.class, types5, withOptions5);
                return Unit.INSTANCE;
            case 5:
                BeanDefinition withOptions6 = (BeanDefinition) obj;
                // Case 5 does the same for the videos feature, passing ScreenFactory.
                DefinitionModule videosModule = com.global.videos.DependenciesKt.videosModule;
                List<KClass<?>> types6 = withOptions6.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ScreenFactory.class, types6, withOptions6);
                return Unit.INSTANCE;
            case 6:
                BeanDefinition withOptions7 = (BeanDefinition) obj;
                // Case 6 passes ApplicationStartupInitialiser after reading the catch-up module.
                // Case 18 passes the same interface for monetisation, so more than one definition
                // can carry this startup type.
                DefinitionModule catchupModule = com.global.catchup.DependenciesKt.catchUpModule;
                List<KClass<?>> types7 = withOptions7.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ApplicationStartupInitialiser.class, types7, withOptions7);
                return Unit.INSTANCE;
            case 7:
                BeanDefinition withOptions8 = (BeanDefinition) obj;
                // Case 7 does the same for the database feature, passing TrayReader.
                DefinitionModule dbModule = com.global.database.DependenciesKt.dbModule;
                List<KClass<?>> types8 = withOptions8.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, TrayReader.class, types8, withOptions8);
                return Unit.INSTANCE;
            case 8:
                BeanDefinition withOptions9 = (BeanDefinition) obj;
                // Case 8 does the same for the downloads feature, passing
                // NotificationStateManager.
                DefinitionModule downloadsModule = com.global.downloads.DependenciesKt.downloadsModule;
                List<KClass<?>> types9 = withOptions9.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, NotificationStateManager.class, types9, withOptions9);
                return Unit.INSTANCE;
            case 9:
                BeanDefinition withOptions10 = (BeanDefinition) obj;
                // Case 9 reads the same drm module field as case 0 but passes
                // DrmTokenManagementContent instead of DrmTokenManagementActivityFactory, so two
                // separate ids serve the one drm module.
                DefinitionModule drmModule2 = DependenciesKt.drmModule;
                List<KClass<?>> types10 = withOptions10.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, DrmTokenManagementContent.class, types10, withOptions10);
                return Unit.INSTANCE;
            case 10:
                // Case 10 only checks that the argument has this type and returns Unit. A null
                // argument passes the cast and also returns Unit.
                androidx.compose.ui.layout.z.a_2 scope = (androidx.compose.ui.layout.z.a_2) obj;
                return Unit.INSTANCE;
            case 11:
                // Case 11 fills the given module with the info banner definitions. One view model
                // goes into a named page scope; a deserializer, a renderer, a transformer and a
                // frameless renderer go in at root level. It returns Unit once every registration
                // has been made.
                DefinitionModule module = (DefinitionModule) obj;
                DefinitionModule infoBlockModule = DiKt.infoBlockModule;
                // The scope is keyed by this literal name. Any code that opens or looks up the
                // scope must use exactly the same string, or the view model registered below
                // cannot be reached through it.
                Qualifier2 scopeQualifier = new Qualifier2("PageKoinScope");
                ModuleDefinitionScope moduleDefinitionScope = new ModuleDefinitionScope(scopeQualifier, module);
                DefinitionModule infoBlockModule2 = DiKt.infoBlockModule;
                // The view model's instances come from a ComponentFactory2 chosen by byte 22, not
                // from a generated definition class like the renderer below.
                ComponentFactory2 viewModelFactory = new ComponentFactory2((byte) 22);
                Qualifier qualifier = moduleDefinitionScope.qualifier;
                // The first argument here is the scope's qualifier, where every other definition
                // in this file uses CoreQualifiers.rootQualifier. That is what places
                // InfoBannerBlockViewModel under the page scope. It is a factory definition with
                // no secondary qualifier and an empty list in the last slot.
                BeanDefinition beanDefinition = new BeanDefinition(qualifier, Reflection.factory.createKotlinClass(InfoBannerBlockViewModel.class), null, viewModelFactory, Kind.Factory, EmptyList.INSTANCE);
                DefinitionModule module2 = moduleDefinitionScope.module;
                FactoryInstance factoryInstance = ConcatHelpers.registerFactory(beanDefinition, module2);
                new BindingReference(module2, factoryInstance);
                Unit unit = Unit.INSTANCE;
                // The scope's qualifier is recorded on the module only after the view model has
                // been registered through the scope wrapper. A maintainer adding scoped
                // definitions should keep them before this line so they go in with the scope.
                module.scopeQualifiers.add(scopeQualifier);
                BlockTypeInfoBanner blockTypeInfoBanner = BlockTypeInfoBanner.INFO_BANNER_BLOCK;
                // The type qualifier comes from the banner enum's type value. The same value is
                // computed again for the transformer below, so the deserializer and the
                // transformer share one qualifier and differ only in the class they are registered
                // as.
                Qualifier2 ofType = QualifierFactory.ofType(blockTypeInfoBanner.getType());
                ComponentFactory2 componentFactory2 = new ComponentFactory2((byte) 11);
                // A BlockDeserializer keyed by the banner's type qualifier lets a lookup pick the
                // banner deserializer by block type; ComponentFactory2 with byte 11 supplies the
                // instance.
                BeanDefinition beanDefinition2 = new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(BlockDeserializer.class), ofType, componentFactory2, Kind.Factory, EmptyList.INSTANCE);
                FactoryInstance factoryInstance2 = ConcatHelpers.registerFactory(beanDefinition2, module);
                new BindingReference(module, factoryInstance2);
                DiKt$infoBlockModule$lambda$0$$inlined$factoryOf$default$1 infoBannerRendererDefinition = new DiKt$infoBlockModule$lambda$0$$inlined$factoryOf$default$1();
                // The renderer is registered under its own concrete class with no qualifier, using
                // a generated definition object cast to Function2 as its instance factory.
                FactoryInstance factoryInstance3 = ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(InfoBannerBlockRenderer.class), null, (Function2) infoBannerRendererDefinition, Kind.Factory, EmptyList.INSTANCE), module);
                new BindingReference(module, factoryInstance3);
                Qualifier2 ofType2 = QualifierFactory.ofType(blockTypeInfoBanner.getType());
                ComponentFactory2 componentFactory22 = new ComponentFactory2((byte) 18);
                // Other modules also register BlockTransformer: case 13 uses the SOCIAL type and
                // case 14 the STACK type. The type qualifier is what keeps these definitions
                // apart, so dropping it would leave several unqualified definitions of the same
                // class.
                BeanDefinition beanDefinition3 = new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(BlockTransformer.class), ofType2, componentFactory22, Kind.Factory, EmptyList.INSTANCE);
                FactoryInstance factoryInstance4 = ConcatHelpers.registerFactory(beanDefinition3, module);
                new BindingReference(module, factoryInstance4);
                // The qualifier string is the decimal text of the KClass hash code. If hashCode
                // returned 4711, the qualifier would be built from "4711". A lookup has to produce
                // the same string from the same class to find this renderer.
                Qualifier2 ofHash = QualifierFactory.ofHash(String.valueOf(Reflection.factory.createKotlinClass(InfoBannerBlock.class).hashCode()));
                ComponentFactory2 componentFactory23 = new ComponentFactory2((byte) 20);
                // NoFrameBlockRenderer is also registered in case 13 under the hash of
                // RedesignedSocialBlock, so each block class gets its own entry for the same
                // renderer type.
                BeanDefinition beanDefinition4 = new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(NoFrameBlockRenderer.class), ofHash, componentFactory23, Kind.Factory, EmptyList.INSTANCE);
                FactoryInstance factoryInstance5 = ConcatHelpers.registerFactory(beanDefinition4, module);
                new BindingReference(module, factoryInstance5);
                return Unit.INSTANCE;
            case 12:
                // Case 12 fills the given module with the monetisation definitions. These are
                // debug and subscription view models, RevenueCat use cases, subscription queries,
                // bundle lookups, network APIs, analytics and an app initialiser. Most are
                // factories. Five are singletons and get the start-up preparation check.
                DefinitionModule module6 = (DefinitionModule) obj;
                DefinitionModule monetizationModule = com.global.monetization.impl.DiKt.monetizationModule;
                // The four view models built from generated viewModelOf objects are still
                // registered with Kind.Factory, the same kind used for the plain use cases.
                DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$1 revenueCatInfoDefinition = new DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$1();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(DebugMenuRevenueCatInfoViewModel.class), null, (Function2) revenueCatInfoDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$2 debugMenuDefinition = new DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$2();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(DebugMenuMonetizationViewModel.class), null, (Function2) debugMenuDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$3 offeringsDefinition = new DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$3();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(DebugMenuMonetizationOfferingsViewModel.class), null, (Function2) offeringsDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$4 userSubscriptionsDefinition = new DiKt$monetizationModule$lambda$0$$inlined$viewModelOf$default$4();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(UserSubscriptionsViewModel.class), null, (Function2) userSubscriptionsDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                // The manage subscription and paywall view models take their instances from
                // ComponentFactory2 with bytes 12 and 15 rather than from generated definition
                // objects.
                ComponentFactory2 componentFactory24 = new ComponentFactory2((byte) 12);
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(ManageSubscriptionViewModel.class), null, componentFactory24, Kind.Factory, EmptyList.INSTANCE), module6));
                ComponentFactory2 componentFactory25 = new ComponentFactory2((byte) 15);
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(PaywallViewModel.class), null, componentFactory25, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$1 initializerDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$1();
                FactoryInstance factoryInstance6 = ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(MonetizationInitializerImpl.class), null, (Function2) initializerDefinition, Kind.Factory, EmptyList.INSTANCE), module6);
                // bindInterface adds MonetizationInitializer as a further type of the
                // MonetizationInitializerImpl definition. Dependents can then ask for the
                // interface while the concrete class stays registered as well.
                BindingExtensions.bindInterface(new BindingReference(module6, factoryInstance6), Reflection.factory.createKotlinClass(MonetizationInitializer.class));
                DiKt$monetizationModule$lambda$0$$inlined$singleOf$default$1 apiKeyProviderDefinition = new DiKt$monetizationModule$lambda$0$$inlined$singleOf$default$1();
                // This is Koin's Kind.Singleton, not Kind.Factory, so it goes through
                // registerSingle and returns a SingleInstanceProvider in place of a
                // FactoryInstance.
                BeanDefinition beanDefinition5 = new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(MonetisationApiKeyProviderImpl.class), null, (Function2) apiKeyProviderDefinition, Kind.Singleton, EmptyList.INSTANCE);
                SingleInstanceProvider singleInstanceProvider = ConcatHelpers.registerSingle(beanDefinition5, module6);
                // The flag is read once and reused for all five singletons in this case. Each
                // singleton is passed to prepareForCreationAtStart only when the module has it
                // set. Factories never take this step.
                boolean prepareAtStart = module6.prepareAtStart;
                if (prepareAtStart) {
                    module6.prepareForCreationAtStart(singleInstanceProvider);
                }
                BindingExtensions.bindInterface(new BindingReference(module6, singleInstanceProvider), Reflection.factory.createKotlinClass(MonetisationApiKeyProvider.class));
                DiKt$monetizationModule$lambda$0$$inlined$singleOf$default$2 customerInfoDefinition = new DiKt$monetizationModule$lambda$0$$inlined$singleOf$default$2();
                // CustomerInfoRepository is a singleton registered under its concrete class only;
                // unlike the key provider above, no interface is bound to it.
                BeanDefinition beanDefinition6 = new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(CustomerInfoRepository.class), null, (Function2) customerInfoDefinition, Kind.Singleton, EmptyList.INSTANCE);
                SingleInstanceProvider singleInstanceProvider2 = ConcatHelpers.registerSingle(beanDefinition6, module6);
                if (prepareAtStart) {
                    module6.prepareForCreationAtStart(singleInstanceProvider2);
                }
                new BindingReference(module6, singleInstanceProvider2);
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$2 logInDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$2();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(RevCatLogInUseCase.class), null, (Function2) logInDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$3 logOutDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$3();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(RevCatLogOutUseCase.class), null, (Function2) logOutDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$4 isLoggedInDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$4();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(IsLoggedInRevCatUseCase.class), null, (Function2) isLoggedInDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$5 userIdDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$5();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetRevCatUserIdUseCase.class), null, (Function2) userIdDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$6 subscriptionStateDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$6();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetSubscriptionStateUseCase.class), null, (Function2) subscriptionStateDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$7 expirationDateDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$7();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetSubscriptionExpirationDateUseCase.class), null, (Function2) expirationDateDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                // An instance with id 17 runs case 17 of this switch, which passes
                // RevCatConfigurationService to emitFilteredList. It is built here so that it can
                // be handed to bindTo once the configuration service singleton exists.
                ModuleDispatcher moduleDispatcher = new ModuleDispatcher((byte) 17);
                DiKt$monetizationModule$lambda$0$$inlined$singleOf$1 configurationServiceDefinition = new DiKt$monetizationModule$lambda$0$$inlined$singleOf$1();
                BeanDefinition beanDefinition7 = new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(RevCatConfigurationServiceImpl.class), null, (Function2) configurationServiceDefinition, Kind.Singleton, EmptyList.INSTANCE);
                SingleInstanceProvider singleInstanceProvider3 = ConcatHelpers.registerSingle(beanDefinition7, module6);
                if (prepareAtStart) {
                    module6.prepareForCreationAtStart(singleInstanceProvider3);
                }
                // Binding goes through the dispatcher built above instead of bindInterface, so the
                // RevCatConfigurationService type is supplied by case 17 when bindTo invokes it.
                BindingHelper.bindTo(new BindingReference(module6, singleInstanceProvider3), moduleDispatcher);
                ComponentFactory2 componentFactory26 = new ComponentFactory2((byte) 21);
                // ConfigureRevCatUseCase takes its instances from ComponentFactory2 with byte 21,
                // while its neighbours use generated definition objects.
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(ConfigureRevCatUseCase.class), null, componentFactory26, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$8 loggingDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$8();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(ConfigureRevCatLoggingUseCase.class), null, (Function2) loggingDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$9 subscriptionSourceDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$9();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetSubscriptionSourceUseCase.class), null, (Function2) subscriptionSourceDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$10 offeringDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$10();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetOfferingUseCase.class), null, (Function2) offeringDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$11 restorePurchasesDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$11();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(RestorePurchasesUseCase.class), null, (Function2) restorePurchasesDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$12 offeringKeysDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$12();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetAllOfferingKeysUseCase.class), null, (Function2) offeringKeysDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$13 billingDataDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$13();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetBillingDataUseCase.class), null, (Function2) billingDataDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$14 nextPaymentDateDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$14();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetNextPaymentDateUseCase.class), null, (Function2) nextPaymentDateDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$15 playStoreProductDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$15();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetPlayStoreProductUseCase.class), null, (Function2) playStoreProductDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$16 subscriptionNameDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$16();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetSubscriptionNameUseCase.class), null, (Function2) subscriptionNameDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$17 allSubscriptionsDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$17();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetAllSubscriptionsUseCase.class), null, (Function2) allSubscriptionsDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$18 subscriptionInfoDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$18();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetSubscriptionInfoUseCase.class), null, (Function2) subscriptionInfoDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$19 trialDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$19();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(IsSubscriptionTrialUseCase.class), null, (Function2) trialDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$20 grantedEntitlementDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$20();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(IsGrantedEntitlementUseCase.class), null, (Function2) grantedEntitlementDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$21 accessUntilDateDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$21();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetAccessUntilDateUseCase.class), null, (Function2) accessUntilDateDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$22 entitlementIdentifierDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$22();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetEntitlementIdentifierUseCase.class), null, (Function2) entitlementIdentifierDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$23 refreshEntitlementsDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$23();
                FactoryInstance factoryInstance7 = ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(RefreshEntitlementsUseCaseImpl.class), null, (Function2) refreshEntitlementsDefinition, Kind.Factory, EmptyList.INSTANCE), module6);
                // Only the implementation class is registered, and RefreshEntitlementsUseCase is
                // added as a bound type. Callers that ask for the interface therefore reach
                // RefreshEntitlementsUseCaseImpl.
                BindingExtensions.bindInterface(new BindingReference(module6, factoryInstance7), Reflection.factory.createKotlinClass(RefreshEntitlementsUseCase.class));
                // NamespaceLookup is registered twice in this case. Here it is qualified by the
                // BUNDLE name space and built by ComponentFactory2 with byte 23. A few lines below
                // it is bound without a qualifier to BundleNamespaceLookup. The qualifier is what
                // tells the two apart.
                Qualifier2 ofNameSpace = QualifierFactory.ofNameSpace(NameSpace.BUNDLE);
                ComponentFactory2 componentFactory27 = new ComponentFactory2((byte) 23);
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(NamespaceLookup.class), ofNameSpace, componentFactory27, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$24 placementKeyDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$24();
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(GetPlacementKeyFromBundleHrefUseCase.class), null, (Function2) placementKeyDefinition, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$25 bundleLookupDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$25();
                FactoryInstance factoryInstance8 = ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(BundleNamespaceLookup.class), null, (Function2) bundleLookupDefinition, Kind.Factory, EmptyList.INSTANCE), module6);
                // This adds NamespaceLookup as an unqualified bound type of the
                // BundleNamespaceLookup factory, separate from the BUNDLE-qualified definition
                // above.
                BindingExtensions.bindInterface(new BindingReference(module6, factoryInstance8), Reflection.factory.createKotlinClass(NamespaceLookup.class));
                ComponentFactory2 componentFactory28 = new ComponentFactory2((byte) 24);
                // Api is a singleton built by ComponentFactory2 with byte 24, while BundleApi just
                // after it is a factory from byte 25. Api therefore gets the prepare-at-start
                // check and BundleApi does not.
                BeanDefinition beanDefinition8 = new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(Api.class), null, componentFactory28, Kind.Singleton, EmptyList.INSTANCE);
                SingleInstanceProvider singleInstanceProvider4 = ConcatHelpers.registerSingle(beanDefinition8, module6);
                if (prepareAtStart) {
                    module6.prepareForCreationAtStart(singleInstanceProvider4);
                }
                new BindingReference(module6, singleInstanceProvider4);
                ComponentFactory2 componentFactory29 = new ComponentFactory2((byte) 25);
                new BindingReference(module6, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(BundleApi.class), null, componentFactory29, Kind.Factory, EmptyList.INSTANCE), module6));
                DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$26 analyticsDefinition = new DiKt$monetizationModule$lambda$0$$inlined$factoryOf$default$26();
                FactoryInstance factoryInstance9 = ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(MonetizationAnalytics.Impl.class), null, (Function2) analyticsDefinition, Kind.Factory, EmptyList.INSTANCE), module6);
                // The analytics definition is registered under the nested Impl class and bound to
                // the enclosing MonetizationAnalytics type.
                BindingExtensions.bindInterface(new BindingReference(module6, factoryInstance9), Reflection.factory.createKotlinClass(MonetizationAnalytics.class));
                // An instance with id 18 runs case 18, which passes ApplicationStartupInitialiser
                // to emitFilteredList. It is used the same way as the id 17 dispatcher, this time
                // for the app initialiser singleton.
                ModuleDispatcher moduleDispatcher2 = new ModuleDispatcher((byte) 18);
                DiKt$monetizationModule$lambda$0$$inlined$singleOf$2 appInitialiserDefinition = new DiKt$monetizationModule$lambda$0$$inlined$singleOf$2();
                BeanDefinition beanDefinition9 = new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(MonetizationAppInitialiser.class), null, (Function2) appInitialiserDefinition, Kind.Singleton, EmptyList.INSTANCE);
                SingleInstanceProvider singleInstanceProvider5 = ConcatHelpers.registerSingle(beanDefinition9, module6);
                if (prepareAtStart) {
                    module6.prepareForCreationAtStart(singleInstanceProvider5);
                }
                // The app initialiser is the last of the five singletons and is bound through the
                // id 18 dispatcher. After this the case returns Unit.
                BindingHelper.bindTo(new BindingReference(module6, singleInstanceProvider5), moduleDispatcher2);
                return Unit.INSTANCE;
            case 13:
                // Case 13 registers the social block definitions at root level. The transformer
                // implementation is bound to its interface, followed by the renderer, the view
                // model, a frameless renderer keyed by class hash and a BlockTransformer keyed by
                // the SOCIAL type.
                DefinitionModule module3 = (DefinitionModule) obj;
                DefinitionModule socialBlockModule = com.global.social_block.DiKt.socialBlockModule;
                DiKt$socialBlockModule$lambda$0$$inlined$factoryOf$default$1 socialTransformerDefinition = new DiKt$socialBlockModule$lambda$0$$inlined$factoryOf$default$1();
                FactoryInstance factoryInstance10 = ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(SocialBlockTransformerImpl.class), null, (Function2) socialTransformerDefinition, Kind.Factory, EmptyList.INSTANCE), module3);
                BindingExtensions.bindInterface(new BindingReference(module3, factoryInstance10), Reflection.factory.createKotlinClass(SocialBlockTransformer.class));
                DiKt$socialBlockModule$lambda$0$$inlined$factoryOf$default$2 socialRendererDefinition = new DiKt$socialBlockModule$lambda$0$$inlined$factoryOf$default$2();
                new BindingReference(module3, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(RedesignedSocialBlockRenderer.class), null, (Function2) socialRendererDefinition, Kind.Factory, EmptyList.INSTANCE), module3));
                ComponentFactory2 componentFactory210 = new ComponentFactory2((byte) 13);
                new BindingReference(module3, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(SocialBlockViewModel.class), null, componentFactory210, Kind.Factory, EmptyList.INSTANCE), module3));
                // The hash is taken from the RedesignedSocialBlock class, the same way case 11
                // uses InfoBannerBlock. This gives the social block its own NoFrameBlockRenderer
                // entry.
                Qualifier2 ofHash2 = QualifierFactory.ofHash(String.valueOf(Reflection.factory.createKotlinClass(RedesignedSocialBlock.class).hashCode()));
                ComponentFactory2 componentFactory211 = new ComponentFactory2((byte) 16);
                new BindingReference(module3, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(NoFrameBlockRenderer.class), ofHash2, componentFactory211, Kind.Factory, EmptyList.INSTANCE), module3));
                // The SOCIAL type comes from the shared BlockType enum, whereas case 11 takes its
                // type from the banner's own enum. Both go through QualifierFactory.ofType.
                Qualifier2 ofType3 = QualifierFactory.ofType(BlockType.SOCIAL.getType());
                ComponentFactory2 componentFactory212 = new ComponentFactory2((byte) 19);
                new BindingReference(module3, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(BlockTransformer.class), ofType3, componentFactory212, Kind.Factory, EmptyList.INSTANCE), module3));
                return Unit.INSTANCE;
            case 14:
                // Case 14 registers the stack block's renderer, a BlockTransformer keyed by the
                // STACK type and a renderer keyed by the StackBlock class hash. Every definition
                // is a root-level factory.
                DefinitionModule module4 = (DefinitionModule) obj;
                DefinitionModule stackBlockModule = com.global.stack_block.DiKt.stackBlockModule;
                DiKt$stackBlockModule$lambda$0$$inlined$factoryOf$default$1 stackRendererDefinition = new DiKt$stackBlockModule$lambda$0$$inlined$factoryOf$default$1();
                new BindingReference(module4, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(StackBlockRenderer.class), null, (Function2) stackRendererDefinition, Kind.Factory, EmptyList.INSTANCE), module4));
                Qualifier2 ofType4 = QualifierFactory.ofType(BlockType.STACK.getType());
                ComponentFactory2 componentFactory213 = new ComponentFactory2((byte) 14);
                new BindingReference(module4, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(BlockTransformer.class), ofType4, componentFactory213, Kind.Factory, EmptyList.INSTANCE), module4));
                Qualifier2 ofHash3 = QualifierFactory.ofHash(String.valueOf(Reflection.factory.createKotlinClass(StackBlock.class).hashCode()));
                ComponentFactory2 componentFactory214 = new ComponentFactory2((byte) 17);
                // This case registers the general BlockRenderer class under the hash qualifier,
                // where cases 11 and 13 register NoFrameBlockRenderer. A lookup for the stack
                // block therefore has to ask for BlockRenderer.
                new BindingReference(module4, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(BlockRenderer.class), ofHash3, componentFactory214, Kind.Factory, EmptyList.INSTANCE), module4));
                return Unit.INSTANCE;
            case 15:
                // Case 15 registers the expressions feature. The evaluator implementation is bound
                // through the id 16 dispatcher, the use case implementation is bound to its
                // interface, and the lookup factory is registered under its own class.
                DefinitionModule module5 = (DefinitionModule) obj;
                DefinitionModule expressionsModule = com.global.expressions.DiKt.expressionsModule;
                // The id 16 instance runs case 16, which passes ExpressionEvaluator to
                // emitFilteredList. It is created before the evaluator is registered so that it is
                // ready for bindTo right after.
                ModuleDispatcher moduleDispatcher3 = new ModuleDispatcher((byte) 16);
                DiKt$expressionsModule$lambda$0$$inlined$factoryOf$1 evaluatorDefinition = new DiKt$expressionsModule$lambda$0$$inlined$factoryOf$1();
                FactoryInstance factoryInstance11 = ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(ExpressionEvaluatorImpl.class), null, (Function2) evaluatorDefinition, Kind.Factory, EmptyList.INSTANCE), module5);
                BindingHelper.bindTo(new BindingReference(module5, factoryInstance11), moduleDispatcher3);
                DiKt$expressionsModule$lambda$0$$inlined$factoryOf$default$1 evaluateUseCaseDefinition = new DiKt$expressionsModule$lambda$0$$inlined$factoryOf$default$1();
                FactoryInstance factoryInstance12 = ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(EvaluateExpressionsUseCaseImpl.class), null, (Function2) evaluateUseCaseDefinition, Kind.Factory, EmptyList.INSTANCE), module5);
                BindingExtensions.bindInterface(new BindingReference(module5, factoryInstance12), Reflection.factory.createKotlinClass(EvaluateExpressionsUseCase.class));
                DiKt$expressionsModule$lambda$0$$inlined$factoryOf$default$2 lookupFactoryDefinition = new DiKt$expressionsModule$lambda$0$$inlined$factoryOf$default$2();
                // NamespaceLookupFactory is registered with no bound interface and no qualifier,
                // so only a request for that exact class reaches it.
                new BindingReference(module5, ConcatHelpers.registerFactory(new BeanDefinition(CoreQualifiers.rootQualifier, Reflection.factory.createKotlinClass(NamespaceLookupFactory.class), null, (Function2) lookupFactoryDefinition, Kind.Factory, EmptyList.INSTANCE), module5));
                return Unit.INSTANCE;
            case 16:
                // Case 16 is the follow-on for case 15 and passes ExpressionEvaluator. The local
                // is named singleOf even though the definition it comes from in case 15 is a
                // factory.
                BeanDefinition singleOf = (BeanDefinition) obj;
                DefinitionModule expressionsModule2 = com.global.expressions.DiKt.expressionsModule;
                List<KClass<?>> types11 = singleOf.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ExpressionEvaluator.class, types11, singleOf);
                return Unit.INSTANCE;
            case 17:
                // Case 17 is the follow-on for the RevCatConfigurationServiceImpl singleton in
                // case 12 and passes RevCatConfigurationService.
                BeanDefinition singleOf2 = (BeanDefinition) obj;
                DefinitionModule monetizationModule2 = com.global.monetization.impl.DiKt.monetizationModule;
                List<KClass<?>> types12 = singleOf2.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, RevCatConfigurationService.class, types12, singleOf2);
                return Unit.INSTANCE;
            case 18:
                // Case 18 is the follow-on for the MonetizationAppInitialiser singleton in case 12
                // and passes ApplicationStartupInitialiser, the same interface case 6 passes.
                BeanDefinition withOptions19 = (BeanDefinition) obj;
                DefinitionModule monetizationModule3 = com.global.monetization.impl.DiKt.monetizationModule;
                List<KClass<?>> types13 = withOptions19.getTypes();
                ConcatHelpers.emitFilteredList(Reflection.factory, ApplicationStartupInitialiser.class, types13, withOptions19);
                return Unit.INSTANCE;
            case 19:
                // Case 19 does no cast of its own. It returns whatever ExtractorUtils.extract
                // gives for the argument.
                return ExtractorUtils.extract(obj);
            case 20:
                // read only to trigger the class's static initialisation
                int i = DownloadManagerHelperImpl.initTrigger;
                // Returns true only when the status's state is DONE. Any other state gives false,
                // and a null status throws NullPointerException at the getter call. Comparing with
                // == is exact for enum constants.
                return Boolean.valueOf(((DownloadingStatus) obj).getDownloadState() == DownloadState.DONE);
            case 21:
                // The same initialisation read as case 20 is used for DownloadStatusReceiver in
                // cases 21 to 25, so that class is initialised before each mapping runs.
                int i2 = DownloadStatusReceiver.initTrigger;
                // Unwraps an Optional of DownloadState. With java8.util.Optional, an empty
                // Optional makes get throw NoSuchElementException, so callers should check
                // presence first, as case 25 does.
                return (DownloadState) ((Optional) obj).get();
            case 22:
                int i3 = DownloadStatusReceiver.initTrigger;
                // Same DONE test as case 20, applied to a bare DownloadState. A null state gives
                // false, since null is not equal to DONE.
                return Boolean.valueOf(((DownloadState) obj) == DownloadState.DONE);
            case 23:
                int i4 = DownloadStatusReceiver.initTrigger;
                // Takes the state out of a DownloadingStatus. Its result type fits case 24, which
                // wraps a state in an Optional.
                return ((DownloadingStatus) obj).getDownloadState();
            case 24:
                int i5 = DownloadStatusReceiver.initTrigger;
                // Optional.of rejects null with NullPointerException. A null state therefore
                // cannot be turned into an empty Optional here.
                return Optional.of((DownloadState) obj);
            case 25:
                int i6 = DownloadStatusReceiver.initTrigger;
                // Returns whether the Optional holds a value. For an Optional made by case 24 this
                // is always true, because case 24 never makes an empty one.
                return Boolean.valueOf(((Optional) obj).isPresent());
            case 26:
                EpisodeDownloadSummary it = (EpisodeDownloadSummary) obj;
                // Copies six summary fields into the failure record in constructor order: episode
                // id, download manager id, title, remote URL, file path and show type. Reordering
                // these arguments would silently swap values of the same type.
                return new DownloadEpisodeFailed(it.getEpisodeId(), it.getDownloadManagerId(), it.getTitle(), it.getRemoteUrl(), it.getFilePath(), it.getShowType());
            case 27:
                // Case 27 checks the argument type and returns Unit without using the item.
                ItemPredicate item = (ItemPredicate) obj;
                return Unit.INSTANCE;
            case 28:
                ToolType tool = (ToolType) obj;
                // Case 28 reads the static instance field of ConfigHolder2, which initialises that
                // class if it was not already, and then returns true for every tool value.
                ModuleDispatcher moduleDispatcher4 = ConfigHolder2.instance;
                return Boolean.TRUE;
            default:
                // Any classId without a case, for example 29 or -5, lands here. A non-null
                // argument must be a DrawerValue or the cast throws, and the result is always
                // true.
                DrawerValue drawerValue = (DrawerValue) obj;
                return Boolean.TRUE;
        }
    }
}
