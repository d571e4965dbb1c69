/*
 * Composable functions for a text context menu. ContextMenuHost hands a callback to an effect,
 * ContextMenuPopup shows the provider's menu in an anchored popup, ThemedIcon draws a tinted
 * theme-attribute icon, and ContextMenuContainer lays out content. Each packs per-argument change
 * bits into flags and lets q choose between the body and D. Each remembers values through x and r,
 * checked against ComposerSentinel.EMPTY, and ends by storing a restarter with the same arguments
 * in the scope from d0.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContextMenuComposables {
    public static final MenuPopupProperties defaultMenuConfig;

    static {
        defaultMenuConfig = new MenuPopupProperties(true, false, false, false, false, 30, null);
    }

    public static final void ContextMenuHost(TextContextMenuSession session, ContextMenuToolbar toolbar, Composer composer, int changed) {
        RestartComposer restartComposer = composer.i(1904307118);
        // Each argument gets a change slot, 4 or 2 for session and 32 or 16 for toolbar. With both
        // unchanged and changed 0, flags is 2|16 = 18, so q may let the body be skipped.
        int flags = (restartComposer.K(session) ? 4 : 2) | changed | (restartComposer.y(toolbar) ? 32 : 16);
        if (restartComposer.q(flags & 1, (flags & 0x13) != 18)) {
            CompositionMarker marker = androidx.compose.runtime.a_2.a;
            Context context;
            // The context is only read on API 28 and later
            if (Build.VERSION.SDK_INT >= 28) {
                // Each branch opens an L group with its own key and closes it with b0; below API
                // 28 nothing is read and context stays null.
                restartComposer.L(-1009482584);
                context = (Context) restartComposer.l(AndroidCompositionLocals_androidKt.b);
                restartComposer.b0(false);
            } else {
                restartComposer.L(-1009433480);
                restartComposer.b0(false);
                context = null;
            }
            // The callback is rebuilt when toolbar or context changes or the session slot is 4;
            // otherwise the one remembered by x is reused.
            boolean inputsChanged = restartComposer.y(toolbar) | ((flags & 0xe) == 4) | restartComposer.y(context);
            Object callback = restartComposer.x();
            if (inputsChanged || callback == ComposerSentinel.EMPTY) {
                callback = new ContextMenuCallback(toolbar, context, session, (byte) 11);
                restartComposer.r(callback);
            }
            EffectComposables.effect(null, null, (Function1) callback, restartComposer, 0, 3);
        } else {
            restartComposer.D();
        }
        // Runs whether or not the body was skipped, so a later restart gets the same session,
        // toolbar and changed value.
        androidx.compose.runtime.h scope = restartComposer.d0();
        if (scope != null) {
            scope.d = new SessionRestartLambda(session, toolbar, changed, (byte) 19);
        }
    }

    public static final void ThemedIcon(int attribute, long tint, Composer composer, int changed) {
        RestartComposer restartComposer = composer.i(-1240244237);
        int flags;
        // Bits in changed & 6 mean the caller already reported the attribute, so d is asked only
        // when they are 0. For changed 0, a new attribute and the same tint give 4 | 16 = 20, and
        // 20 & 0x13 = 16, so the body runs.
        if ((changed & 6) == 0) {
            flags = changed | (restartComposer.d(attribute) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= restartComposer.e(tint) ? 32 : 16;
        }
        androidx.compose.runtime.h scope;
        if (restartComposer.q(flags & 1, (flags & 0x13) != 18)) {
            CompositionMarker marker = androidx.compose.runtime.a_2.a;
            Context context = (Context) restartComposer.l(AndroidCompositionLocals_androidKt.b);
            boolean attributeChanged = (flags & 0xe) == 4 | restartComposer.K(context);
            Object cachedResource = restartComposer.x();
            SentinelValue empty = ComposerSentinel.EMPTY;
            // The resource id is looked up again only when the attribute slot is 4, the context
            // differs, or nothing is cached yet.
            if (attributeChanged || cachedResource == empty) {
                // Resolves the theme attribute to a resource id, -1 when it is not set
                TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{attribute});
                cachedResource = styledAttributes.getResourceId(0, -1);
                styledAttributes.recycle();
                restartComposer.r(cachedResource);
            }
            int resourceId = ((Number) cachedResource).intValue();
            // An unset attribute draws nothing: the variant 0 restarter is stored and the function
            // returns before drawing and before the final restarter.
            if (resourceId == -1) {
                scope = restartComposer.d0();
                if (scope != null) {
                    scope.d = new ThemedIconRestarter(attribute, tint, changed, (byte) 0);
                    return;
                }
                return;
            }
            Painter painter = PainterResources.load(resourceId, restartComposer, 0);
            Object cachedFilter = restartComposer.x();
            if ((flags & 0x70) == 32 || cachedFilter == empty) {
                // A tint of 16 gives a null filter, so the painter is drawn without one; the
                // filter is recomputed only when the tint slot is 32 or nothing is cached.
                if (tint == 16L) {
                    cachedFilter = null;
                } else {
                    cachedFilter = ColorFilterParams.Companion.tint(ColorFilterParams.companionInstance, tint);
                }
                restartComposer.r(cachedFilter);
            }
            ColorFilterParams colorFilter = (ColorFilterParams) cachedFilter;
            Modifier modifier = SizeModifiers.size(androidx.compose.ui.h.a, ButtonDimensions.iconPadding);
            ContentScale.a.getClass();
            BoxComposables.box(ThemeUtils.painterModifier(modifier, painter, null, ScaleDefaults.standard, 0.0f, colorFilter, 22), restartComposer, 0);
        } else {
            restartComposer.D();
        }
        scope = restartComposer.d0();
        if (scope == null) {
            return;
        }
        scope.d = new ThemedIconRestarter(attribute, tint, changed, (byte) 1);
    }

    public static final void ContextMenuPopup(TextContextMenuSession session, TextContextMenuDataProvider provider, Function0 callback, Composer composer, int changed) {
        RestartComposer restartComposer = composer.i(-2040393164);
        int flags;
        // Bit 8 in changed selects y instead of K to compare the session, and bit 0x40 does the
        // same for the provider; the callback slot is 256 when changed and 128 when not.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? restartComposer.K(session) : restartComposer.y(session)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? restartComposer.K(provider) : restartComposer.y(provider)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= restartComposer.y(callback) ? 256 : 128;
        }
        // All three unchanged gives 2 + 16 + 128 = 146 under mask 0x93, the case with bit 0 clear
        // where q may skip the body.
        if (restartComposer.q(flags & 1, (flags & 0x93) != 146)) {
            CompositionMarker marker = androidx.compose.runtime.a_2.a;
            // A callback change (slot 256) also rebuilds the position provider, because
            // PairedCallback holds both provider and callback.
            boolean providerChanged = (flags & 0x70) == 32 || (flags & 0x40) != 0 && restartComposer.K(provider)
                    || (flags & 0x380) == 256;
            Object cachedPositionProvider = restartComposer.x();
            SentinelValue empty = ComposerSentinel.EMPTY;
            if (providerChanged || cachedPositionProvider == empty) {
                // The position provider is remembered and rebuilt only when provider or callback changes.
                cachedPositionProvider = new CachingPopupPositionProvider(
                        new AnchorPositionProvider(new PairedCallback(provider, callback, (byte) 14), null, 2, null));
                restartComposer.r(cachedPositionProvider);
            }
            CachingPopupPositionProvider positionProvider = (CachingPopupPositionProvider) cachedPositionProvider;
            boolean sessionChanged = (flags & 0xe) == 4 || (flags & 8) != 0 && restartComposer.y(session);
            Object cachedDismiss = restartComposer.x();
            // The dismiss action depends only on the session and is rebuilt when that changes or
            // nothing is cached.
            if (sessionChanged || cachedDismiss == empty) {
                cachedDismiss = new CastSessionLambda((byte) 25, session);
                restartComposer.r(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            androidx.compose.runtime.internal.a_2 content = ComposeUtils.composableLambda(1315155414,
                    new androidx.compose.foundation.text.contextmenu.internal.d(provider, session), restartComposer);
            androidx.compose.ui.window.b.a(positionProvider, onDismiss, defaultMenuConfig, content, restartComposer, 3456, 0);
        } else {
            restartComposer.D();
        }
        androidx.compose.runtime.h scope = restartComposer.d0();
        if (scope != null) {
            scope.d = new PopupRestarter(session, provider, callback, changed, (byte) 12);
        }
    }

    public static final void ContextMenuContainer(Modifier modifier, androidx.compose.runtime.internal.a_2 content, Composer composer, int changed) {
        RestartComposer restartComposer = composer.i(1392105195);
        int flags;
        if ((changed & 6) == 0) {
            flags = (restartComposer.K(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= restartComposer.y(content) ? 32 : 16;
        }
        if (restartComposer.q(flags & 1, (flags & 0x13) != 18)) {
            CompositionMarker marker = androidx.compose.runtime.a_2.a;
            LayoutPolicy policy = LayoutPolicies.defaultPolicy;
            LayoutDefaults.companionInstance.getClass();
            // The last argument moves flags into the layout's slots: the modifier slot stays,
            // 0x1b0 fills the two fixed middle slots, and the content slot shifts up six bits. For
            // flags 0x24 that gives 4 | 0x1b0 | 0x800 = 0x9b4.
            CollectionArrays.layout(modifier, policy, LayoutDefaults.defaultValue, content, restartComposer, flags & 0xe | 0x1b0 | flags << 6 & 0x1c00);
        } else {
            restartComposer.D();
        }
        androidx.compose.runtime.h scope = restartComposer.d0();
        if (scope != null) {
            scope.d = new ContainerRestarter(modifier, content, changed, (byte) 2);
        }
    }
}
