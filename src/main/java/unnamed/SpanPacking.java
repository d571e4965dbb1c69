/*
 * Static helpers grouped in one class. They cover argument and overflow checks, packing two ints
 * and two flags into one long, reducing URLs to lowercase scheme-host-port origins, Android
 * permission, app-op and Play services signature checks, Compose helpers that host fragments and
 * emit layout nodes, and Firebase Messaging proxy-retention settings. The helpers mostly stand
 * alone, with a few fixed chains. isHttpsRedirect goes through normalizeUrl to buildOrigin, and
 * isGooglePlayServicesUid first calls Context_isPackageInUid. setProxyRetention reads through
 * getMessagingPreferences, and ComposeFragmentHost delegates to FragmentHostContent. packLongs
 * writes the layout that isFirstFlagSet, isSecondFlagSet and unpackFirstValue read.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;
import android.window.BackEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.LayoutIdParentData;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigationevent.NavigationEvent;

import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.io.Sink;

public abstract class SpanPacking {
    public static CachedInstance cachedInstance;
    /**
     * createPool passes this same resetter to every pool it builds.
     */
    public static final NoOpResetter EMPTY_RESETTER = new NoOpResetter((byte) 1);
    public static final TaggedAction DEFAULT_ACTION = new TaggedAction((byte) 10);
    public static final PrimitiveBinding AEAD_BINDING;

    static {
        // Runs once at class load and binds KeyVariant keys to the Aead primitive through a
        // PrimitiveFactory.
        Class<KeyVariant> keyClass = KeyVariant.class;
        Class<Aead> primitiveClass = Aead.class;
        PrimitiveFactory factory = new PrimitiveFactory((byte) 26);
        AEAD_BINDING = new PrimitiveBinding(keyClass, primitiveClass, factory);
    }

    /**
     * Tests bit 63, where packLongs puts its first flag.
     */
    public static final boolean isFirstFlagSet(long j) {
        return (j & Long.MIN_VALUE) != 0;
    }

    /**
     * Tests bit 31, where packLongs puts its second flag.
     */
    public static final boolean isSecondFlagSet(long j) {
        return (2147483648L & j) != 0;
    }

    /**
     * The mask clears bit 63 and the low 32 bits before the unsigned shift, so neither flag leaks
     * in. packLongs(5, 7, true, false) reads back 5, but a negative first value comes back as a
     * non-negative 31-bit number. For example, -1 becomes 2147483647.
     */
    public static final int unpackFirstValue(long j) {
        return (int) ((9223372032559808512L & j) >>> 32);
    }

    /**
     * When both key and value are null, only the null-key message is reported. Reporting goes
     * through ErrorReporter3, and this method then returns normally.
     */
    public static void checkEntryNonNull(Object obj, Object obj2) {
        if (obj != null) {
            if (obj2 == null) {
                ErrorReporter3.reportNull(BooleanFieldAppender.concat3(obj, "null value in entry: ", "=null"));
                return;
            }
            return;
        }
        ErrorReporter3.reportNull(MessageFormatter.formatKeyMessage(obj2, "null key in entry: null="));
    }

    /**
     * Throws only when z is false. The message is built from the operation name str and both int
     * operands.
     */
    public static void checkMultiplyOverflow(int i, int i2, String str, boolean z) {
        if (!z) {
            throw new ArithmeticException(TextConcat.endWithInt(TextConcat.startWithInt("overflow: ", i, str, "(", ", "), i2, ")"));
        }
    }

    /**
     * Long counterpart of checkMultiplyOverflow: it throws only when z is false.
     */
    public static void checkLongOverflow(boolean z, String str, long j, long j2) {
        if (!z) {
            throw new ArithmeticException(BooleanFieldAppender.appendLong("overflow: ", j, str, "(").append(", ").append(j2).append(")").toString());
        }
    }

    public static void checkLongNonNegative(long j, String str) {
        if (j < 0) {
            throw new IllegalArgumentException(str + " (" + j + ") must be >= 0");
        }
    }

    public static void Preconditions2_checkNonNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(new StringBuilder(str).append(" cannot be negative but was: ").append(i).toString());
        }
    }

    /**
     * Zero passes. A negative distance is passed to ErrorReporter3.reportNegative and is not
     * thrown from this method.
     */
    public static void checkDistanceNonNegative(long j) {
        if (j >= 0) {
            return;
        }
        ErrorReporter3.reportNegative(BooleanFieldAppender.concatLong(j, "distance cannot be negative but was: "));
    }

    /**
     * Zero fails as well as negative values.
     */
    public static void checkIntPositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(new StringBuilder(str).append(" must be positive but was: ").append(i).toString());
        }
    }

    public static void checkRemoveCalled(boolean z) {
        SharedUtils.checkStateMessage("no calls to next() since the last call to remove()", z);
    }

    public static void Preconditions_checkRoundingNecessary(boolean z) {
        if (!z) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }

    /**
     * Integer.MAX_VALUE is returned unchanged, and any other result is floored at 0. For example,
     * (10, 3) gives 7 and (5, 8) gives 0.
     */
    public static final int subtractClamped(int i, int i2) {
        return i == Integer.MAX_VALUE ? i : Math.max(i - i2, 0);
    }

    /**
     * Builds a pool holding up to i objects in a SyncPool, created by the given factory and reset
     * with the shared no-op resetter.
     */
    public static PooledFactory createPool(int i, FactoryPools$Factory factoryPools$Factory) {
        return new PooledFactory((byte) 16, new SyncPool(i), factoryPools$Factory, EMPTY_RESETTER, false);
    }

    public static final NavigationEvent toNavigationEvent(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        // The frame time is read only on API 36 and later; older releases report 0.
        long frameTimeMillis = Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L;
        return new NavigationEvent(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    public static final String buildOrigin(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        Locale US = Locale.US;
        String lowerCase = scheme.toLowerCase(US);
        if (lowerCase == null) {
            return null;
        }
        String host = uri.getHost();
        String nonBlankHost = null;
        if (host != null && !StringsKt.T(host)) {
            nonBlankHost = host;
        }
        if (nonBlankHost == null) {
            return null;
        }
        String lowerCase2 = nonBlankHost.toLowerCase(US);
        if (lowerCase2 == null) {
            return null;
        }
        int port = uri.getPort();
        // default ports of the scheme are left out of the origin
        String portPart = (port == -1 || (lowerCase.equals("https") && port == 443) || (lowerCase.equals("http") && port == 80)) ? "" : ":" + port;
        StringBuilder sb = new StringBuilder();
        sb.append(lowerCase);
        sb.append("://");
        sb.append(lowerCase2);
        sb.append(portPart);
        return sb.toString();
    }

    /**
     * Returns null whenever buildOrigin rejects the parsed Uri.
     */
    public static final String normalizeUrl(String str) {
        Uri uri = Uri.parse(str);
        return buildOrigin(uri);
    }

    /**
     * AppOpsManager.checkPackage throws SecurityException when the package does not belong to uid
     * i, and that case maps to false.
     */
    public static boolean Context_isPackageInUid(Context context, int i, String str) {
        PackageWrapper packageWrapper = PackageWrappers.of(context);
        try {
            AppOpsManager systemService = (AppOpsManager) packageWrapper.context.getSystemService("appops");
            if (systemService == null) {
                // This NullPointerException is not caught by the SecurityException handler, so it
                // reaches the caller.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            systemService.checkPackage(i, str);
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }

    public static void writeBytes(Sink sink, byte[] bArr) {
        sink.write(bArr, 0, bArr.length);
    }

    /**
     * Multiplies, rotates left by 15 and multiplies again. Each product is computed as a long and
     * its low 32 bits are kept by the int casts.
     */
    public static int smear(int i) {
        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    public static final boolean isHttpsRedirect(String str, String str2, boolean z) {
        String strNormalizeUrl;
        if (str != null && (strNormalizeUrl = normalizeUrl(str)) != null && kotlin.text.d.u(strNormalizeUrl, "https://", false)) {
            if (str2 != null) {
                str2 = normalizeUrl(str2);
            }
            if (!z || strNormalizeUrl.equals(str2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * On the running path, the caller's function1 is replaced by a stored SwitchingLambda2 and
     * modifier by androidx.compose.ui.h.a. FragmentHostContent receives null as its second
     * argument.
     */
    public static final void ComposeFragmentHost(Function3 factory, Modifier modifier, Function1 function1, Composer composer, int i) {
        ComposerImpl composerImplI = composer.i(-1985291610);
        int i3 = i | 432;
        if (composerImplI.q(i3 & 1, (i3 & 147) != 146)) {
            Object objX = composerImplI.x();
            if (objX == SelectorHolder.selector) {
                objX = new SwitchingLambda2((byte) 10);
                composerImplI.r(objX);
            }
            function1 = (Function1) objX;
            FragmentHostContent(factory, null, function1, composerImplI, 25014);
            modifier = androidx.compose.ui.h.a;
        } else {
            composerImplI.D();
        }
        androidx.compose.runtime.h hVarD0 = composerImplI.d0();
        if (hVarD0 != null) {
            // The restart lambda captures the values as they stand after the branch above, so a
            // later restart calls in again with them.
            hVarD0.d = new ComposeLambdaDispatcher(factory, modifier, function1, i, (byte) 4);
        }
    }

    /**
     * Looks up the Fragment owning the composition's View, then hands three lambdas to
     * Preconditions7.ComposeLayoutWithSlots. The first is built from the fragment and factory, the
     * second releases the fragment's view using context, and the third wraps function2.
     */
    public static final void FragmentHostContent(Function3 factory, Function1 function1, Function1 function2, Composer composer, int i) {
        final Function1 function12;
        ComposerImpl composerImplI = composer.i(509101952);
        int i4 = (i & 6) == 0 ? (composerImplI.y(factory) ? 4 : 2) | i : i;
        androidx.compose.ui.h modifier = androidx.compose.ui.h.a;
        if ((i & 48) == 0) {
            i4 |= composerImplI.K(modifier) ? 32 : 16;
        }
        int i5 = ((i & 384) == 0 ? i4 | (composerImplI.y(null) ? 256 : 128) : i4) | 3072;
        if ((i & 24576) == 0) {
            i5 |= composerImplI.y(function2) ? 16384 : 8192;
        }
        if (composerImplI.q(i5 & 1, (i5 & 9363) != 9362)) {
            Object objX = composerImplI.x();
            EmptyComposerSlot emptyComposerSlot = SelectorHolder.selector;
            if (objX == emptyComposerSlot) {
                objX = new SwitchingLambda2((byte) 11);
                composerImplI.r(objX);
            }
            function12 = (Function1) objX;
            View view = (View) composerImplI.l(AndroidCompositionLocals_androidKt.f);
            boolean zK = composerImplI.K(view);
            Object objX2 = composerImplI.x();
            // The lookup is redone only when K reports a change for view or the slot holds
            // SelectorHolder.selector.
            if (zK || objX2 == emptyComposerSlot) {
                objX2 = null;
                try {
                    // A view with no owning Fragment, whether signalled by null or by an
                    // IllegalStateException, leaves null stored as the fragment.
                    Fragment foundFragment = FragmentManager.I(view);
                    if (foundFragment == null) {
                        throw new IllegalStateException("View " + view + " does not have a Fragment set");
                    }
                    objX2 = foundFragment;
                } catch (IllegalStateException unused) {
                    // the view is not hosted by a fragment
                }
                composerImplI.r(objX2);
            }
            Fragment fragmentA = (Fragment) objX2;
            Context context = (Context) composerImplI.l(AndroidCompositionLocals_androidKt.b);
            boolean zY = (i5 & 14) == 4 | composerImplI.y(fragmentA);
            Object objX3 = composerImplI.x();
            // (i5 & 14) == 4 holds when the factory bits were set to 4 above or passed in that
            // way, so the lambda is rebuilt then or when y reports a change for the fragment.
            if (zY || objX3 == emptyComposerSlot) {
                objX3 = new TaggedLambda3(fragmentA, factory, (byte) 10);
                composerImplI.r(objX3);
            }
            Function1 function14 = (Function1) objX3;
            composerImplI.L(1128074792);
            composerImplI.b0(false);
            boolean zY2 = (i5 & 7168) == 2048 | composerImplI.y(fragmentA) | composerImplI.y(context);
            Object objX4 = composerImplI.x();
            if (zY2 || objX4 == emptyComposerSlot) {
                objX4 = new FragmentViewRelease(function12, fragmentA, context, (byte) 0);
                composerImplI.r(objX4);
            }
            Function1 function15 = (Function1) objX4;
            // The update callback is rebuilt only when the function2 bits equal 16384, the value
            // set above when y(function2) was true.
            int i7 = (57344 & i5) == 16384 ? 1 : 0;
            Object objX5 = composerImplI.x();
            if (i7 != 0 || objX5 == emptyComposerSlot) {
                objX5 = new UpdateCallback(function2, (byte) 2);
                composerImplI.r(objX5);
            }
            Preconditions7.ComposeLayoutWithSlots(function14, modifier, null, function15, (Function1) objX5, composerImplI, i5 & 112, 0);
        } else {
            composerImplI.D();
            // On the skipped path, the incoming function1 is kept so the restart lambda can pass
            // it on.
            function12 = function1;
        }
        androidx.compose.runtime.h hVarD0 = composerImplI.d0();
        if (hVarD0 != null) {
            hVarD0.d = new FragmentHostRestarter(factory, function12, function2, i);
        }
    }

    /**
     * Emits one layout node and sets its measure policy, composition locals, modifier and key hash
     * through ComposeNodeSetters in a fixed order between B() and s(). The key hash is
     * Long.hashCode of composer.m().
     */
    public static final void ComposeNodeLayout(Composer composer, Modifier modifier) {
        int iHashCode = Long.hashCode(composer.m());
        Modifier modifierC = androidx.compose.ui.g.c(composer, modifier);
        PersistentCompositionLocalMap persistentCompositionLocalMapO = composer.o();
        ComposeUiNode.R.getClass();
        DispatchingLambda2 dispatchingLambda2 = androidx.compose.ui.node.c.b;
        // When k() is null, no node is emitted and ComposeErrors.fail runs instead.
        if (composer.k() != null) {
            composer.B();
            if (composer.g()) {
                composer.C(dispatchingLambda2);
            } else {
                composer.p();
            }
            DispatchingLambda3 dispatchingLambda3 = androidx.compose.ui.node.c.f;
            ComposeNodeSetters.set(composer, NodeDefaults.MEASURE_POLICY, dispatchingLambda3);
            ComposeNodeSetters.set(composer, persistentCompositionLocalMapO, androidx.compose.ui.node.c.e);
            ComposeNodeSetters.init(composer, androidx.compose.ui.node.c.h);
            ComposeNodeSetters.set(composer, modifierC, androidx.compose.ui.node.c.d);
            ComposeNodeSetters.set(composer, iHashCode, androidx.compose.ui.node.c.g);
            composer.s();
            return;
        }
        ComposeErrors.fail();
        throw null;
    }

    /**
     * Returns -1 when the permission is denied, -2 when it is granted but its app op is not
     * allowed, and 0 otherwise. A permission with no app op depends only on the checkPermission
     * result.
     */
    public static int checkPermissionWithAppOp(Context context, String permission) {
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        String op = AppOpsManager.permissionToOp(permission);
        if (op != null) {
            // With no package name, the first package registered for this uid is used, and a uid
            // with none gives -1.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int currentUid = android.os.Process.myUid();
            String currentPackageName = context.getPackageName();
            int mode;
            // The first branch runs when the resolved package name equals this context's own
            // package name.
            if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                if (Build.VERSION.SDK_INT >= 29) {
                    // check the calling app first, then this app under its op package
                    AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
                    int callingUid = Binder.getCallingUid();
                    // A missing AppOpsManager sets mode to 1, which the check below turns into -2.
                    mode = appOps == null ? 1 : appOps.checkOpNoThrow(op, callingUid, packageName);
                    if (mode == 0) {
                        String opPackageName = ContextOps.opPackageName(context);
                        mode = appOps != null ? appOps.checkOpNoThrow(op, myUid, opPackageName) : 1;
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
                }
            } else {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
            // Only mode 0 counts as allowed.
            if (mode != 0) {
                return -2;
            }
        }
        return 0;
    }

    /**
     * All four bounds are inclusive, so a point on an edge counts as inside.
     */
    public static final boolean containsPoint(ActionModeOptions actionModeOptions, float f, float f2) {
        return f <= actionModeOptions.right && actionModeOptions.left <= f && f2 <= actionModeOptions.bottom && actionModeOptions.top <= f2;
    }

    /**
     * Estimates the distance a fling of velocity f would travel from the density-based coefficient
     * and the FlingParams decay ratio. If that estimate exceeds f2 times the edge effect's current
     * distance, it returns 0 without absorbing. Otherwise it returns f.
     */
    public static float absorbFling(EdgeEffect edgeEffect, float f, float f2, Density density) {
        double physicalCoefficient = density.getDensity() * 386.0878f * 160.0f * 0.84f;
        double velocity = Math.abs(f) * 0.35f;
        double scaledCoefficient = FlingParams.scale * physicalCoefficient;
        double dLn = Math.log(velocity / scaledCoefficient);
        float flingDistance = (float) (Math.exp(FlingParams.decayNumerator / FlingParams.decayDenominator * dLn) * scaledCoefficient);
        // Below API 31 the distance factor is 0, so the estimate is compared against 0.
        if (flingDistance > f2 * (Build.VERSION.SDK_INT >= 31 ? EdgeEffectCompat.getDistance(edgeEffect) : 0.0f)) {
            return 0.0f;
        }
        int iRoundToInt = DpConverter2.roundToInt(f);
        // From API 31 the effect always absorbs the rounded velocity. Earlier releases absorb only
        // once the effect has finished.
        if (Build.VERSION.SDK_INT >= 31) {
            edgeEffect.onAbsorb(iRoundToInt);
        } else if (edgeEffect.isFinished()) {
            edgeEffect.onAbsorb(iRoundToInt);
        }
        return f;
    }

    /**
     * Control characters, both quote characters and the backslash get C-style escapes, and the
     * output starts with capacity equal to the byte count.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder builder = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Printable ASCII from space (32) to tilde (126) is copied as is.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        // other bytes become a three-digit octal escape
                        builder.append('\\');
                        // The byte is sign-extended to an int, and the masks keep only its own 8
                        // bits. For example, byte -1 becomes "\377", byte -128 becomes "\200" and
                        // byte 0 becomes "\000".
                        builder.append((char) ((b >>> 6 & 3) + 48));
                        builder.append((char) ((b >>> 3 & 7) + 48));
                        builder.append((char) ((b & 7) + 48));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Visits containers depth-first in child order. It does not descend into a
     * FragmentContainerView, so nested containers inside one are not reported separately.
     */
    public static final void forEachFragmentContainer(ViewGroup viewGroup, FragmentContainerCallback callback) {
        if (viewGroup instanceof FragmentContainerView) {
            callback.invoke(viewGroup);
            return;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                forEachFragmentContainer((ViewGroup) childAt, callback);
            }
        }
    }

    /**
     * Returns null when the parent data from c() is not a LayoutIdParentData.
     */
    public static final Object getLayoutIdOf(IntrinsicMeasurable intrinsicMeasurable) {
        Object objC = intrinsicMeasurable.c();
        LayoutIdParentData layoutIdParentData = objC instanceof LayoutIdParentData ? (LayoutIdParentData) objC : null;
        if (layoutIdParentData != null) {
            return layoutIdParentData.Y0();
        }
        return null;
    }

    public static SharedPreferences getMessagingPreferences(Context context) {
        // Falls back to the given context when it has no application context. Mode 0 opens the
        // file privately.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        return applicationContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Bits of i2 mark which arguments take defaults. Bit 1 replaces the context with
     * EmptyCoroutineContext, bit 2 sets the capacity to -3 and bit 4 sets overflow to SUSPEND,
     * before everything is passed to b.
     */
    public static Flow flowWithDefaults(FusibleFlow fusibleFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        if ((i2 & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        return fusibleFlow.b(coroutineContext, i, bufferOverflow);
    }

    /**
     * The uid must own the Google Play services package, the package must be installed, and its
     * signature must pass SignatureVerifier. A missing package is logged at debug level and gives
     * false.
     */
    public static boolean isGooglePlayServicesUid(int uid, Context context) {
        if (!Context_isPackageInUid(context, uid, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException unused) {
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
        SignatureVerifier verifier = SignatureVerifier.getInstance(context);
        if (packageInfo == null) {
            return false;
        }
        // When the check with false fails, the package passes only if the check with true succeeds
        // and TestKeysPolicy allows test keys on this device.
        boolean zMatchesCertificate = SignatureVerifier.matchesCertificate(packageInfo, false);
        if (!zMatchesCertificate) {
            if (!SignatureVerifier.matchesCertificate(packageInfo, true)) {
                return false;
            }
            if (!TestKeysPolicy.allowsTestKeys(verifier.context)) {
                Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                return false;
            }
        }
        return true;
    }

    // layout: bit 63 = first flag, bits 32..62 = first value, bit 31 = second flag, bits 0..30 = second value
    public static final long packLongs(int i, int i2, boolean z, boolean z2) {
        // i's bit 31 and sign can spill into bit 63 here, but the final step always sets or clears
        // bit 63 from z. For example, packLongs(5, 7, true, false) gives 0x8000000500000007.
        long j = ((long) i << 32) | (i2 & 2147483647L);
        if (z2) {
            j |= 2147483648L;
        }
        return z ? j | Long.MIN_VALUE : j & Long.MAX_VALUE;
    }

    /**
     * Bits 4, 8, 16 and 32 of i select the defaults for alignment, content scale, alpha (1.0) and
     * color filter (null). The element is always built with true as its second argument.
     */
    public static Modifier painterModifier(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale, float f, ColorFilterParams colorFilterParams, int i) {
        if ((i & 4) != 0) {
            Alignment.a.getClass();
            alignment = androidx.compose.ui.b.f;
        }
        Alignment alignment2 = alignment;
        if ((i & 8) != 0) {
            ContentScale.a.getClass();
            contentScale = SizeSpecs.SPEC_KIND_4;
        }
        ContentScale contentScale2 = contentScale;
        if ((i & 16) != 0) {
            f = 1.0f;
        }
        float f2 = f;
        if ((i & 32) != 0) {
            colorFilterParams = null;
        }
        return modifier.W0(new PainterElement(painter, true, alignment2, contentScale2, f2, colorFilterParams));
    }

    /**
     * A new RememberedHolder is made only when K reports a change for the state or the slot holds
     * SelectorHolder.selector, and otherwise the stored holder is returned.
     */
    public static final RememberedHolder rememberHolder(Composer composer) {
        HolderState stateState = HolderStateFactory.create(composer);
        boolean zK = composer.K(stateState);
        Object objX = composer.x();
        if (zK || objX == SelectorHolder.selector) {
            objX = new RememberedHolder(stateState);
            composer.r(objX);
        }
        return (RememberedHolder) objX;
    }

    /**
     * Has an effect only on API 29 and later.
     */
    public static void setProxyRetention(Context context, MessagingRpc messagingRpc, boolean enabled) {
        if (Build.VERSION.SDK_INT >= 29) {
            SharedPreferences preferences = getMessagingPreferences(context);
            // Skips the service call when the stored value already matches, so repeated calls with
            // the same flag send nothing.
            if (preferences.contains("proxy_retention") && preferences.getBoolean("proxy_retention", false) == enabled) {
                return;
            }
            RpcChannel rpc = messagingRpc.rpc;
            PendingTask task;
            // Services with a version code below 241100000 get an already-failed task, so no
            // success listener fires and nothing is saved.
            if (rpc.metadata.versionCode() >= 241100000) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("proxy_retention", enabled);
                IpcClient client = IpcClient.getInstance(rpc.context);
                int requestId;
                // The request id is taken and incremented under the client's lock so concurrent
                // callers never share an id.
                synchronized (client) {
                    requestId = client.nextRequestId++;
                }
                task = client.send(new IpcRequest(requestId, 4, bundle, (byte) 0));
            } else {
                task = TaskResults.forException(new IOException("SERVICE_NOT_AVAILABLE"));
            }
            // the preference is stored once the service has accepted the setting
            task.addOnSuccessListener(new DirectExecutor((byte) 0), new ProxyRetentionSaver(context, enabled));
        }
    }
}
