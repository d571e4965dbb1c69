/*
 * Zero-argument Kotlin function whose result depends on a kind byte fixed at construction. Most
 * kinds return the result of a static library call or a singleton instance; kind 0 returns Unit.
 * Kind 1 never returns, and kind 14 blocks the calling thread in a loop that removes cleared weak
 * references from a shared map until the thread is interrupted. Any kind not listed, including
 * negative bytes, falls through to the default call.
 */
package unnamed;

import com.braze.enums.DataStoreKey;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.storage.DataStoreProvider;
import com.braze.support.DateTimeUtils;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.global.debug_menu.api.data.DebugMenuLink;
import com.global.monetization.impl.ui.debug_menu.root.ui.DebugMenuMonetizationViewModel;
import com.global.ui_components.compose.CustomSnackbarKt;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    public final byte kind;

    public ConstantProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so nothing falls through between cases.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                {
                    // The local is read but unused; this kind always throws IllegalStateException,
                    // so a caller gets an error rather than a value.
                    CompositionLocalRef local = CustomSnackbarKt.LocalCustomSnackbarHostState;
                    throw new IllegalStateException("No CustomSnackbarHostState provided");
                }
            case 2:
                return DataStoreKey.a();
            case 3:
                return DataStoreProvider.d();
            case 4:
                return DateTimeUtils.c();
            case 5:
                return DateTimeUtils.a();
            case 6:
                return DebugMenuLink.AnalyticsLogs.create();
            case 7:
                return DebugMenuLink.DrmTokenManagement.create();
            case 8:
                return DebugMenuLink.FeatureFlags.create();
            case 9:
                return DebugMenuMonetizationViewModel.SideEffect.CacheInvalidated.INSTANCE;
            case 10:
                return DebugMenuMonetizationViewModel.SideEffect.CustomerCenterClicked.INSTANCE;
            case 11:
                return DebugMenuMonetizationViewModel.SideEffect.ShowOfferingsScreen.INSTANCE;
            case 12:
                return DebugMenuMonetizationViewModel.SideEffect.ShowUserSubscriptions.INSTANCE;
            case 13:
                return DebugMenuMonetizationViewModel.SideEffect.ShowRevenueCatOverlayScreen.INSTANCE;
            case 14:
                {
                    WeakRefMap map = kotlinx.coroutines.debug.internal.b.g;
                    ReferenceQueue queue = map.weakRefQueue;
                    Unit result;
                    // The queue is null when the map was made without a reference queue; that case
                    // is reported through ErrorHelper.fail and returns null.
                    if (queue != null) {
                        try {
                            // Drains cleared references until interrupted, removing each from the map
                            while (true) {
                                // ReferenceQueue.remove blocks until a reference is queued, so the
                                // loop waits instead of spinning; the only way out of it is
                                // InterruptedException.
                                Reference reference = queue.remove();
                                HashedReference ref = (HashedReference) reference;
                                // The core is read with a volatile read for each reference so the
                                // current table stored in the map is searched.
                                WeakRefMap.Core core =
                                        (WeakRefMap.Core) UnsafeAccess.unsafe.getObjectVolatile(map, WeakRefMap.coreOffset);
                                // Probes downwards from the hashed slot, wrapping around, until the slot is empty or holds the reference
                                int index = ref.hash * -1640531527 >>> core.shift;
                                // Example of the wrap: with capacity 8, a probe at index 0 moves
                                // to 8 and then, after the decrement, to 7.
                                while (true) {
                                    HashedReference candidate = (HashedReference) core.keys.get(index);
                                    // An empty slot means the reference is not in the table, so it
                                    // is skipped and the loop waits for the next one.
                                    if (candidate == null) {
                                        break;
                                    }
                                    if (candidate == ref) {
                                        core.removeAt(index);
                                        break;
                                    }
                                    if (index == 0) {
                                        index = core.capacity;
                                    }
                                    index--;
                                }
                            }
                        } catch (InterruptedException e) {
                            // Catching InterruptedException clears the thread's interrupt status,
                            // so it is set again for callers before Unit is returned.
                            Thread.currentThread().interrupt();
                            result = Unit.INSTANCE;
                        }
                    } else {
                        ErrorHelper.fail("Must be created with weakRefQueue = true");
                        result = null;
                    }
                    return result;
                }
            case 15:
                return DefaultBrazeImageLoader.c();
            case 16:
                return DefaultBrazeImageLoader.n();
            case 17:
                return DefaultBrazeImageLoader.o();
            case 18:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 19:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 20:
                return DefaultInAppMessageModalViewFactory.a();
            case 21:
                return DefaultInAppMessageSlideupViewFactory.a();
            case 22:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 23:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 24:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 25:
                return DefaultInAppMessageViewLifecycleListener.g();
            case 26:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 27:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 28:
                return DefaultInAppMessageViewLifecycleListener.h();
            // Covers kind 29 and every other value not matched above.
            default:
                return DefaultInAppMessageViewLifecycleListener.i();
        }
    }
}
