/*
 * Holds one MutableState and, when invoked as a composable lambda, uses kind to pick one of three
 * bodies that emit UI from that state. The default body, which kind 2 also uses, reads an
 * OnAirBlockState and draws its previous and up-next track pairs. Kind 1 reads a CustomerInfo that
 * may be null and lays out a column of customer-info rows. Kind 0 reads a List of items, derives a
 * Lifecycle state for a ListItem, and then provides that item's content. Each body first runs the
 * changed-bit test through composer.q and returns Unit.a at the end.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;

import com.global.design_system.theme.DesignSystem;
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationRootContentKt;
import com.global.on_air_block.domain.OnAirTrack;
import com.global.on_air_block.ui.OnAirBlockState;
import com.global.on_air_block.ui.compose.NextAndPreviousTracksSectionKt;
import com.revenuecat.purchases.CustomerInfo;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ComposeContentLambda implements Function3 {
    /**
     * kind 0 = list content provided with a lifecycle owner
     * kind 1 = customer info section of the monetization debug menu
     * any other kind = previous and next tracks of the on-air block
     */
    public final byte kind;
    /**
     * Read again on every invocation. Its value must suit the kind or the cast in that branch
     * throws ClassCastException: an OnAirBlockState for the default branch, a CustomerInfo or null
     * for kind 1, and a List for kind 0.
     */
    public final MutableState state;

    public ComposeContentLambda(MutableState state, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The three arguments are untyped. Each branch casts the first to its own scope type and
        // the third to an Integer of change bits.
        switch (kind) {

            // Any kind other than 0 or 1, not only 2, lands here and draws the tracks section.
            default:
            // fall through
            case 2: {
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The second argument to composer.q is false only when bit 16 is set and bit 1 is
                // clear, as with changed = 16. For changed = 0 or 17 it is true. When q returns
                // false, the else branch runs and nothing is drawn.
                if (composer.q(changed & 1, (changed & 17) != 16)) {
                    // State is read three times here, and each read is cast to OnAirBlockState.
                    // The two Pair values hold OnAirTrack entries for the previous and up-next
                    // slots.
                    Pair<OnAirTrack, OnAirTrack> previous = ((OnAirBlockState) state.getValue()).getMetadata().getPrevious();
                    Pair<OnAirTrack, OnAirTrack> upNext = ((OnAirBlockState) state.getValue()).getMetadata().getUpNext();
                    Drawable brandPlaceholder = ((OnAirBlockState) state.getValue()).getBrandPlaceholder();
                    NextAndPreviousTracksSectionKt.NextAndPreviousTracksSection(previous, upNext, brandPlaceholder, composer, 0);
                } else {
                    composer.D();
                }

                return Unit.a;
            }

            case 1: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // This is the same change-bit test as in the tracks branch: the second argument is
                // false only when bit 16 is set and bit 1 is clear.
                if (composer.q(changed & 1, (changed & 17) != 16)) {
                    androidx.compose.ui.h modifierCompanion = androidx.compose.ui.h.a;
                    // A fill fraction of 1.0 spans the whole width. The X4 and X3 design-system
                    // spacing tokens then go to paddingSymmetric as its two spacing values.
                    Modifier fullWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0F);
                    DesignSystem designSystem = DesignSystem.INSTANCE;
                    Modifier padded = PaddingModifiers.paddingSymmetric(fullWidth, designSystem.getSpacing(composer, 6).getX4_D9Ej5fM(), designSystem.getSpacing(composer, 6).getX3_D9Ej5fM());
                    VerticalArrangement top = Arrangements.Top;
                    // The column measure policy is built before the node so that the Updater calls
                    // below can write it into the node.
                    MeasurePolicy measurePolicy = ColumnKt.columnPolicy(top, androidx.compose.ui.b.n, composer, 0);
                    int keyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = androidx.compose.ui.g.c(composer, padded);
                    NodeFactory nodeFactory = androidx.compose.ui.node.c.b;
                    Applier applier = composer.k();
                    // Without an applier the branch cannot continue: invalidApplier is called, and
                    // the throw null after it raises a NullPointerException if that call returns.
                    if (applier == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    // The Updater writes below run only after composer.g() has chosen between
                    // C(nodeFactory) and p(). The title and rows that follow must stay before
                    // composer.s() at the end of this branch.
                    composer.B();
                    if (composer.g()) {
                        composer.C(nodeFactory);
                    } else {
                        composer.p();
                    }

                    // The values gathered above are each stored through Updater.set under their
                    // own node key. keyHash is the composer's m() value folded to an int by
                    // Long.hashCode.
                    Updater.set(composer, measurePolicy, androidx.compose.ui.node.c.f);
                    Updater.set(composer, localMap, androidx.compose.ui.node.c.e);
                    Updater.set(composer, keyHash, androidx.compose.ui.node.c.g);
                    Updater.update(composer, androidx.compose.ui.node.c.h);
                    Updater.set(composer, materialized, androidx.compose.ui.node.c.d);
                    androidx.compose.ui.text.v titleStyle = designSystem.getFont(composer, 6).getSystemTextMBold();
                    long titleColor = designSystem.getColor(composer, 6).getInteractivePrimaryDefault_0d7_KjU();
                    // Only the fourth side of the title's padding gets the X3 spacing; the first
                    // three sides are zero.
                    StringTextComposable.Text("Customer Info", PaddingModifiers.paddingSides(modifierCompanion, 0.0F, 0.0F, 0.0F, designSystem.getSpacing(composer, 6).getX3_D9Ej5fM(), 7), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131064);
                    com.revenuecat.purchases.r purchases = com.revenuecat.purchases.r.a_2.b();
                    String appUserId;
                    // The app user ID is read while holding the lock on the shared purchases
                    // instance.
                    synchronized (purchases) {
                        appUserId = purchases.a.i();
                    }

                    DebugMenuMonetizationRootContentKt.TitleSubtitleRow("App User ID", appUserId, composer, 6);
                    DebugMenuMonetizationRootContentKt.TitleSubtitleRow("SDK Version", com.revenuecat.purchases.r.f, composer, 6);
                    String entitlementNames;
                    // A null at any level (the customer info, its entitlement infos, the active
                    // map or its key set) leaves entitlementNames null, and the code below then
                    // turns it into the empty string.
                    CustomerInfo customerInfo = (CustomerInfo) state.getValue();
                    if (customerInfo != null) {
                        EntitlementInfos entitlementInfos = customerInfo.a;
                        if (entitlementInfos != null) {
                            Map activeMap = entitlementInfos.getActiveEntitlements();
                            if (activeMap != null) {
                                Set keys = activeMap.keySet();
                                if (keys != null) {
                                    entitlementNames = CollectionsKt.U(keys, null, null, null, null, 63);
                                } else {
                                    entitlementNames = null;
                                }
                            } else {
                                entitlementNames = null;
                            }
                        } else {
                            entitlementNames = null;
                        }
                    } else {
                        entitlementNames = null;
                    }

                    if (entitlementNames == null) {
                        entitlementNames = "";
                    }

                    // When StringsKt.T returns true for the built text, the row shows "None" in
                    // its place.
                    DebugMenuMonetizationRootContentKt.TitleSubtitleRow("Active Entitlements", StringsKt.T(entitlementNames) ? "None" : entitlementNames, composer, 6);
                    String subscriptionNames;
                    // The subscription set is taken from the value held in CustomerInfo field k. A
                    // null customer or a null set falls back to the empty string, as above.
                    CustomerInfo subscriptionInfo = (CustomerInfo) state.getValue();
                    if (subscriptionInfo != null) {
                        Set subscriptions = (Set) subscriptionInfo.k.getValue();
                        if (subscriptions != null) {
                            subscriptionNames = CollectionsKt.U(subscriptions, null, null, null, null, 63);
                        } else {
                            subscriptionNames = null;
                        }
                    } else {
                        subscriptionNames = null;
                    }

                    if (subscriptionNames == null) {
                        subscriptionNames = "";
                    }

                    DebugMenuMonetizationRootContentKt.TitleSubtitleRow("Active Subscriptions", StringsKt.T(subscriptionNames) ? "None" : subscriptionNames, composer, 6);
                    // A third read of state feeds the per-entitlement rows. A null customer info
                    // or null entitlement infos gives a null map.
                    CustomerInfo expirationInfo = (CustomerInfo) state.getValue();
                    Map activeEntitlements;
                    if (expirationInfo != null) {
                        EntitlementInfos entitlementInfos = expirationInfo.a;
                        if (entitlementInfos != null) {
                            activeEntitlements = entitlementInfos.getActiveEntitlements();
                        } else {
                            activeEntitlements = null;
                        }
                    } else {
                        activeEntitlements = null;
                    }

                    Iterator iterator;
                    if (activeEntitlements == null) {
                        // The null and non-null paths open with different numbers, 83623040 and
                        // 83623041. Each path is closed by composer.F() before the branch goes on.
                        composer.L(83623040);
                        composer.F();
                    } else {
                        composer.L(83623041);
                        iterator = activeEntitlements.entrySet().iterator();

                        // Draws one row for each active entitlement, titled from its key.
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String key = (String) entry.getKey();
                            Date expiration = ((EntitlementInfo) entry.getValue()).expirationDate;
                            String expirationText;
                            // A missing expiration date shows as "No expiration"; otherwise
                            // Date.toString() supplies the text.
                            if (expiration != null) {
                                expirationText = expiration.toString();
                            } else {
                                expirationText = null;
                            }

                            if (expirationText == null) {
                                expirationText = "No expiration";
                            }

                            DebugMenuMonetizationRootContentKt.TitleSubtitleRow(BooleanFieldAppender.joinStrings("Entitlement ", key, " expires"), expirationText, composer, 0);
                        }

                        composer.F();
                    }

                    composer.s();
                } else {
                    composer.D();
                }

                return Unit.a;
            }

            case 0: {
                // In this branch the first argument is a ListItem, not a layout scope.
                ListItem item = (ListItem) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // If neither bit 2 nor bit 4 is set, one of them is filled in from
                // composer.K(item): 4 when it returns true, 2 when false. Example: changed = 0
                // with K true gives 4, so (4 & 19) != 18 holds and itemChanged below is true.
                if ((changed & 6) == 0) {
                    changed |= composer.K(item) ? 4 : 2;
                }

                if (composer.q(changed & 1, (changed & 19) != 18)) {
                    List items = (List) state.getValue();
                    // Bits 2, 4 and 8 are tested together, so itemChanged holds only when 4 is the
                    // only one of them that is set.
                    boolean itemChanged = (changed & 14) == 4;
                    Object remembered = composer.x();
                    // A new SwitchingFunction1 of kind 21 over the item is built and passed to
                    // composer.r when itemChanged is true or when x() returned
                    // ComposerSentinels.EMPTY. Otherwise the object returned by x() is used again.
                    if (itemChanged || remembered == ComposerSentinels.EMPTY) {
                        remembered = new SwitchingFunction1((byte) 21, item);
                        composer.r(remembered);
                    }

                    Function1 matches = (Function1) remembered;
                    // RESUMED as soon as one item matches, CREATED otherwise
                    Lifecycle.State lifecycleState = Lifecycle.State.CREATED;
                    // RandomAccess lists are scanned by index. Other lists use an iterator, and an
                    // empty one skips the scan, so the state stays CREATED.
                    if (items instanceof RandomAccess) {
                        int size = items.size();

                        for (int index = 0; index < size; ++index) {
                            if ((Boolean) matches.invoke(items.get(index))) {
                                lifecycleState = Lifecycle.State.RESUMED;
                                break;
                            }
                        }
                    } else if (items == null || !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if ((Boolean) matches.invoke(iterator.next())) {
                                lifecycleState = Lifecycle.State.RESUMED;
                                break;
                            }
                        }
                    }

                    // The computed state is passed to androidx.lifecycle.compose.b.a to get the
                    // owner. The content is an ItemListLambda of kind 0 over the item, keyed by
                    // -1713684244.
                    LifecycleOwner owner = androidx.lifecycle.compose.b.a(lifecycleState, composer);
                    ItemListContent.provideContent(LifecycleOwnerDefaults.defaultLifecycleOwner.c(owner), ComposeUtils.keyedLambda(-1713684244, new ItemListLambda(item, (byte) 0), composer), composer, 56);
                } else {
                    composer.D();
                }

                return Unit.a;
            }

        }
    }
}
