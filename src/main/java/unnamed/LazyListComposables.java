/*
 * Builds vertical and horizontal lazy lists through four static composables.
 * LazyColumnWithDefaults and LazyRowWithDefaults obtain a remembered overscroll effect and forward
 * to LazyColumnImpl and LazyRowImpl. Those two fill in omitted arguments and call
 * androidx.compose.foundation.lazy.a_2.a, passing true for the column and false for the row. Each
 * method first calls i with its own key, then builds a dirty word from changed that holds one
 * three-bit slot per parameter, and asks q whether to run its body. In the run branch it calls c0
 * before forwarding. At the end, when d0 returns a scope, it gives that scope a wrapper holding
 * the arguments.
 */
package unnamed;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement$Horizontal;
import androidx.compose.foundation.layout.Arrangement$Vertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * Has no fields, so the four methods share nothing except the composer each one receives.
 */
public abstract class LazyListComposables {
    /**
     * Slots in dirty are three bits each, starting at bit 1: modifier, state, contentPadding,
     * reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
     * overscrollEffect and content. Bit N of defaults, from 0x1 for modifier to 0x100 for
     * overscrollEffect, marks parameter N as omitted.
     */
    public static final void LazyColumnImpl(
        Modifier modifier,
        androidx.compose.foundation.lazy.b state,
        PaddingValues contentPadding,
        boolean reverseLayout,
        Arrangement$Vertical verticalArrangement,
        Alignment.Horizontal horizontalAlignment,
        FlingBehavior flingBehavior,
        boolean userScrollEnabled,
        OverscrollEffect overscrollEffect,
        Function1 content,
        Composer composer,
        int changed,
        int defaults
    ) {
        // changed carries the caller's per-parameter flags; defaults marks parameters to fill in here
        ActiveComposer composerImpl = composer.i(53695811);
        // An omitted modifier forces slot 0 to 6 (both flag bits) without calling K. A slot the
        // caller left at 0 gets 4 or 2 from K's result, so changed = 0 with K true gives dirty =
        // 4, and a caller-filled slot is kept as it is.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        androidx.compose.foundation.lazy.b state2;
        // The state slot is filled only when the caller left it empty. An omitted state records
        // 16, the same value as a false result from K, and the argument itself is replaced further
        // down.
        if ((changed & 0x30) == 0) {
            int stateBits;
            if ((defaults & 2) == 0) {
                state2 = state;
                if (composerImpl.K(state)) {
                    stateBits = 32;
                } else {
                    stateBits = 16;
                }
            } else {
                state2 = state;
                stateBits = 16;
            }
            dirty |= stateBits;
        } else {
            state2 = state;
        }
        // Padding, reverseLayout, horizontalAlignment and userScrollEnabled follow the modifier
        // pattern. An omitted argument sets both bits of its slot (0x180 for padding, 0xc00 for
        // reverseLayout), and only an empty slot is tested.
        int paddingDefault = defaults & 4;
        PaddingValues contentPadding2;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            contentPadding2 = contentPadding;
        } else if ((changed & 0x180) == 0) {
            contentPadding2 = contentPadding;
            dirty |= composerImpl.K(contentPadding) ? 256 : 128;
        } else {
            contentPadding2 = contentPadding;
        }
        int reverseLayoutDefault = defaults & 8;
        if (reverseLayoutDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // reverseLayout and userScrollEnabled are primitive booleans, so their slot values
            // come from b instead of K.
            dirty |= composerImpl.b(reverseLayout) ? 2048 : 1024;
        }
        Arrangement$Vertical verticalArrangement2;
        // verticalArrangement and flingBehavior follow the state pattern: when omitted they record
        // the low value (8192 or 524288) instead of both bits.
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                verticalArrangement2 = verticalArrangement;
                if (composerImpl.K(verticalArrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                verticalArrangement2 = verticalArrangement;
                arrangementBits = 8192;
            }
            dirty |= arrangementBits;
        } else {
            verticalArrangement2 = verticalArrangement;
        }
        int alignmentDefault = defaults & 0x20;
        Alignment.Horizontal horizontalAlignment2;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
            horizontalAlignment2 = horizontalAlignment;
        } else if ((0x30000 & changed) == 0) {
            horizontalAlignment2 = horizontalAlignment;
            dirty |= composerImpl.K(horizontalAlignment) ? 131072 : 65536;
        } else {
            horizontalAlignment2 = horizontalAlignment;
        }
        FlingBehavior flingBehavior2;
        if ((0x180000 & changed) == 0) {
            int flingBits;
            if ((defaults & 0x40) == 0) {
                flingBehavior2 = flingBehavior;
                if (composerImpl.K(flingBehavior)) {
                    flingBits = 1048576;
                } else {
                    flingBits = 524288;
                }
            } else {
                flingBehavior2 = flingBehavior;
                flingBits = 524288;
            }
            dirty |= flingBits;
        } else {
            flingBehavior2 = flingBehavior;
        }
        int userScrollDefault = defaults & 0x80;
        if (userScrollDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.b(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // Both tests are folded into one expression. An omitted overscroll, or K returning
            // false, gives 33554432; only a supplied argument with K true gives 67108864.
            dirty |= (defaults & 0x100) == 0 && composerImpl.K(overscrollEffect) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // content is tested with y rather than K, and its slot is the tenth, bits 28 to 30.
            dirty |= composerImpl.y(content) ? 536870912 : 268435456;
        }
        // These are the defaults for reverseLayout and userScrollEnabled. The caller's values
        // replace them only in the fill-in branch, and only when the matching defaults bit is
        // clear.
        boolean reverseLayout2 = false;
        boolean userScrollEnabled2 = true;
        Modifier modifier2;
        OverscrollEffect overscrollEffect2;
        // The mask selects bit 0 and the lower flag bit of each of the ten slots (2, 16, 128, …).
        // The comparison is false only when bit 0 is clear and every slot has that bit set. For
        // example, changed = 0 with every K, b and y false gives dirty = 0x12492492, so q gets
        // false as its second argument.
        if (composerImpl.q(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composerImpl.B0();
            // When bit 0 of changed is set and j0 returns false, the caller's values are kept. The
            // slots of state, verticalArrangement, flingBehavior and overscrollEffect are still
            // cleared when those parameters were omitted.
            if ((changed & 1) != 0 && !composerImpl.j0()) {
                composerImpl.D();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x100) != 0) {
                    // 0xf1ffffff equals ~0x0e000000 and clears slot 8 (overscrollEffect), just as
                    // the lines above clear slots 1, 4 and 6.
                    dirty &= 0xf1ffffff;
                }
                modifier2 = modifier;
                overscrollEffect2 = overscrollEffect;
            } else {
                // Otherwise each omitted parameter gets its default here. After the replacement,
                // the slots of state, arrangement, fling and overscroll are zeroed, so the
                // forwarded word carries nothing for those values.
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.h.a;
                } else {
                    modifier2 = modifier;
                }
                if ((defaults & 2) != 0) {
                    state2 = androidx.compose.foundation.lazy.c.a(0, composerImpl, 0, 3);
                    dirty &= ~0x70;
                }
                if (paddingDefault != 0) {
                    DpUnit dpUnit = DpValues.unit;
                    contentPadding2 = PaddingModifiers.paddingValuesOf(0.0F);
                }
                // reverseLayout2 must be settled before the arrangement default is chosen, because
                // that default reads it.
                if (reverseLayoutDefault == 0) {
                    reverseLayout2 = reverseLayout;
                }
                if ((defaults & 0x10) != 0) {
                    // For example, reverseLayout true with no arrangement gives
                    // Arrangements.Bottom. An omitted reverseLayout leaves false, which gives
                    // Arrangements.Top.
                    if (!reverseLayout2) {
                        verticalArrangement2 = Arrangements.Top;
                    } else {
                        verticalArrangement2 = Arrangements.Bottom;
                    }
                    dirty &= ~0xe000;
                }
                if (alignmentDefault != 0) {
                    Alignment.Companion.getClass();
                    horizontalAlignment2 = androidx.compose.ui.b.n;
                }
                // The default fling is cached across calls. A new gestures.o is built from the
                // decay spec when K returns true for the spec or x returns
                // SelectorHolder.selector, and it is then stored with r. Otherwise the object
                // returned by x is reused.
                if ((defaults & 0x40) != 0) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    DecayAnimationSpec decaySpec = FlingBehaviorFactory.rememberDecaySpec(composerImpl);
                    boolean specChanged = composerImpl.K(decaySpec);
                    Object remembered = composerImpl.x();
                    if (specChanged || remembered == SelectorHolder.selector) {
                        remembered = new androidx.compose.foundation.gestures.o(decaySpec, null, 2, null);
                        composerImpl.r(remembered);
                    }
                    flingBehavior2 = (androidx.compose.foundation.gestures.o) remembered;
                    dirty &= ~0x380000;
                }
                if (userScrollDefault == 0) {
                    userScrollEnabled2 = userScrollEnabled;
                }
                if ((defaults & 0x100) != 0) {
                    overscrollEffect2 = OverscrollSupport.rememberOverscrollEffect(composerImpl);
                    dirty &= 0xf1ffffff;
                    // The parameters are overwritten with the resolved booleans, so the forwarding
                    // call and the wrapper at the end both see the defaults.
                    reverseLayout = reverseLayout2;
                } else {
                    overscrollEffect2 = overscrollEffect;
                    reverseLayout = reverseLayout2;
                }
                userScrollEnabled = userScrollEnabled2;
            }
            composerImpl.c0();
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            // shifted moves slots 6 to 8 (fling, userScroll, overscroll) down one slot into slots
            // 5 to 7 of the first word. Slots 0 to 3 are copied in place, slot 4 is set to 0x6000
            // outright, and horizontalAlignment moves from slot 5 to slot 9 through dirty << 12.
            int shifted = dirty >> 3;
            // The second word holds verticalArrangement (dirty >> 12 & 0xe, slot 4 to slot 0) and
            // content (dirty >> 18 & 0x1c00, slot 9 to slot 3). Slots 1 and 2 of that word stay
            // zero.
            androidx.compose.foundation.lazy.a_2.a(modifier2, state2, contentPadding2, reverseLayout, true, flingBehavior2,
                    userScrollEnabled, overscrollEffect2, horizontalAlignment2, verticalArrangement2, null, null, content,
                    composerImpl,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted
                    | 0x380000 & shifted | shifted & 0x1c00000 | dirty << 12 & 0x70000000,
                    dirty >> 12 & 0xe | dirty >> 18 & 0x1c00, 6400);
        } else {
            // On this path nothing is forwarded, and every local keeps the caller's argument for
            // the wrapper below.
            composerImpl.D();
            modifier2 = modifier;
            overscrollEffect2 = overscrollEffect;
        }
        // The wrapper receives the resolved values plus the original changed and defaults words.
        // LazyRowParamsWrapper also serves this column method, with byte 0 here and 1 in
        // LazyRowImpl.
        androidx.compose.runtime.h updateScope = composerImpl.d0();
        if (updateScope != null) {
            updateScope.d = new LazyRowParamsWrapper(modifier2, state2, contentPadding2, reverseLayout, verticalArrangement2,
                    horizontalAlignment2, flingBehavior2, userScrollEnabled, overscrollEffect2, content, changed, defaults,
                    (byte) 0);
        }
    }

    /**
     * Takes the same parameters as LazyColumnImpl minus overscrollEffect, so content sits in slot
     * 8 (0x6000000) here. Bit 0 of defaults is never read, so modifier is always used as given.
     */
    public static final void LazyColumnWithDefaults(
        Modifier modifier,
        androidx.compose.foundation.lazy.b state,
        PaddingValues contentPadding,
        boolean reverseLayout,
        Arrangement$Vertical verticalArrangement,
        Alignment.Horizontal horizontalAlignment,
        FlingBehavior flingBehavior,
        boolean userScrollEnabled,
        Function1 content,
        Composer composer,
        int changed,
        int defaults
    ) {
        ActiveComposer composerImpl = composer.i(-740714857);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // An omitted state records 16 whatever K would return, with both cases folded into one
            // expression.
            dirty |= (defaults & 2) == 0 && composerImpl.K(state) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        PaddingValues contentPadding2;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            contentPadding2 = contentPadding;
        } else if ((changed & 0x180) == 0) {
            contentPadding2 = contentPadding;
            dirty |= composerImpl.K(contentPadding) ? 256 : 128;
        } else {
            contentPadding2 = contentPadding;
        }
        int reverseLayoutDefault = defaults & 8;
        if (reverseLayoutDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.b(reverseLayout) ? 2048 : 1024;
        }
        Arrangement$Vertical verticalArrangement2;
        if ((changed & 0x6000) == 0) {
            int arrangementBits;
            if ((defaults & 0x10) == 0) {
                verticalArrangement2 = verticalArrangement;
                if (composerImpl.K(verticalArrangement)) {
                    arrangementBits = 16384;
                } else {
                    arrangementBits = 8192;
                }
            } else {
                verticalArrangement2 = verticalArrangement;
                arrangementBits = 8192;
            }
            dirty |= arrangementBits;
        } else {
            verticalArrangement2 = verticalArrangement;
        }
        int alignmentDefault = defaults & 0x20;
        Alignment.Horizontal horizontalAlignment2;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
            horizontalAlignment2 = horizontalAlignment;
        } else if ((0x30000 & changed) == 0) {
            horizontalAlignment2 = horizontalAlignment;
            dirty |= composerImpl.K(horizontalAlignment) ? 131072 : 65536;
        } else {
            horizontalAlignment2 = horizontalAlignment;
        }
        FlingBehavior flingBehavior2;
        if ((0x180000 & changed) == 0) {
            int flingBits;
            if ((defaults & 0x40) == 0) {
                flingBehavior2 = flingBehavior;
                if (composerImpl.K(flingBehavior)) {
                    flingBits = 1048576;
                } else {
                    flingBits = 524288;
                }
            } else {
                flingBehavior2 = flingBehavior;
                flingBits = 524288;
            }
            dirty |= flingBits;
        } else {
            flingBehavior2 = flingBehavior;
        }
        int userScrollDefault = defaults & 0x80;
        if (userScrollDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.b(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.y(content) ? 67108864 : 33554432;
        }
        androidx.compose.foundation.lazy.b state2;
        // This is the same test as in LazyColumnImpl, over nine slots. 0x2492493 covers bit 0 and
        // the lower flag bit of slots 0 to 8, and 38347922 is that mask without bit 0.
        if (composerImpl.q(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composerImpl.B0();
            if ((changed & 1) != 0 && !composerImpl.j0()) {
                composerImpl.D();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                // Only slots 1, 4 and 6 need clearing, because this method has no overscroll slot.
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
                state2 = state;
            } else {
                if ((defaults & 2) != 0) {
                    state2 = androidx.compose.foundation.lazy.c.a(0, composerImpl, 0, 3);
                    dirty &= ~0x70;
                } else {
                    state2 = state;
                }
                if (paddingDefault != 0) {
                    DpUnit dpUnit = DpValues.unit;
                    contentPadding2 = PaddingModifiers.paddingValuesOf(0.0F);
                }
                // Defaults are resolved as in LazyColumnImpl but written straight into the
                // parameters. reverseLayout is settled first because the arrangement default reads
                // it.
                if (reverseLayoutDefault != 0) {
                    reverseLayout = false;
                }
                if ((defaults & 0x10) != 0) {
                    EdgeArrangement arrangement = !reverseLayout ? Arrangements.Top : Arrangements.Bottom;
                    dirty &= ~0xe000;
                    verticalArrangement2 = arrangement;
                }
                if (alignmentDefault != 0) {
                    Alignment.Companion.getClass();
                    horizontalAlignment2 = androidx.compose.ui.b.n;
                }
                if ((defaults & 0x40) != 0) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    DecayAnimationSpec decaySpec = FlingBehaviorFactory.rememberDecaySpec(composerImpl);
                    boolean specChanged = composerImpl.K(decaySpec);
                    Object remembered = composerImpl.x();
                    if (specChanged || remembered == SelectorHolder.selector) {
                        remembered = new androidx.compose.foundation.gestures.o(decaySpec, null, 2, null);
                        composerImpl.r(remembered);
                    }
                    flingBehavior2 = (androidx.compose.foundation.gestures.o) remembered;
                    dirty &= ~0x380000;
                }
                if (userScrollDefault != 0) {
                    userScrollEnabled = true;
                }
            }
            composerImpl.c0();
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            // overscrollEffect is always the remembered one. 0x1fffffe keeps slots 0 to 7, and
            // dirty << 3 lifts content from slot 8 to slot 9 (0x4000000 becomes 0x20000000), which
            // leaves LazyColumnImpl's overscroll slot zero. A defaults word of 0 marks every
            // argument as supplied.
            LazyColumnImpl(modifier, state2, contentPadding2, reverseLayout, verticalArrangement2, horizontalAlignment2,
                    flingBehavior2, userScrollEnabled, OverscrollSupport.rememberOverscrollEffect(composerImpl), content,
                    composerImpl, 0x1fffffe & dirty | dirty << 3 & 0x70000000, 0);
        } else {
            composerImpl.D();
            // On the skip path only state2 needs setting; the other locals already hold the
            // caller's values for the wrapper.
            state2 = state;
        }
        androidx.compose.runtime.h updateScope = composerImpl.d0();
        if (updateScope != null) {
            updateScope.d = new LazyColumnParamsWrapper(modifier, state2, contentPadding2, reverseLayout,
                    verticalArrangement2, horizontalAlignment2, flingBehavior2, userScrollEnabled, content, changed,
                    defaults);
        }
    }

    /**
     * Mirrors LazyColumnImpl with a horizontal arrangement and a vertical alignment. Bits 0x2 and
     * 0x10 of defaults are never read, so state and horizontalArrangement always get their slots
     * from K and are passed through unchanged.
     */
    public static final void LazyRowImpl(
            Modifier modifier,
            androidx.compose.foundation.lazy.b state,
            PaddingValues contentPadding,
            boolean reverseLayout,
            Arrangement$Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment,
            FlingBehavior flingBehavior,
            boolean userScrollEnabled,
            OverscrollEffect overscrollEffect,
            Function1 content,
            Composer composer,
            int changed,
            int defaults
    ) {
        ActiveComposer composerImpl = composer.i(-1884325601);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composerImpl.K(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.K(state) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        PaddingValues contentPadding2;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            contentPadding2 = contentPadding;
        } else if ((changed & 0x180) == 0) {
            contentPadding2 = contentPadding;
            dirty |= composerImpl.K(contentPadding) ? 256 : 128;
        } else {
            contentPadding2 = contentPadding;
        }
        int reverseLayoutDefault = defaults & 8;
        if (reverseLayoutDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.b(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.K(horizontalArrangement) ? 16384 : 8192;
        }
        int alignmentDefault = defaults & 0x20;
        Alignment.Vertical verticalAlignment2;
        if (alignmentDefault != 0) {
            dirty |= 0x30000;
            verticalAlignment2 = verticalAlignment;
        } else if ((0x30000 & changed) == 0) {
            verticalAlignment2 = verticalAlignment;
            dirty |= composerImpl.K(verticalAlignment) ? 131072 : 65536;
        } else {
            verticalAlignment2 = verticalAlignment;
        }
        FlingBehavior flingBehavior2;
        if ((0x180000 & changed) == 0) {
            int flingBits;
            if ((defaults & 0x40) == 0) {
                flingBehavior2 = flingBehavior;
                if (composerImpl.K(flingBehavior)) {
                    flingBits = 1048576;
                } else {
                    flingBits = 524288;
                }
            } else {
                flingBehavior2 = flingBehavior;
                flingBits = 524288;
            }
            dirty |= flingBits;
        } else {
            flingBehavior2 = flingBehavior;
        }
        int userScrollDefault = defaults & 0x80;
        if (userScrollDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.b(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= (defaults & 0x100) == 0 && composerImpl.K(overscrollEffect) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.y(content) ? 536870912 : 268435456;
        }
        // userScrollEnabled2 starts at its default of true. reverseLayout, by contrast, is
        // overwritten in place when it is omitted.
        boolean userScrollEnabled2 = true;
        OverscrollEffect overscrollEffect2;
        if (composerImpl.q(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composerImpl.B0();
            if ((changed & 1) != 0 && !composerImpl.j0()) {
                composerImpl.D();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
                if ((defaults & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                userScrollEnabled2 = userScrollEnabled;
                overscrollEffect2 = overscrollEffect;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = androidx.compose.ui.h.a;
                }
                if (paddingDefault != 0) {
                    DpUnit dpUnit = DpValues.unit;
                    contentPadding2 = PaddingModifiers.paddingValuesOf(0.0F);
                }
                if (reverseLayoutDefault != 0) {
                    reverseLayout = false;
                }
                if (alignmentDefault != 0) {
                    Alignment.Companion.getClass();
                    // The default vertical alignment is androidx.compose.ui.b.k, a different field
                    // from the b.n used by the column.
                    verticalAlignment2 = androidx.compose.ui.b.k;
                }
                if ((defaults & 0x40) != 0) {
                    ComposerScope scope = androidx.compose.runtime.a_2.a;
                    DecayAnimationSpec decaySpec = FlingBehaviorFactory.rememberDecaySpec(composerImpl);
                    boolean specChanged = composerImpl.K(decaySpec);
                    Object remembered = composerImpl.x();
                    if (specChanged || remembered == SelectorHolder.selector) {
                        remembered = new androidx.compose.foundation.gestures.o(decaySpec, null, 2, null);
                        composerImpl.r(remembered);
                    }
                    androidx.compose.foundation.gestures.o defaultFling = (androidx.compose.foundation.gestures.o) remembered;
                    dirty &= ~0x380000;
                    flingBehavior2 = defaultFling;
                }
                if (userScrollDefault == 0) {
                    userScrollEnabled2 = userScrollEnabled;
                }
                if ((defaults & 0x100) != 0) {
                    overscrollEffect2 = OverscrollSupport.rememberOverscrollEffect(composerImpl);
                    dirty &= 0xf1ffffff;
                } else {
                    overscrollEffect2 = overscrollEffect;
                }
            }
            composerImpl.c0();
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            // The first word is built as in LazyColumnImpl but without slot 9. The second word
            // takes verticalAlignment into slot 1 (dirty >> 12 & 0x70), horizontalArrangement into
            // slot 2 (dirty >> 6 & 0x380) and content into slot 3, and leaves slot 0 at zero.
            int shifted = dirty >> 3;
            androidx.compose.foundation.lazy.a_2.a(modifier2, state, contentPadding2, reverseLayout, false, flingBehavior2,
                    userScrollEnabled2, overscrollEffect2, null, null, verticalAlignment2, horizontalArrangement, content,
                    composerImpl,
                    dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0x70000 & shifted
                    | 0x380000 & shifted | shifted & 0x1c00000,
                    dirty >> 12 & 0x70 | dirty >> 6 & 0x380 | dirty >> 18 & 0x1c00, 1792);
        } else {
            // On the skip path the caller's overscroll and userScrollEnabled go to the wrapper
            // unchanged.
            composerImpl.D();
            overscrollEffect2 = overscrollEffect;
            userScrollEnabled2 = userScrollEnabled;
        }
        androidx.compose.runtime.h updateScope = composerImpl.d0();
        if (updateScope != null) {
            updateScope.d = new LazyRowParamsWrapper(modifier2, state, contentPadding2, reverseLayout, horizontalArrangement,
                    verticalAlignment2, flingBehavior2, userScrollEnabled2, overscrollEffect2, content, changed, defaults,
                    (byte) 1);
        }
    }

    /**
     * Has no defaults word, so every argument, including modifier and state, is used as given, and
     * only the overscroll effect is computed here.
     */
    public static final void LazyRowWithDefaults(
        Modifier modifier,
        androidx.compose.foundation.lazy.b state,
        PaddingValues contentPadding,
        boolean reverseLayout,
        Arrangement$Horizontal horizontalArrangement,
        Alignment.Vertical verticalAlignment,
        FlingBehavior flingBehavior,
        boolean userScrollEnabled,
        Function1 content,
        Composer composer,
        int changed
    ) {
        ActiveComposer composerImpl = composer.i(-1724297413);
        int dirty = (changed & 6) == 0 ? (composerImpl.K(modifier) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.K(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.K(contentPadding) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.b(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.K(horizontalArrangement) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.K(verticalAlignment) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.K(flingBehavior) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.b(userScrollEnabled) ? 8388608 : 4194304;
        }
        if ((100663296 & changed) == 0) {
            dirty |= composerImpl.y(content) ? 67108864 : 33554432;
        }
        // 38347923 is 0x2492493, the nine-slot mask from LazyColumnWithDefaults, written in
        // decimal. Likewise 48, 384 and 3072 above are the slot masks 0x30, 0x180 and 0xc00.
        if (composerImpl.q(dirty & 1, (38347923 & dirty) != 38347922)) {
            composerImpl.B0();
            // Nothing is defaulted here, so this branch only calls D, and c0 follows on either
            // path.
            if ((changed & 1) != 0 && !composerImpl.j0()) {
                composerImpl.D();
            }
            composerImpl.c0();
            ComposerScope scope = androidx.compose.runtime.a_2.a;
            // Uses the same repacking as LazyColumnWithDefaults: content moves from slot 8 to slot
            // 9, and LazyRowImpl's overscroll slot stays zero.
            LazyRowImpl(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
                    flingBehavior, userScrollEnabled, OverscrollSupport.rememberOverscrollEffect(composerImpl), content,
                    composerImpl, 0x1fffffe & dirty | dirty << 3 & 0x70000000, 0);
        } else {
            composerImpl.D();
        }
        androidx.compose.runtime.h updateScope = composerImpl.d0();
        if (updateScope != null) {
            // The wrapper gets the arguments exactly as passed, together with the original changed
            // word.
            updateScope.d = new LazyRowDefaultsWrapper(modifier, state, contentPadding, reverseLayout,
                    horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, changed);
        }
    }
}
