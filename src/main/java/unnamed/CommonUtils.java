/*
 * Static helpers of several unrelated kinds share this class: dense float tensor operations,
 * Compose remember helpers, Kotlin reflection and serialization lookups, Android view, clipboard
 * and file helpers, and bounded system property parsing. The tensor routines treat a FloatTensor
 * as a flat row-major data array described by its shape array. Each of them first asks CrashGuard
 * whether this class is disabled and sends any Throwable to CrashGuard.handleError, returning null
 * or doing nothing instead. linearForward builds on matmul, and the two getJvmErasure methods
 * recurse into each other for type parameter bounds. Mutable shared state is limited to the static
 * logger used by parseVariant and the canUseSetMatrix flag used by setImageMatrix.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.StrictMode;
import android.widget.ImageView;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidClipboard;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.media3.extractor.text.ttml.TtmlStyle;

import com.amplitude.experiment.util.ILogger;
import com.revenuecat.purchases.ProductType;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.km.ClassKind;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declared abstract and implementing ILogger, yet every member shown here is static, so callers
 * use the class without an instance.
 */
public abstract class CommonUtils implements ILogger {

    /**
     * parseVariant reads this field on each failure and logs only when it is non-null, so warnings
     * are silently dropped until it is assigned.
     */
    public static ExperimentLogger logger;
    public static final Object lock = new Object();
    public static final Object cacheLock = new Object();
    /**
     * Starts true and is switched off for good by setImageMatrix the first time the compat call
     * throws NoSuchMethodError; nothing here sets it back.
     */
    public static boolean canUseSetMatrix = true;

    /**
     * Returns null for a null object, for an object with neither "value" nor "key", and for any
     * JSONException; "value" wins when both are present, so {"key":"a","value":"b"} yields key
     * "b".
     */
    public static final Variant parseVariant(JSONObject json) {
        String key;
        Object payload;

        if (json == null) return null;

        try {
            if (json.has("value")) {
                key = json.getString("value");
            } else if (json.has("key")) {
                key = json.getString("key");
            } else {
                return null;
            }
            // The payload is optional and kept as whatever type json.get returns; an explicit JSON
            // null arrives as org.json's JSONObject.NULL sentinel rather than Java null.
            if (json.has("payload")) {
                payload = json.get("payload");
            } else {
                payload = null;
            }
            return new Variant(key, payload);
        } catch (JSONException e) {
            String msg = "Error parsing Variant from json string " + json;
            // The field is copied to a local so the null check and the warn call see the same
            // logger.
            ExperimentLogger log = logger;
            if (log != null) {
                log.warn(msg);
            }
            return null;
        }
    }

    /**
     * Swaps the two axes of a 2-D tensor: shape [rows, cols] becomes [cols, rows] and element (i,
     * j) moves to (j, i); with rows 2 and cols 3, input index 1, which is (0, 1), lands at output
     * index 1*2+0 = 2.
     */
    public static final FloatTensor transpose2d(FloatTensor tensor) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return null;
        }
        try {
            int rows = tensor.shape[0];
            int cols = tensor.shape[1];
            FloatTensor output = new FloatTensor(new int[]{cols, rows});
            float[] outData = output.data;
            float[] inData = tensor.data;
            // Each do-while is guarded by a size check so that a zero dimension runs no iteration;
            // without the guard the body would run once and index past the data.
            if (rows > 0) {
                int i = 0;
                do {
                    int i2 = i + 1;
                    if (cols > 0) {
                        int j = 0;
                        do {
                            int j2 = j + 1;
                            outData[(j * rows) + i] = inData[(i * cols) + j];
                            j = j2;
                        } while (j2 < cols);
                    }
                    i = i2;
                } while (i2 < rows);
            }
            return output;
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
            return null;
        }
    }

    /**
     * Reverses all three axes: shape [d0, d1, d2] becomes [d2, d1, d0] and element (i0, i1, i2)
     * moves to (i2, i1, i0). With shape [2, 3, 4], element (0, 1, 2) is read from 0*12+1*4+2 = 6
     * and written to 2*6+1*2+0 = 14.
     */
    public static final FloatTensor permuteAxes3d(FloatTensor tensor) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return null;
        }
        try {
            int d0 = tensor.shape[0];
            int d1 = tensor.shape[1];
            int d2 = tensor.shape[2];

            FloatTensor output = new FloatTensor(new int[]{d2, d1, d0});
            float[] outData = output.data;
            float[] inData = tensor.data;

            if (d0 > 0) {
                int i0 = 0;
                do {
                    int i0_next = i0 + 1;
                    if (d1 > 0) {
                        int i1 = 0;
                        do {
                            int i1_next = i1 + 1;
                            if (d2 > 0) {
                                int i2 = 0;
                                do {
                                    int i2_next = i2 + 1;
                                    outData[(i2 * d0 * d1) + (i1 * d0) + i0] = inData[(i0 * d1 * d2) + (i1 * d2) + i2];
                                    i2 = i2_next;
                                } while (i2_next < d2);
                            }
                            i1 = i1_next;
                        } while (i1_next < d1);
                    }
                    i0 = i0_next;
                } while (i0_next < d0);
            }
            return output;
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
            return null;
        }
    }

    /**
     * Runs function2 with obj as receiver and a ContextContinuation wrapping continuation, after
     * switching the thread context to obj2 for coroutineContext.
     */
    public static final Object invokeInContext(CoroutineContext coroutineContext, Object obj, Object obj2, Function2 function2, Continuation continuation) {
        Object obj3;
        Object oldValue = ThreadContextHelper.enterContext(coroutineContext, obj2);
        try {
            ContextContinuation contextContinuation = new ContextContinuation(continuation, coroutineContext);
            if (function2 == null) {
                obj3 = CoroutineIntrinsics.startUninterceptedOrReturn(function2, obj, contextContinuation);
            } else {
                ListMutator.checkArity(2, function2);
                obj3 = function2.invoke(obj, contextContinuation);
            }
        } finally {
            // The old thread context value is restored in finally, so it is put back even when the
            // function throws.
            ThreadContextHelper.exitContext(coroutineContext, oldValue);
        }
        // A suspended result is passed back unchanged; the getClass call here only forces a
        // NullPointerException for a null continuation.
        if (obj3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return obj3;
    }

    /**
     * Saves the current StrictMode thread policy, runs the callable under the LAX policy, and
     * restores the saved policy in finally; any exception from the callable still propagates to
     * the caller.
     */
    public static Object callWithLaxThreadPolicy(Callable callable) throws Exception {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.ThreadPolicy laxThreadPolicy = StrictMode.ThreadPolicy.LAX;
            StrictMode.setThreadPolicy(laxThreadPolicy);
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Mutates inP, not outP: the first d2 values of outP are added to every innermost row of the
     * 3-D inP. With d2 = 3, a row [1, 2, 3] and outP data [10, 20, 30] becomes [11, 22, 33];
     * outP's shape is never read, only its first d2 entries.
     */
    public static final void addInPlace(FloatTensor inP, FloatTensor outP) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return;
        }
        try {
            inP.getClass();
            outP.getClass();
            int d0 = inP.shape[0];
            int d1 = inP.shape[1];
            int d2 = inP.shape[2];
            float[] inData = inP.data;
            float[] outData = outP.data;
            if (d0 > 0) {
                int i0 = 0;
                do {
                    int i0_next = i0 + 1;
                    if (d1 > 0) {
                        int i1 = 0;
                        do {
                            int i1_next = i1 + 1;
                            if (d2 > 0) {
                                int i2 = 0;
                                do {
                                    int i2_next = i2 + 1;
                                    inData[(i0 * d1 * d2) + (i1 * d2) + i2] = outData[i2] + inData[(i0 * d1 * d2) + (i1 * d2) + i2];
                                    i2 = i2_next;
                                } while (i2_next < d2);
                            }
                            i1 = i1_next;
                        } while (i1_next < d1);
                    }
                    i0 = i0_next;
                } while (i0_next < d0);
            }
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
        }
    }

    /**
     * On API 29 and above the compat call is made directly; below that the path depends on the
     * matrix and on canUseSetMatrix.
     */
    public static void setImageMatrix(ImageView imageView, Matrix matrix) {
        if (Build.VERSION.SDK_INT >= 29) {
            ImageMatrixCompat.setMatrix(imageView, matrix);
            return;
        }
        // For a null matrix the drawable is resized to the view's content box, width minus left
        // and right padding and height minus top and bottom padding, then the view is redrawn.
        if (matrix == null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setBounds(0, 0, (imageView.getWidth() - imageView.getPaddingLeft()) - imageView.getPaddingRight(), (imageView.getHeight() - imageView.getPaddingTop()) - imageView.getPaddingBottom());
                imageView.invalidate();
            }
        } else if (canUseSetMatrix) {
            try {
                ImageMatrixCompat.setMatrix(imageView, matrix);
            } catch (NoSuchMethodError unused) {
                canUseSetMatrix = false;
            }
        }
    }


    /**
     * Splits f around 0.5 into two weights, one of them always zero: f = 0.25 gives [0.5, 0], f =
     * 0.75 gives [0, 0.5], and f = 0.5 gives [0, 0]. outWeights needs at least two slots; f
     * outside 0 to 1 yields weights outside 0 to 1.
     */
    public static void computeLinearWeights(float f, float[] outWeights) {
        if (f <= 0.5f) {
            outWeights[0] = 1.0f - (2.0f * f);
            outWeights[1] = 0.0f;
        } else {
            outWeights[0] = 0.0f;
            outWeights[1] = (2.0f * f) - 1.0f;
        }
    }

    /**
     * Joins 2-D parts along axis 1; the batch size is taken from parts[0] alone, so every part
     * must have that many rows. An empty array makes parts[0] throw, which the catch turns into a
     * null result.
     */
    public static final FloatTensor concatenate(FloatTensor[] parts) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return null;
        }
        try {
            int batch = parts[0].shape[0];
            int totalCats = 0;
            // Sums the column counts of all parts; parts shaped [2, 3] and [2, 1] give an output
            // of shape [2, 4].
            int lastIdx = (parts.length - 1) + 0;
            if (lastIdx >= 0) {
                int i = 0;
                do {
                    int i_next = i + 1;
                    totalCats += parts[i].shape[1];
                    if (i_next > lastIdx) break;
                    i = i_next;
                } while (i_next <= lastIdx);
            }
            FloatTensor output = new FloatTensor(new int[]{batch, totalCats});
            float[] outData = output.data;
            if (batch > 0) {
                int b = 0;
                do {
                    int b_next = b + 1;
                    int outPos = b * totalCats;
                    int lastCat = (parts.length - 1) + 0;
                    if (lastCat >= 0) {
                        int ci = 0;
                        do {
                            int ci_next = ci + 1;
                            FloatTensor part = parts[ci];
                            float[] partData = part.data;
                            int catSize = part.shape[1];

                            // Row b of each part is copied next to the previous part's row, so for
                            // b = 1 part 0 fills output slots 4 to 6 and part 1 fills slot 7.
                            System.arraycopy(partData, b * catSize, outData, outPos, catSize);
                            outPos += catSize;
                            ci = ci_next;
                        } while (ci_next <= lastCat);
                    }
                    b = b_next;
                } while (b_next < batch);
            }
            return output;
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
            return null;
        }
    }

    /**
     * Valid (unpadded) 1-D convolution with stride 1 and no kernel flip: input [batch, seqLen,
     * inChannels], kernel laid out [kernelSize, inChannels, outChannels], output [batch,
     * seqLen-kernelSize+1, outChannels]. The channel count is taken from the input, so
     * kernel.shape[1] must match it; seqLen 10 with kernelSize 3 yields 8 output positions.
     */
    public static final FloatTensor convolve(FloatTensor input, FloatTensor kernel) {
        if (CrashGuard.isDisabled(CommonUtils.class)) return null;

        try {
            input.getClass();
            kernel.getClass();
            int batchSize = input.shape[0];
            int seqLen = input.shape[1];
            int inChannels = input.shape[2];
            int kernelSize = kernel.shape[0];
            int outSeqLen = (seqLen - kernelSize) + 1;
            int outChannels = kernel.shape[2];

            FloatTensor output = new FloatTensor(new int[]{batchSize, outSeqLen, outChannels});
            float[] inData = input.data;
            float[] outData = output.data;
            float[] kernelData = kernel.data;

            if (batchSize > 0) {
                int b = 0;
                do {
                    int b_next = b + 1;
                    if (outChannels > 0) {
                        int oc = 0;
                        do {
                            int oc_next = oc + 1;
                            if (outSeqLen > 0) {
                                int os = 0;
                                do {
                                    int os_next = os + 1;
                                    float sum = 0.0f;
                                    if (kernelSize > 0) {
                                        int k = 0;
                                        do {
                                            int k_next = k + 1;
                                            if (inChannels > 0) {
                                                int ic = 0;
                                                do {
                                                    int ic_next = ic + 1;
                                                    // Output position os reads input rows os to
                                                    // os+kernelSize-1, summing over every kernel tap and
                                                    // input channel into one float per output channel.
                                                    sum += inData[(b * seqLen * inChannels) + ((os + k) * inChannels) + ic] *
                                                            kernelData[(k * inChannels * outChannels) + (ic * outChannels) + oc];
                                                    ic = ic_next;
                                                } while (ic_next < inChannels);
                                            }
                                            k = k_next;
                                        } while (k_next < kernelSize);
                                    }
                                    outData[(b * outSeqLen * outChannels) + (os * outChannels) + oc] = sum;
                                    os = os_next;
                                } while (os_next < outSeqLen);
                            }
                            oc = oc_next;
                        } while (oc_next < outChannels);
                    }
                    b = b_next;
                } while (b_next < batchSize);
            }
            return output;
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
            return null;
        }
    }


    /**
     * Walks a directory tree depth-first; a null from listFiles, which happens when the directory
     * cannot be listed, makes the result false.
     */
    public static boolean deleteRecursively(File f) {
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files == null) {
                return false;
            }
            int len = files.length;
            boolean z = true;
            for (int i = 0; i < len; i++) {
                File it = files[i];
                // The recursive call is evaluated before z, so every child is still visited after
                // an earlier child failed, while z records that failure.
                if (deleteRecursively(it) && z) {
                    z = true;
                } else {
                    z = false;
                }
            }
            return z;
        }
        f.delete();
        return true;
    }


    /**
     * Computes input × weight + bias with bias broadcast over rows; out comes from biasTensor's
     * length and must equal weight's column count for the indexes to line up.
     */
    public static final FloatTensor linearForward(FloatTensor inputTensor, FloatTensor weightTensor, FloatTensor biasTensor) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return null;
        }
        try {
            inputTensor.getClass();
            weightTensor.getClass();
            biasTensor.getClass();
            int rows = inputTensor.shape[0];
            int out = biasTensor.shape[0];

            // If matmul returns null, the prod.data access below throws and this method also
            // returns null through its catch.
            FloatTensor prod = matmul(inputTensor, weightTensor);

            float[] pData = biasTensor.data;
            float[] pData2 = prod.data;

            if (rows > 0) {
                int i = 0;
                do {
                    int i_next = i + 1;
                    if (out > 0) {
                        int j = 0;
                        do {
                            int j_next = j + 1;
                            // Row i of the product gets bias[j] added at column j, e.g. with out =
                            // 4, element (1, 2) sits at flat index 6.
                            pData2[(i * out) + j] = pData2[(i * out) + j] + pData[j];
                            j = j_next;
                        } while (j_next < out);
                    }
                    i = i_next;
                } while (i_next < rows);
            }
            return prod;
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
            return null;
        }
    }

    /**
     * Builds a [numTokens, 128, embedSize] tensor by mapping each token string through TokenLookup
     * and copying one embedding row per id. Exactly 128 ids are read per token, so every lookup
     * must return at least 128 entries, each a valid row index of embeddings.
     */
    public static final FloatTensor gatherEmbeddings(String[] tokens, FloatTensor embeddings) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return null;
        }
        try {
            embeddings.getClass();

            int numTokens = tokens.length;
            int embedSize = embeddings.shape[1];

            FloatTensor result = new FloatTensor(new int[]{numTokens, 128, embedSize});
            float[] outData = result.data;
            float[] embData = embeddings.data;

            if (numTokens > 0) {
                int tIdx = 0;
                do {
                    int tIdx_next = tIdx + 1;
                    String word = tokens[tIdx];

                    int[] ids = TokenLookup.INSTANCE.lookup(word);

                    int seqIdx = 0;
                    do {
                        int seqIdx_next = seqIdx + 1;
                        int tokenId = ids[seqIdx];

                        // The row for tokenId starts at embedSize*tokenId; with embedSize 4, token
                        // 1, position 2 and id 7, source offset 28 is copied to destination
                        // 4*128*1 + 4*2 = 520.
                        System.arraycopy(embData, embedSize * tokenId, outData, (embedSize * 128 * tIdx) + (embedSize * seqIdx), embedSize);

                        seqIdx = seqIdx_next;
                    } while (seqIdx_next < 128);

                    tIdx = tIdx_next;
                } while (tIdx_next < numTokens);
            }
            return result;
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
            return null;
        }
    }

    /**
     * Flattens every axis after the first into one, e.g. shape [2, 3, 4] becomes [2, 12], then
     * replaces data with a fresh array of the size FloatTensor.sizer computes for the new shape.
     * Tensors of rank 0 or 1 are left untouched.
     */
    public static final void reallocateData(FloatTensor tensor) {
        boolean z = true;
        boolean disabled = CrashGuard.isDisabled(CommonUtils.class);
        try {
            if (!disabled) {
                tensor.getClass();
                int[] iArr = tensor.shape;
                if (1 >= iArr.length) {
                    z = false;
                }
                if (z) {
                    int rest = 1;
                    if (1 < iArr.length) {
                        int limit = iArr.length;
                        int k = 1;
                        do {
                            int k2 = k + 1;
                            rest *= tensor.shape[k];
                            k = k2;
                        } while (k2 < limit);
                    }
                    int shape0 = tensor.shape[0];
                    int newShape[]= {shape0, rest};
                    tensor.shape = newShape;

                    FloatTensor.sizeCalculator.getClass();
                    int totalSize = FloatTensor.sizer.computeSize(newShape);
                    float[] oldData = tensor.data;
                    float[] newData = new float[totalSize];

                    // Only as many floats as both the old length and the new size allow are
                    // copied; any extra slots of the new array stay zero.
                    int len = Math.min(tensor.length, totalSize);
                    System.arraycopy(oldData, 0, newData, 0, len);

                    tensor.data = newData;
                    tensor.length = totalSize;
                }
            }
        } catch (Throwable throwable) {
            CrashGuard.handleError(CommonUtils.class, throwable);
        }
    }

    /**
     * Builds a SnapFlingBehavior for the pager and keeps it in the composer's slot, reusing the
     * stored value across recompositions until one of its inputs is flagged as changed.
     */
    public static TargetedFlingBehavior rememberSnapFlingBehavior(PagerState pagerState, Composer composer, int i) {
        FixedPagerSnapDistance pagerSnapDistance = new FixedPagerSnapDistance(1);
        DecayAnimationSpec splineBasedDecay = FlingBehaviorFactory.rememberDecay(composer);
        ActionModeDefault i2 = ActionModeDefaults.Default;

        SpringAnimationSpec spring = PolicyFactory.createSpring(0.0f, 400.0f, 1.0f, 1);
        ComposerScope composerScope = androidx.compose.runtime.a_2.a;

        Density density = (Density) composer.l(CompositionLocalFailures.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) composer.l(CompositionLocalFailures.LocalLayoutDirection);

        // The caller's flag bits decide whether pagerState counts as changed: i = 4 makes it
        // changed outright via (i & 6) == 4, i = 0 gives (0 ^ 6) = 6 > 4 and defers to
        // composer.K(pagerState), and i = 2 gives (2 ^ 6) = 4 and (2 & 6) = 2, so it is unchanged.
        boolean hasChangedPagerState = (i & 14 ^ 6) > 4 && composer.K(pagerState) || (i & 6) == 4;
        boolean hasChangedDecay = composer.K(splineBasedDecay);
        boolean hasChangedSpring = composer.K(spring);
        boolean hasChangedDistance = ((i & 112 ^ 48) > 32 && composer.K(pagerSnapDistance)) || (i & 48) == 32;
        boolean hasChangedDensity = composer.K(density);
        boolean hasChangedLayoutDirection = composer.d(layoutDirection.ordinal());
        
        // Non-short-circuit ORs are used so that every composer check above has already run
        // whatever the earlier results are.
        boolean invalidate = hasChangedPagerState | hasChangedDecay | hasChangedSpring | hasChangedDistance | hasChangedDensity | hasChangedLayoutDirection;

        Object cached = composer.x();
        // A fresh behavior is built both on any input change and when the stored value equals
        // SelectorHolder.selector, and it is written back with composer.r before being returned.
        if (invalidate || cached == SelectorHolder.selector) {
            SnapLayoutInfoProvider2 layoutInfoProvider = new SnapLayoutInfoProvider2(pagerState, new ComposeSwitchLambda(pagerState, layoutDirection, (byte) 15), pagerSnapDistance, (byte) 1);


            float f = androidx.compose.foundation.gestures.snapping.d.a;

            SnapFlingBehavior defaultFlingBehavior = new SnapFlingBehavior(layoutInfoProvider, splineBasedDecay, spring);

            composer.r(defaultFlingBehavior);
            cached = defaultFlingBehavior;
        }
        return (TargetedFlingBehavior) cached;
    }

    /**
     * Unwraps DescriptorWrapper layers recursively until a ClassSerialDescriptor supplies the
     * KClass; any other descriptor kind yields null.
     */
    public static final KClass descriptorToKClass(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        if (serialDescriptor instanceof ClassSerialDescriptor) {
            return ((ClassSerialDescriptor) serialDescriptor).kClass;
        }
        if (serialDescriptor instanceof DescriptorWrapper) {
            return descriptorToKClass(((DescriptorWrapper) serialDescriptor).wrapped);
        }
        return null;
    }
    
    /**
     * Bit 1 of i means the caller left the kind filter at its default, which becomes
     * DescriptorKindFilter.ALL; the name filter passed on is always NameFilters.ALL.
     */
    public static Collection getMembers(ResolutionScope resolutionScope, DescriptorKindFilter descriptorKindFilter, int i) {
        if ((i & 1) != 0) descriptorKindFilter = DescriptorKindFilter.ALL;
        
        MemberScope.a.getClass();
        return resolutionScope.f(descriptorKindFilter, NameFilters.ALL);
    }

    /**
     * Maps the three known product types to fixed strings; any other value reaches
     * ErrorReporter2.report and gets null. A null productType throws NullPointerException at the
     * switch.
     */
    public static final String toBillingString(ProductType productType) {
        switch (productType) {
            case SUBS:
                return "AUTO_RENEWABLE_SUBSCRIPTION";
            case INAPP:
                return "NON_SUBSCRIPTION";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                ErrorReporter2.report();
                return null;
        }
    }
    
    /**
     * A KClass is returned as is; a type parameter is erased through one of its upper bounds, and
     * any other classifier is handed to throwReflectionErrorFromBuilder.
     */
    public static final KClass getJvmErasure(KClassifier classifier) {
        KClass kClass;
        if (classifier instanceof KClass) {
            kClass = (KClass) classifier;
        } else if (classifier instanceof KTypeParameter) {
            List<KType> list = ((KTypeParameter) classifier).getUpperBounds();

            // Prefer the first upper bound that is a real class rather than an interface or annotation
            Object it = null;
            for (KType item : list) {
                KClassifier kClassifier = item.getClassifier();
                if (kClassifier instanceof KClassImpl) {
                    KClassImpl impl = (KClassImpl) kClassifier;
                    if (impl.a0() != ClassKind.INTERFACE && impl.a0() != ClassKind.ANNOTATION_CLASS) {
                        it = item;
                        break;
                    }
                }
            }

            // With no bound chosen by the loop, the first bound is used; with no bounds at all,
            // the erasure is Object's KClass.
            KType kType = (KType) it;
            if (kType == null) {
                kType = (KType) CollectionsKt.firstOrNull(list);
            }
            if (kType != null) {
                // Recursing through getJvmErasureOfType lets a bound that is itself a type
                // parameter resolve further, so T with bound U and U with bound Foo ends at Foo.
                kClass = getJvmErasureOfType(kType);
            } else {
                kClass = ReflectionHelper.factory.classOf(Object.class);
            }
        } else {
            LegacyKmsAeadAdapter.throwReflectionErrorFromBuilder(classifier, "Cannot calculate JVM erasure for type: ");
            return null;
        }
        return kClass;
    }
    
    /**
     * A type with no classifier is handed to throwReflectionErrorFromBuilder; otherwise its
     * classifier goes through getJvmErasure.
     */
    public static final KClass getJvmErasureOfType(KType kType) {
        kType.getClass();
        KClassifier classifier = kType.getClassifier();
        KClass kClass = null;
        if (classifier != null) {
            return getJvmErasure(classifier);
        }
        LegacyKmsAeadAdapter.throwReflectionErrorFromBuilder(kType, "Cannot calculate JVM erasure for type: ");
        return kClass;
    }

    /**
     * Only AndroidClipboard instances yield a ClipboardManager; other implementations go to
     * Errors.throwIllegalState with a message built from their class.
     */
    public static final ClipboardManager getNativeClipboardManager(Clipboard clipboard) {
        if (clipboard instanceof AndroidClipboard) {
            return ((AndroidClipboard) clipboard).getClipboardManager();
        }
        Class javaClass = clipboard.getClass();
        Errors.throwIllegalState(MessageFormatter.format("Extracting native reference is only supported from androidx.compose.ui.platform.AndroidClipboard instances but received ", ReflectionHelper.factory.classOf(javaClass).y()));
        return null;
    }

    /**
     * Stride-1 max pooling along the sequence axis, channel by channel: seqLen 5 with kernelSize 2
     * gives 4 outputs, output i covering positions i and i+1.
     */
    public static final FloatTensor maxPool(FloatTensor input, int kernelSize) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return null;
        }
        try {
            input.getClass();
            int batchSize = input.shape[0];
            int seqLen = input.shape[1];
            int channels = input.shape[2];
            int outputLen = seqLen - kernelSize + 1;

            FloatTensor output = new FloatTensor(new int[]{batchSize, outputLen, channels});
            float[] inData = input.data;
            float[] outData = output.data;

            if (batchSize > 0) {
                int b = 0;
                do {
                    int b_next = b + 1;
                    if (channels > 0) {
                        int c = 0;
                        do {
                            int c_next = c + 1;
                            if (outputLen > 0) {
                                int i = 0;
                                do {
                                    int i_next = i + 1;
                                    int outIdx = (b * outputLen * channels) + (i * channels) + c;
                                    int inIdxBase = (b * seqLen * channels) + (i * channels) + c;

                                    // Seeding with negative infinity makes the first compared
                                    // value win; with kernelSize 0 the output stays at negative
                                    // infinity. Math.max returns NaN when either argument is NaN,
                                    // so a NaN input spreads to its window.
                                    outData[outIdx] = Float.NEGATIVE_INFINITY;

                                    if (kernelSize > 0) {
                                        int k = 0;
                                        do {
                                            int k_next = k + 1;
                                            outData[outIdx] = Math.max(outData[outIdx], inData[inIdxBase + (k * channels)]);
                                            k = k_next;
                                        } while (k_next < kernelSize);
                                    }
                                    i = i_next;
                                } while (i_next < outputLen);
                            }
                            c = c_next;
                        } while (c_next < channels);
                    }
                    b = b_next;
                } while (b_next < batchSize);
            }
            return output;
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
            return null;
        }
    }

    /**
     * Plain triple-loop product of a [rowsA, innerDim] by b [innerDim, colsB]; the inner size is
     * taken from b, so a's row length must equal b.shape[0].
     */
    public static final FloatTensor matmul(FloatTensor a, FloatTensor b) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return null;
        }
        try {
            a.getClass();
            b.getClass();
            int rowsA = a.shape[0];
            int innerDim = b.shape[0];
            int colsB = b.shape[1];

            FloatTensor res = new FloatTensor(new int[]{rowsA, colsB});
            float[] aData = a.data;
            float[] bData = b.data;
            float[] resData = res.data;

            if (rowsA > 0) {
                int i = 0;
                do {
                    int i_next = i + 1;
                    if (colsB > 0) {
                        int j = 0;
                        do {
                            int j_next = j + 1;
                            int outIdx = (i * colsB) + j;
                            // Each output cell is zeroed before accumulating; output (1, 0) with
                            // colsB 3 sits at flat index 3.
                            resData[outIdx] = 0.0f;

                            if (innerDim > 0) {
                                int k = 0;
                                do {
                                    int k_next = k + 1;
                                    resData[outIdx] = resData[outIdx] + (aData[(i * innerDim) + k] * bData[(k * colsB) + j]);
                                    k = k_next;
                                } while (k_next < innerDim);
                            }
                            j = j_next;
                        } while (j_next < colsB);
                    }
                    i = i_next;
                } while (i_next < rowsA);
            }
            return res;
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
            return null;
        }
    }

    /**
     * Keeps a PagerNestedScrollConnection in the composer's slot, rebuilding it when the
     * pagerState flag or the layout direction ordinal is reported changed, or when the slot holds
     * SelectorHolder.selector. Orientation is passed to the constructor but is not among those
     * checks.
     */
    public static PagerNestedScrollConnection rememberPagerOrientationState(PagerState state, Orientation orientation, Composer composer, int i) {
        ComposerScope composerScope = androidx.compose.runtime.a_2.a;
        LayoutDirection layoutDirection = (LayoutDirection) composer.l(CompositionLocalFailures.LocalLayoutDirection);

        boolean isState = (i & 14 ^ 6) > 4 && composer.K(state) || (i & 6) == 4;
        boolean density = composer.d(layoutDirection.ordinal());

        boolean needReallocate = isState | density;

        Object scrollState = composer.x();
        if (needReallocate || scrollState == SelectorHolder.selector) {
            scrollState = new PagerNestedScrollConnection(state, orientation, layoutDirection);
            composer.r(scrollState);
        }
        return (PagerNestedScrollConnection) scrollState;
    }

    /**
     * The getClass calls throw NullPointerException for a null context or name; the name gets
     * ".preferences_pb" appended, so "settings" becomes settings.preferences_pb before
     * SnapshotUtils.resolveFile places it.
     */
    public static final File getPreferencesFile(Context context, String name) {
        context.getClass();
        name.getClass();

        String filename = name + ".preferences_pb";
        return SnapshotUtils.resolveFile(context, filename);
    }


    /**
     * Clamps negatives to zero in place, so [-1.5, 0, 2] becomes [0, 0, 2]; NaN fails the
     * less-than test and is left as NaN. The whole data array is walked, not a shape-derived
     * count.
     */
    public static final void reluInPlace(FloatTensor tensor) {
        if (CrashGuard.isDisabled(CommonUtils.class)) {
            return;
        }
        try {
            tensor.getClass();
            float[] data = tensor.data;
            int i = data.length - 1;

            if (i >= 0) {
                int pos = 0;
                do {
                    int pos_next = pos + 1;
                    if (data[pos] < 0.0f) {
                        data[pos] = 0.0f;
                    }
                    pos = pos_next;
                } while (pos_next <= i);
            }
        } catch (Throwable th) {
            CrashGuard.handleError(CommonUtils.class, th);
        }
    }
    

    /**
     * With an existing style, every referenced style from the map is passed to style.a in order
     * and the same object is returned.
     */
    public static TtmlStyle resolveChainedStyle(TtmlStyle style, String[] ids, Map<String, TtmlStyle> styleMap) {

        if (style != null) {
            if (ids != null) {
                int count = ids.length;
                if (count == 1) {
                    TtmlStyle inherit = styleMap.get(ids[0]);
                    style.a(inherit);
                } else if (count > 1) {
                    for (String id : ids) {
                        style.a(styleMap.get(id));
                    }
                }
            }
        } else if (ids == null) {
            style = null;
        } else {
            // Without a style, a single id returns the map's own stored object, or null when the
            // id is absent, while several ids build a new TtmlStyle; an empty id array leaves the
            // result null.
            if (ids.length == 1) {
                style = styleMap.get(ids[0]);
            } else if (ids.length > 1) {
                style = new TtmlStyle();
                for (String id : ids) {
                    style.a(styleMap.get(id));
                }
            }
        }
        return style;
    }
    

    /**
     * Bits 2, 4, 8 and 16 of i mark shape, enableBorder, borderColor and shadowColor as left at
     * their defaults and replace them here.
     */
    public static Modifier applyBorderModifier(Modifier modifier, float width, Shape shape, boolean enableBorder, long borderColor, long shadowColor, int i) {
        if ((i & 2) != 0) shape = ComposeErrors.defaultShape;

        // A defaulted enableBorder is true only for a positive width, so width 0 with bit 4 set
        // returns the modifier unchanged.
        if ((i & 4) != 0) enableBorder = DpMath.compare(width, (float) 0) > 0;

        if ((i & 8) != 0) borderColor = ColorConstants.Unspecified;
        if ((i & 16) != 0) shadowColor = ColorConstants.Unspecified;

        // A border element is added for a positive width or an explicit enableBorder, even when
        // the width is zero.
        if (DpMath.compare(width, (float) 0) > 0 || enableBorder) {
            return modifier.then(new BorderModifierElement(width, shape, enableBorder, borderColor, shadowColor, null));
        } else {
            return modifier;
        }
    }

    // Reads a long system property, falling back to the default when unset and failing when out of range
    public static final long getSystemPropertyLong(String name, long defaultValue, long minValue, long maxValue) {
        int props = SystemProps.value;
        String value = null;
        try {
            // A SecurityException is swallowed, so a property that cannot be read is treated like
            // an unset one and yields the default.
            value = System.getProperty(name);
        } catch (SecurityException e) {}
        if (value == null) {
            return defaultValue;
        }
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed != null) {
            long longValue = parsed;
            // The range is inclusive at both ends; with bounds 1 and 10, "10" is returned while
            // "0" throws IllegalStateException.
            if (minValue > longValue || longValue > maxValue) {
                StringBuilder builder = StringBuilders.start("System property '", minValue, name, "' should be in range ");
                MessageFormatter.append(builder, "..", maxValue, ", but is '");
                String message = builder.append(longValue).append('\'').toString().toString();
                throw new IllegalStateException(message);
            }
            return longValue;
        }
        // Text that does not parse as a long is reported through throwConcatenated with the
        // property name and its raw value.
        LegacyKmsAeadAdapter.throwConcatenated(name, "' has unrecognized value '", value, "System property '");
        return 0L;
    }

    /**
     * The lower bound is always 1, and bit 8 of mask raises the upper bound from 2097150 to
     * Integer.MAX_VALUE, so the cast to int cannot overflow. An unset property returns
     * defaultValue without any range check.
     */
    public static int getSystemPropertyInt(int defaultValue, int mask, String name) {
        return (int) getSystemPropertyLong(name, defaultValue, 1L, (mask & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Adds a TagModifierElement carrying the tag after the modifiers already in the chain.
     */
    public static final Modifier withTag(Modifier modifier, String tag) {
        return modifier.then(new TagModifierElement(tag));
    }
}
