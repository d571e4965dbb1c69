/*
 * Draws one of thirty branches of Compose UI, picked by the byte given to the constructor, each
 * time the object is invoked with a Composer and an Integer of change flags. invoke switches on
 * kind: 0 through 28 each have their own case, and every other byte value, negative ones included,
 * falls to the default sign-in form. Each branch casts both arguments the same way and checks the
 * flags through the composer. It then either builds its content or calls skipToGroupEnd. Callbacks
 * handed to the drawn components live in the composer's remembered slots, so the order in which a
 * branch reads those slots has to stay fixed between compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;

import com.global.account_access.domain.configuration.GlobalIdConfiguration;
import com.global.account_access.ui.account_gate.AccountGateState;
import com.global.account_access.ui.account_gate.ComposableSingletons$RoundedButtonDialogKt;
import com.global.account_access.ui.account_gate.RoundedButtonDialogKt;
import com.global.account_access.ui.preview.NavControllerPreviewWrapperKt;
import com.global.account_access.ui.signin.ComposableSingletons$SignInScreenKt;
import com.global.account_access.ui.signin.SignInState;
import com.global.account_access.ui.signin.SigninFormKt;
import com.global.action.ui.ComposableSingletons$ShareButtonKt;
import com.global.action.ui.ShareButtonKt;
import com.global.core.SignInGateOrigin;
import com.global.design_system.button.ComposableSingletons$SecondaryButtonKt;
import com.global.design_system.button.Level;
import com.global.design_system.button.SecondaryButtonKt;
import com.global.design_system.theme.DesignSystem;
import com.global.design_system.theme.ModifierKt;
import com.global.guacamole.data.bff.navigation.Link;
import com.global.layout.views.page.block.compose.model.BadgeParams;
import com.global.layout.views.page.block.compose.views.block_container.BlockContainerKt;
import com.global.monetization.impl.ui.components.ComposableSingletons$RestorePurchasesLinkKt;
import com.global.monetization.impl.ui.components.RestorePurchasesLinkKt;
import com.global.monetization.impl.ui.paywall.ui.dialogs.ComposableSingletons$ResultDialogKt;
import com.global.monetization.impl.ui.paywall.ui.dialogs.ResultDialogKt;
import com.global.schedules_and_catch_up_block.ui.SchedulesAndCatchUpBlockState;
import com.global.schedules_and_catch_up_block.ui.compose.ComposableSingletons$SchedulesAndCatchUpBlockContentKt;
import com.global.schedules_and_catch_up_block.ui.compose.SchedulesAndCatchUpBlockContentKt;
import com.global.search.data.SearchItem;
import com.global.search.data.SearchListItem;
import com.global.search.ui.components.ComposableSingletons$SearchBarKt;
import com.global.search.ui.components.SearchBarKt;
import com.global.search.ui.components.list.ComposableSingletons$SearchListKt;
import com.global.search.ui.components.list.SearchListKt;
import com.global.show_details_block.domain.ShowDetailsBlockMetadata;
import com.global.show_details_block.ui.ShowDetailsBlockViewModel;
import com.global.show_details_block.ui.compose.ComposableSingletons$ShowDetailsBlockContentKt;
import com.global.show_details_block.ui.compose.ShowDetailsBlockContentKt;
import com.global.show_details_block.ui.compose.ShowDetailsBlockPreviewDataKt;
import com.global.weather_settings.search.domain.SearchLocationListItem;
import com.global.weather_settings.search.ui.presenter.SearchLocationState;
import com.global.weather_settings.search.ui.view.ComposableSingletons$SearchLocationContentKt;
import com.global.weather_settings.search.ui.view.SearchLocationContentKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implementing Function2 lets a single class stand in for many two-argument content functions.
 * Each instance picks its function by the kind it was built with, and the class keeps no other
 * state.
 */
public final class PreviewRenderer implements Function2 {
    /**
     * Set once in the constructor and only read in invoke. Being a byte it ranges from -128 to
     * 127, but only 0 through 28 reach a dedicated case; any other value, such as 29 or -1,
     * renders the default branch.
     */
    public final byte kind;

    public PreviewRenderer(byte kind) {
        this.kind = kind;
    }

    // Each kind renders one preview; the second argument carries the Compose change flags.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // kind is final, so this local copy always matches the field. designSystem is only used by
        // kinds 18, 20 and 22.
        byte selectedKind = kind;
        DesignSystem designSystem = DesignSystem.INSTANCE;
        // Every remembered-slot check below compares the slot's content with this object using ==.
        // A slot that holds exactly this object has not been filled yet in this composition.
        Object empty = SelectorHolder.selector;
        // Branches do not fall through. Each case ends in its own return, or in a throw inside
        // kinds 18 and 20, so adding a case needs its own return at the end.
        switch (selectedKind) {
            case 0: {
                // The casts run before any flag check. A non-Composer first argument fails here
                // with ClassCastException before anything is drawn.
                Composer composer = (Composer) composerArg;
                // Unboxing the Integer throws NullPointerException on a null second argument and
                // ClassCastException on any other boxed type.
                int changed = (Integer) changedArg;
                androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$RestorePurchasesLinkKt.restorePurchasesLinkLambda;
                // Two values derived from the flags go to composer.q. For changed = 3 they are 1
                // and true; for changed = 2 they are 0 and false; for changed = 0 they are 0 and
                // true. Which branch runs depends only on what q returns for that pair.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // On the first pass the slot still holds the value in empty, so a tagged
                    // callback is created and stored with updateRememberedValue. Later passes read
                    // back that same instance, and the link receives an identical Function0 each
                    // time.
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new ChipActionLambda((byte) 27);
                        composer.updateRememberedValue(onClick);
                    }
                    // The composer is passed down so the link records its groups inside this
                    // composition, directly after the remembered slot read above.
                    RestorePurchasesLinkKt.RestorePurchasesLink(null, (Function0) onClick, composer, 48, 1);
                } else {
                    // With the flag check failing, skipToGroupEnd lets the composer skip this
                    // group's remaining content and keep what it recorded before. Nothing here is
                    // rebuilt and no remembered slot is read.
                    composer.skipToGroupEnd();
                }
                // Function2 returns Object, so each completed branch hands back Unit.INSTANCE
                // rather than nothing.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$ResultDialogKt singleton = ComposableSingletons$ResultDialogKt.instance;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The close drawable is turned into a painter first, then passed to the icon
                    // together with the close string resource. Both lookups go through the
                    // composer so they resolve against the current resources.
                    Painter painter = PainterResources.painterResource(com.global.player.R.drawable.close, composer, 0);
                    IconComposable.painterIcon(ComposeErrors.stringResource(composer, com.global.player.R.string.close), 0L, null, painter, composer, 8, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$ResultDialogKt singleton = ComposableSingletons$ResultDialogKt.instance;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // ResultDialogContent takes its subtitle as an AnnotatedString, so the plain
                    // resource text is wrapped here. Title and button text, by contrast, are
                    // literal strings in the call below.
                    String subtitle = ComposeErrors.stringResource(composer, com.global.player.R.string.subscription_already_exists_subtitle);
                    AnnotatedString subtitleText = new AnnotatedString(subtitle, null, 2, null);
                    // Two slots are read in a fixed order: the first becomes the confirm callback
                    // with tag 28 and the second the dismiss callback with tag 29. Swapping the
                    // two reads would hand each callback the other's slot on later compositions.
                    Object onConfirm = composer.rememberedValue();
                    if (onConfirm == empty) {
                        onConfirm = new ChipActionLambda((byte) 28);
                        composer.updateRememberedValue(onConfirm);
                    }
                    Function0 confirmAction = (Function0) onConfirm;
                    Object onDismiss = composer.rememberedValue();
                    if (onDismiss == empty) {
                        onDismiss = new ChipActionLambda((byte) 29);
                        composer.updateRememberedValue(onDismiss);
                    }
                    // Title, subtitle and button label come first, then the two cached callbacks
                    // in confirm-then-dismiss order, matching the order the slots were filled.
                    ResultDialogKt.ResultDialogContent("You're already subscribed!", subtitleText, "Continue", confirmAction, (Function0) onDismiss, null, composer, 28038, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$RoundedButtonDialogKt singleton = ComposableSingletons$RoundedButtonDialogKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The gate state is built with every constructor default, so the dialog shows
                    // whatever those defaults produce. It is created afresh on each pass rather
                    // than remembered.
                    AccountGateState state = new AccountGateState(null, false, null, null, null, null, null, 127, null);
                    Object onAction = composer.rememberedValue();
                    if (onAction == empty) {
                        // The cached callback is cast to Function1 at the call below. The object
                        // stored under tag 3 must therefore accept one argument, or the cast fails
                        // when the dialog is drawn.
                        onAction = new NodeRemover((byte) 3);
                        composer.updateRememberedValue(onAction);
                    }
                    RoundedButtonDialogKt.RoundedButtonDialog(state, (Function1) onAction, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$RoundedButtonDialogKt singleton = ComposableSingletons$RoundedButtonDialogKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // No slots are read here. The stored lambda from the dialog singletons is
                    // handed whole to the wrapper, which draws it inside its own scope.
                    NavControllerPreviewWrapperKt.NavControllerPreviewWrapper((Function2) ComposableSingletons$RoundedButtonDialogKt.roundedButtonLambda, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                PlaceholderContent singleton = PlaceholderContent.INSTANCE;
                // This kind and the next five, up to 10, share the same body. When the check
                // passes they emit nothing and read no slots, so nothing is stored for them.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                PlaceholderContent singleton = PlaceholderContent.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                PlaceholderContent singleton = PlaceholderContent.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                PlaceholderContent singleton = PlaceholderContent.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                PlaceholderContent singleton = PlaceholderContent.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                PlaceholderContent singleton = PlaceholderContent.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SchedulesAndCatchUpBlockContentKt singleton = ComposableSingletons$SchedulesAndCatchUpBlockContentKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The sample state is a shared static value read directly, not remembered, so
                    // every pass reads the current field. The empty string goes in as the second
                    // argument.
                    SchedulesAndCatchUpBlockState state = SchedulesAndCatchUpBlockContentKt.previewState;
                    Object onAction = composer.rememberedValue();
                    if (onAction == empty) {
                        // The compact layout gets tag 5 and the medium-expanded layout in kind 13
                        // gets tag 4. Apart from the tag and the function called, the two branches
                        // are identical.
                        onAction = new NodeRemover((byte) 5);
                        composer.updateRememberedValue(onAction);
                    }
                    SchedulesAndCatchUpBlockContentKt.CompactSchedulesAndCatchUpBlockContent(state, "", (Function1) onAction, composer, 440);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SchedulesAndCatchUpBlockContentKt singleton = ComposableSingletons$SchedulesAndCatchUpBlockContentKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The shared default params are wrapped in a block container around the first
                    // stored content lambda. Kind 14 repeats this call with the third lambda
                    // instead.
                    BlockContainerKt.BlockContainer(SchedulesAndCatchUpBlockContentKt.defaultParams, false, (Function2) ComposableSingletons$SchedulesAndCatchUpBlockContentKt.firstLambda, composer, 392, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SchedulesAndCatchUpBlockContentKt singleton = ComposableSingletons$SchedulesAndCatchUpBlockContentKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    SchedulesAndCatchUpBlockState state = SchedulesAndCatchUpBlockContentKt.previewState;
                    Object onAction = composer.rememberedValue();
                    if (onAction == empty) {
                        onAction = new NodeRemover((byte) 4);
                        composer.updateRememberedValue(onAction);
                    }
                    SchedulesAndCatchUpBlockContentKt.MediumExpandedSchedulesAndCatchUpBlockContent(state, "", (Function1) onAction, composer, 440);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SchedulesAndCatchUpBlockContentKt singleton = ComposableSingletons$SchedulesAndCatchUpBlockContentKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // Same container and params as kind 12; only the content lambda differs, so
                    // the two branches show two contents inside one frame.
                    BlockContainerKt.BlockContainer(SchedulesAndCatchUpBlockContentKt.defaultParams, false, (Function2) ComposableSingletons$SchedulesAndCatchUpBlockContentKt.thirdLambda, composer, 392, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SearchBarKt singleton = ComposableSingletons$SearchBarKt.instance;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    Object onQueryChange = composer.rememberedValue();
                    if (onQueryChange == empty) {
                        // The query callback is the only non-null argument. The three leading
                        // nulls leave the search bar's first three parameters to its own handling.
                        onQueryChange = new NodeRemover((byte) 6);
                        composer.updateRememberedValue(onQueryChange);
                    }
                    SearchBarKt.SearchBar(null, null, null, (Function1) onQueryChange, composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SearchListKt singleton = ComposableSingletons$SearchListKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    androidx.compose.foundation.lazy.b lazyListState = androidx.compose.foundation.lazy.c.a(0, composer, 0, 3);
                    kotlin.ranges.c headerRange = kotlin.ranges.f.j(0, 5);
                    // The list is rebuilt on every pass through this branch, because it is not
                    // kept in a remembered slot. Each recomposition allocates a new list of header
                    // and item entries.
                    ArrayList list = new ArrayList<>();
                    Iterator iterator = headerRange.iterator();
                    // The outer loop makes one group per header index. Each group starts with a
                    // single Header entry, followed by items from the inner loop.
                    while (((IntProgressionIterator) iterator).hasNext) {
                        int headerIndex = ((IntIterator) iterator).nextInt();
                        String header = MessageFormatter.prefixedNumber(headerIndex, "Header ");
                        // headerList holds just the one Header built from this headerIndex, so
                        // that it can be joined with the items below.
                        List headerList = kotlin.collections.a_2.b(new SearchListItem.Header(header));
                        kotlin.ranges.c itemRange = kotlin.ranges.f.j(0, 5);
                        // capacity only presizes the list. items.add grows the ArrayList past it
                        // if the range produces more entries.
                        int capacity = CollectionUtils2.collectionSizeOrDefault(itemRange, 10);
                        ArrayList items = new ArrayList<>(capacity);
                        Iterator itemIterator = itemRange.iterator();
                        while (((IntProgressionIterator) itemIterator).hasNext) {
                            int itemIndex = ((IntIterator) itemIterator).nextInt();
                            // The id is built from both indices, while title, label, description
                            // and image use only itemIndex. Items under header 1 and header 3 with
                            // itemIndex 2 therefore share those four texts, and only their ids are
                            // built from different pairs.
                            String id = MessageFormatter.joinNumbers(headerIndex, itemIndex, "id ", " ");
                            String title = MessageFormatter.prefixedNumber(itemIndex, "title ");
                            String label = MessageFormatter.prefixedNumber(itemIndex, "label ");
                            String description = MessageFormatter.prefixedNumber(itemIndex, "description ");
                            String image = MessageFormatter.prefixedNumber(itemIndex, "image ");
                            // Each item gets a new Link built from constructor defaults, and the
                            // SearchItem's seventh argument is null, so only the five strings
                            // vary.
                            Link link = new Link(null, null, null, null, 15, null);
                            SearchItem searchItem = new SearchItem(id, title, label, description, image, link, null, 64, null);
                            items.add(new SearchListItem.Item(searchItem));
                        }
                        // Header plus items are appended as one block. The final order is a
                        // Header, its items, then the next Header, and so on, which is the order
                        // the search list receives.
                        MutableCollectionsKt.addAll(list, CollectionsKt.plus(headerList, items));
                    }
                    // Building the list reads no slots, so this callback always sits in the first
                    // remembered slot this branch reads, whatever the list's size.
                    Object onItemClick = composer.rememberedValue();
                    if (onItemClick == empty) {
                        onItemClick = new NodeRemover((byte) 7);
                        composer.updateRememberedValue(onItemClick);
                    }
                    SearchListKt.SearchList(lazyListState, list, (Function1) onItemClick, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SearchLocationContentKt singleton = ComposableSingletons$SearchLocationContentKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // Eleven fixed location items are listed in display order; changing this order
                    // changes the rendered order.
                    List list = CollectionUtils.listOf((SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("New York"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("London"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Moscow"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Paris"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Nizhniy Novgorod"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Istambul"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Brighton, Brighton and Hove, UK"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Bristol, Bristol, UK"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Cambridge, Cambridgeshire, UK"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Briantspuddle, Dorset, UK"), (SearchLocationListItem.LocationItem) new SearchLocationListItem.LocationItem("Brick End, Essex, UK"));
                    // The list is wrapped in a Data state before being handed to the helper. The
                    // resulting MutableState is what SearchLocationContent reads.
                    MutableState state = ComposeAndroidUtils.rememberMutableState((Object) new SearchLocationState.Data(list), composer);
                    Object onLocationClick = composer.rememberedValue();
                    if (onLocationClick == empty) {
                        onLocationClick = new NodeRemover((byte) 8);
                        composer.updateRememberedValue(onLocationClick);
                    }
                    SearchLocationContentKt.SearchLocationContent(state, (Function1) onLocationClick, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SecondaryButtonKt singleton = ComposableSingletons$SecondaryButtonKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    LayoutSpec layoutSpec = LayoutSpecs.DEFAULT;
                    androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
                    // This padded modifier becomes the column's own modifier after it is
                    // materialized below. The title and buttons get their own modifiers built from
                    // the same companion.
                    Modifier paddedModifier = PaddingModifiers.paddingEach(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    DpConstraints spacing = Arrangements.spacedBy(16.0F);
                    Alignment.Companion.getClass();
                    // The column's measure policy is built from the 16 spacing and an alignment
                    // constant. It is computed before the node is started because it is written
                    // into the node right after creation.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.b.n, composer, 6);
                    // The key from composer.m is folded to an int with Long.hashCode, which xors
                    // the high and low halves. A key of 5 hashes to 5, and a key of 4294967296 (1
                    // shl 32) hashes to 1.
                    int keyHash = Long.hashCode(composer.m());
                    // The current composition locals are captured before the node starts, so the
                    // column's node gets the locals in effect at this point.
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.g.c(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    DefaultValueSupplier nodeFactory = androidx.compose.ui.node.c.b;
                    // A missing applier leaves no tree to attach the node to. invalidApplier is
                    // called and, if it returns, throw null raises a NullPointerException, so no
                    // Unit is returned on that path.
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    } else {
                        // startReusableNode must come before createNode or useNode, and endNode
                        // below must close it. Children emitted in between become this column's
                        // children.
                        composer.startReusableNode();
                        // While inserting, a fresh node is built from the factory. On
                        // recomposition the existing node is reused, and the setters below update
                        // only values that changed.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash, a setter with no value, and the
                        // modifier are applied in this order. The modifier is applied last, after
                        // the other values are set.
                        ComposeNodeSetters.setValue(composer, measurePolicy, androidx.compose.ui.node.c.f);
                        ComposeNodeSetters.setValue(composer, localMap, androidx.compose.ui.node.c.e);
                        ComposeNodeSetters.setValue(composer, keyHash, androidx.compose.ui.node.c.g);
                        ComposeNodeSetters.apply(composer, androidx.compose.ui.node.c.h);
                        ComposeNodeSetters.setValue(composer, materializedModifier, androidx.compose.ui.node.c.d);
                        // fillMaxWidth is applied first and 16 padding is chained after it, so the
                        // title spans the column width with the padding inside that span.
                        Modifier titleModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
                        TextAlignment.Companion.getClass();
                        byte alignValue = TextAlignment.VALUE;
                        // The title text is the platform name. It uses the alignment built from
                        // TextAlignment.VALUE and the design system's system title font read
                        // through the composer.
                        TextComposable.text("Android", titleModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(alignValue), 0L, 0, false, 0, 0, null, designSystem.getFont(composer, 6).getSystemTitleMRegular(), composer, 54, 0, 65020);
                        Modifier hugModifier = ModifierKt.widthHug(modifierCompanion);
                        // Both buttons share SURFACE level and the same boolean flags. They differ
                        // only in label, width modifier and callback, which makes the hug and fill
                        // widths comparable side by side.
                        Level level = Level.SURFACE;
                        // Callback slots are read hug first (tag 2) then fill (tag 3). Kind 20
                        // uses tags 0 and 1 in the same order.
                        Object onHugClick = composer.rememberedValue();
                        if (onHugClick == empty) {
                            onHugClick = new PreviewLambdaProvider((byte) 2);
                            composer.updateRememberedValue(onHugClick);
                        }
                        SecondaryButtonKt.SecondaryButton("Width = HUG", hugModifier, level, true, false, null, (Function0) onHugClick, composer, 1576326, 48);
                        // Unlike widthHug, widthFill takes the composer, so its modifier may
                        // depend on composition state. It is built between the two button calls,
                        // after the hug button.
                        Modifier fillModifier = ModifierKt.widthFill(modifierCompanion, composer, 6);
                        Object onFillClick = composer.rememberedValue();
                        if (onFillClick == empty) {
                            onFillClick = new PreviewLambdaProvider((byte) 3);
                            composer.updateRememberedValue(onFillClick);
                        }
                        SecondaryButtonKt.SecondaryButton("Width = FILL", fillModifier, level, true, false, null, (Function0) onFillClick, composer, 1576326, 48);
                        // endNode closes the column node opened by startReusableNode. Any child
                        // emitted after this call would land outside the column.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SecondaryButtonKt singleton = ComposableSingletons$SecondaryButtonKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The surface helper wraps a stored column content lambda from the secondary
                    // button singletons; kind 21 does the same with the second stored content.
                    ComposeUtils2.surface(0.0F, 1572864, 63, 0L, 0L, null, composer, null, null, ComposableSingletons$SecondaryButtonKt.previewColumnContent);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SecondaryButtonKt singleton = ComposableSingletons$SecondaryButtonKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    LayoutSpec layoutSpec = LayoutSpecs.DEFAULT;
                    androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
                    Modifier paddedModifier = PaddingModifiers.paddingEach(modifierCompanion, 0.0F, 0.0F, 0.0F, 16.0F, 7);
                    DpConstraints spacing = Arrangements.spacedBy(16.0F);
                    Alignment.Companion.getClass();
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.b.n, composer, 6);
                    int keyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.g.c(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    DefaultValueSupplier nodeFactory = androidx.compose.ui.node.c.b;
                    if (composer.getApplier() == null) {
                        ComposeErrors.invalidApplier();
                        throw null;
                    } else {
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetters.setValue(composer, measurePolicy, androidx.compose.ui.node.c.f);
                        ComposeNodeSetters.setValue(composer, localMap, androidx.compose.ui.node.c.e);
                        ComposeNodeSetters.setValue(composer, keyHash, androidx.compose.ui.node.c.g);
                        ComposeNodeSetters.apply(composer, androidx.compose.ui.node.c.h);
                        ComposeNodeSetters.setValue(composer, materializedModifier, androidx.compose.ui.node.c.d);
                        Modifier titleModifier = PaddingModifiers.paddingAll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
                        TextAlignment.Companion.getClass();
                        byte alignValue = TextAlignment.VALUE;
                        // This branch repeats kind 18 step for step. Only the title text differs,
                        // and the two button callbacks use tags 0 and 1.
                        TextComposable.text("Automotive", titleModifier, 0L, 0L, null, null, null, 0L, null, new TextAlignment(alignValue), 0L, 0, false, 0, 0, null, designSystem.getFont(composer, 6).getSystemTitleMRegular(), composer, 54, 0, 65020);
                        Modifier hugModifier = ModifierKt.widthHug(modifierCompanion);
                        Level level = Level.SURFACE;
                        Object onHugClick = composer.rememberedValue();
                        if (onHugClick == empty) {
                            onHugClick = new PreviewLambdaProvider((byte) 0);
                            composer.updateRememberedValue(onHugClick);
                        }
                        SecondaryButtonKt.SecondaryButton("Width = HUG", hugModifier, level, true, false, null, (Function0) onHugClick, composer, 1576326, 48);
                        Modifier fillModifier = ModifierKt.widthFill(modifierCompanion, composer, 6);
                        Object onFillClick = composer.rememberedValue();
                        if (onFillClick == empty) {
                            onFillClick = new PreviewLambdaProvider((byte) 1);
                            composer.updateRememberedValue(onFillClick);
                        }
                        SecondaryButtonKt.SecondaryButton("Width = FILL", fillModifier, level, true, false, null, (Function0) onFillClick, composer, 1576326, 48);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SecondaryButtonKt singleton = ComposableSingletons$SecondaryButtonKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // Same surface call as kind 19, but with the second stored column content.
                    ComposeUtils2.surface(0.0F, 1572864, 63, 0L, 0L, null, composer, null, null, ComposableSingletons$SecondaryButtonKt.secondPreviewColumnContent);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$ShareButtonKt singleton = ComposableSingletons$ShareButtonKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The icon is sized to the share button's size constant, so it occupies the
                    // same box as the real share button.
                    Modifier modifier = SizeModifiers.size(androidx.compose.ui.h.a, ShareButtonKt.ShareButtonSize);
                    // The share string resource is passed next to the vector icon and the
                    // modifier, and the tint comes from the design system's interactive secondary
                    // default colour read through the composer.
                    IconComposable.vectorIcon(ShareIcon.getIcon(), ComposeErrors.stringResource(composer, com.global.player.R.string.share), modifier,
                            designSystem.getColor(composer, 6).getInteractiveSecondaryDefault_0d7_KjU(), composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ShowDetailsBlockContentKt.contentLambda1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The sample state, metadata and description are fetched anew on each pass.
                    // They come from the sample-data file, not from remembered slots.
                    ShowDetailsBlockViewModel.State previewState = ShowDetailsBlockPreviewDataKt.getPreviewState();
                    ShowDetailsBlockMetadata previewMetadata = ShowDetailsBlockPreviewDataKt.getPreviewMetadata();
                    // The badge list is built from the PLUS badge alone.
                    List badges = kotlin.collections.a_2.b(BadgeParams.Companion.getPLUS());
                    String previewDescription = ShowDetailsBlockPreviewDataKt.getPreviewDescription();
                    // Two slots are read in order for the two Function1 callbacks: tags 9 and 10
                    // here, 11 and 12 for medium, 13 and 14 for expanded.
                    Object firstAction = composer.rememberedValue();
                    if (firstAction == empty) {
                        firstAction = new NodeRemover((byte) 9);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function1 function1 = (Function1) firstAction;
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == empty) {
                        secondAction = new NodeRemover((byte) 10);
                        composer.updateRememberedValue(secondAction);
                    }
                    // The compact variant gets the false flag and a null last content argument;
                    // kinds 25 and 27 make the same call shape with the medium and expanded
                    // variants.
                    ShowDetailsBlockContentKt.CompactShowDetailsBlockContent(previewState, previewMetadata, badges, previewDescription, false, function1, (Function1) secondAction, null, composer, 1794056, 128);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ShowDetailsBlockContentKt.contentLambda1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The sample block params are wrapped in a container around the first stored
                    // content lambda. Kinds 26 and 28 use the third and fifth lambdas.
                    BlockContainerKt.BlockContainer(ShowDetailsBlockPreviewDataKt.getPreviewShowDetailsBlockParams(), false, (Function2) ComposableSingletons$ShowDetailsBlockContentKt.contentLambda1, composer, 392, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ShowDetailsBlockContentKt.contentLambda1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ShowDetailsBlockViewModel.State previewState = ShowDetailsBlockPreviewDataKt.getPreviewState();
                    ShowDetailsBlockMetadata previewMetadata = ShowDetailsBlockPreviewDataKt.getPreviewMetadata();
                    List badges = kotlin.collections.a_2.b(BadgeParams.Companion.getPLUS());
                    String previewDescription = ShowDetailsBlockPreviewDataKt.getPreviewDescription();
                    Object firstAction = composer.rememberedValue();
                    if (firstAction == empty) {
                        firstAction = new NodeRemover((byte) 11);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function1 function1 = (Function1) firstAction;
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == empty) {
                        secondAction = new NodeRemover((byte) 12);
                        composer.updateRememberedValue(secondAction);
                    }
                    // Same inputs as kind 23, passed to the medium variant, with callbacks tagged
                    // 11 and 12.
                    ShowDetailsBlockContentKt.MediumShowDetailsBlockContent(previewState, previewMetadata, badges, previewDescription, false, function1, (Function1) secondAction, null, composer, 1794056, 128);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ShowDetailsBlockContentKt.contentLambda1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The container and params match kind 24, but the content is the third stored
                    // lambda.
                    BlockContainerKt.BlockContainer(ShowDetailsBlockPreviewDataKt.getPreviewShowDetailsBlockParams(), false, (Function2) ComposableSingletons$ShowDetailsBlockContentKt.contentLambda3, composer, 392, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ShowDetailsBlockContentKt.contentLambda1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    ShowDetailsBlockViewModel.State previewState = ShowDetailsBlockPreviewDataKt.getPreviewState();
                    ShowDetailsBlockMetadata previewMetadata = ShowDetailsBlockPreviewDataKt.getPreviewMetadata();
                    List badges = kotlin.collections.a_2.b(BadgeParams.Companion.getPLUS());
                    String previewDescription = ShowDetailsBlockPreviewDataKt.getPreviewDescription();
                    Object firstAction = composer.rememberedValue();
                    if (firstAction == empty) {
                        firstAction = new NodeRemover((byte) 13);
                        composer.updateRememberedValue(firstAction);
                    }
                    Function1 function1 = (Function1) firstAction;
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == empty) {
                        secondAction = new NodeRemover((byte) 14);
                        composer.updateRememberedValue(secondAction);
                    }
                    // Same inputs again, passed to the expanded variant, with callbacks tagged 13
                    // and 14.
                    ShowDetailsBlockContentKt.ExpandedShowDetailsBlockContent(previewState, previewMetadata, badges, previewDescription, false, function1, (Function1) secondAction, null, composer, 1794056, 128);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                androidx.compose.runtime.internal.a_2 singleton = ComposableSingletons$ShowDetailsBlockContentKt.contentLambda1;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    // The container and params match kind 24, but the content is the fifth stored
                    // lambda.
                    BlockContainerKt.BlockContainer(ShowDetailsBlockPreviewDataKt.getPreviewShowDetailsBlockParams(), false, (Function2) ComposableSingletons$ShowDetailsBlockContentKt.contentLambda5, composer, 392, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 28, so a mistyped or out-of-range byte still
            // renders this sign-in form.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                ComposableSingletons$SignInScreenKt singleton = ComposableSingletons$SignInScreenKt.INSTANCE;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    AccountGateState accountGateState = new AccountGateState(null, false, null, null, null, null, null, 127, null);
                    // The sign-in state is built on a configuration made entirely from constructor
                    // defaults, so both objects are created anew on each pass.
                    GlobalIdConfiguration configuration = new GlobalIdConfiguration(null, null, null, null, null, 31, null);
                    SignInState signInState = new SignInState(configuration, null, null, false, null, null, false, 126, null);
                    // ENCOURAGEMENT is the only origin given here, so the form renders as it does
                    // for that gate origin.
                    SignInGateOrigin origin = SignInGateOrigin.ENCOURAGEMENT;
                    Object onAction = composer.rememberedValue();
                    if (onAction == empty) {
                        // The form's single callback is cached under tag 15 in the first slot this
                        // branch reads.
                        onAction = new NodeRemover((byte) 15);
                        composer.updateRememberedValue(onAction);
                    }
                    Function1 action = (Function1) onAction;
                    // The gate state, sign-in state, origin and cached callback are passed in that
                    // order, and the composer is passed last, as in the other branches.
                    SigninFormKt.SignInFormContent(accountGateState, signInState, origin, action, composer, 3464);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
