/*
 * Gathers many unrelated single-method implementations in one class whose instances differ only by
 * a byte tag, which only toString reads. The static isSensitiveField classifies a view as holding
 * personal data by input type, password transformation, Luhn-valid card text or an e-mail pattern.
 * Each of its probes runs under CrashGuard, so a probe that fails or is disabled counts as no
 * match. The instance methods compute an audio buffer size, the display density and an integer
 * halving formula, write log lines and give a few fixed answers.
 */
package unnamed;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle$Delegate;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.material3.internal.BackEventProgress;
import androidx.media3.exoplayer.audio.DefaultAudioSink$AudioTrackBufferSizeProvider;
import androidx.navigation3.runtime.NavMetadataKey;
import androidx.window.layout.util.DensityCompatHelper;

import com.google.android.gms.internal.cast.zzyh;
import com.google.crypto.tink.shaded.protobuf.Internal$EnumLiteMap;
import com.revenuecat.purchases.rules.RulesEngineLogger;

import java.math.RoundingMode;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassesTracker;
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.EnumEntriesDeserializationSupport;
import kotlin.text.Regex;

import kotlinx.datetime.internal.format.parser.NumberConsumptionError;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class CommonHelper implements BackEventProgress, DensityCompatHelper, EnumEntriesDeserializationSupport,
        JavaClassesTracker, NavMetadataKey, NumberConsumptionError, RulesEngineLogger, SnapPosition,
        TypeMappingConfiguration, zzyh, ActionBarDrawerToggle$Delegate, TemporalQuery,
        DefaultAudioSink$AudioTrackBufferSizeProvider, Internal$EnumLiteMap,
        androidx.datastore.preferences.protobuf.Internal$EnumLiteMap {

    /**
     * Each tag from here on is one higher than its constant's name suggests (TYPE_TWELVE holds
     * 13), and no constant holds tag 2 or 12.
     */
    public static final CommonHelper TYPE_TWELVE = new CommonHelper((byte) 13);

    public static final CommonHelper TYPE_THIRTEEN = new CommonHelper((byte) 14);

    public static final CommonHelper TYPE_FOURTEEN = new CommonHelper((byte) 15);

    public static final CommonHelper TYPE_FIFTEEN = new CommonHelper((byte) 16);

    public static final CommonHelper TYPE_SIXTEEN = new CommonHelper((byte) 17);

    public static final CommonHelper TYPE_SEVENTEEN = new CommonHelper((byte) 18);

    public static final CommonHelper TYPE_EIGHTEEN = new CommonHelper((byte) 19);

    public static final CommonHelper TYPE_NINETEEN = new CommonHelper((byte) 20);

    public static final CommonHelper TYPE_TWENTY = new CommonHelper((byte) 21);

    public static final CommonHelper TYPE_TWENTY_ONE = new CommonHelper((byte) 22);
    /**
     * Set once at construction; toString returns "Center" only for 10, which is TYPE_TEN.
     */
    public final byte value;
    public static final CommonHelper TYPE_ZERO = new CommonHelper((byte) 0);
    public static final CommonHelper TYPE_ONE = new CommonHelper((byte) 1);
    public static final HelperEntry HELPER_ZERO = new HelperEntry(0);
    public static final HelperEntry HELPER_ONE = new HelperEntry(1);
    public static final HelperEntry HELPER_TWO = new HelperEntry(2);
    public static final CommonHelper TYPE_THREE = new CommonHelper((byte) 3);
    public static final CommonHelper TYPE_FOUR = new CommonHelper((byte) 4);
    public static final CommonHelper TYPE_FIVE = new CommonHelper((byte) 5);
    public static final CommonHelper TYPE_SIX = new CommonHelper((byte) 6);
    public static final CommonHelper TYPE_SEVEN = new CommonHelper((byte) 7);
    public static final CommonHelper TYPE_EIGHT = new CommonHelper((byte) 8);
    public static final CommonHelper TYPE_NINE = new CommonHelper((byte) 9);
    public static final CommonHelper TYPE_TEN = new CommonHelper((byte) 10);
    public static final CommonHelper TYPE_ELEVEN = new CommonHelper((byte) 11);
    public static final ComposeViewRecomposerFactory HELPER_LOGGER = new ComposeViewRecomposerFactory();

    public CommonHelper(byte kind) {
        value = kind;
    }

    /**
     * Returns whether the view is a text field holding a password, card number, person name, postal address,
     * phone number or e-mail address.
     */
    public static final boolean isSensitiveField(View view){
        // TYPE_ZERO is the CrashGuard key for each inner probe, and the class is the key for the
        // whole method. A disabled key skips its checks, which then count as no match; a view that
        // is not a TextView also ends at false.
        CommonHelper helper = CommonHelper.TYPE_ZERO;
        if (!CrashGuard.isDisabled(CommonHelper.class)) {
            try {
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    boolean matched = false;
                    if (!CrashGuard.isDisabled(helper)) {
                        try {
                            int inputType = textView.getInputType();
                            // The password test accepts an input type of exactly 128, or else a
                            // PasswordTransformationMethod on the view.
                            if (inputType == 128) {
                                matched = true;
                            } else {
                                matched = textView.getTransformationMethod() instanceof PasswordTransformationMethod;
                            }
                        } catch (Throwable th) {
                            CrashGuard.handle(helper, th);
                        }
                    }
                    if (matched) {
                        return true;
                    }
                    // A Luhn-valid card number goes straight to the final return true. Otherwise
                    // the exact input types 96, 112 and 3 are tried in turn, and each returns true
                    // on a match.
                    if (!helper.isValidCardNumber((TextView) view)) {
                        TextView textView2 = (TextView) view;
                        if (!CrashGuard.isDisabled(helper)) {
                            try {
                                if (textView2.getInputType() == 96) {
                                    return true;
                                }
                            } catch (Throwable th2) {
                                CrashGuard.handle(helper, th2);
                            }
                        }
                        TextView textView3 = (TextView) view;
                        if (!CrashGuard.isDisabled(helper)) {
                            try {
                                if (textView3.getInputType() == 112) {
                                    return true;
                                }
                            } catch (Throwable th3) {
                                CrashGuard.handle(helper, th3);
                            }
                        }
                        TextView textView4 = (TextView) view;
                        if (!CrashGuard.isDisabled(helper)) {
                            try {
                                if (textView4.getInputType() == 3) {
                                    return true;
                                }
                            } catch (Throwable th4) {
                                CrashGuard.handle(helper, th4);
                            }
                        }
                        // The e-mail test accepts input type 32, or else non-empty text matching
                        // Patterns.EMAIL_ADDRESS. Null or empty text leaves matched false and the
                        // method returns false.
                        TextView textView5 = (TextView) view;
                        if (!CrashGuard.isDisabled(helper)) {
                            try {
                                if (textView5.getInputType() == 32) {
                                    matched = true;
                                } else {
                                    String text = ViewTreeHelper.textOf(textView5);
                                    if (text != null && text.length() != 0) {
                                        matched = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                                    }
                                }
                            } catch (Throwable th5) {
                                CrashGuard.handle(helper, th5);
                            }
                        }
                        if (!matched) {
                            return false;
                        }
                    }
                    return true;
                }
            } catch (Throwable th6) {
                CrashGuard.handle(CommonHelper.class, th6);
                return false;
            }
        }
        return false;
    }

    /**
     * Picks a base size in bytes by output mode, scales it by d, raises it to minBufferSize and
     * rounds up to whole frames. pcmFrameSize must not be 0, because it is the divisor.
     */
    @Override
    public int a(int minBufferSize, int encoding, int outputMode, int pcmFrameSize, int sampleRate, int bitrate, double d) {
        int baseBufferSize;
        if (outputMode != 0) {
            boolean invalid = false;
            if (outputMode != 1) {
                if (outputMode != 2) {
                    // Any output mode other than 0, 1 or 2 reports through ErrorReporter3.fail and
                    // returns 0.
                    ErrorReporter3.fail();
                    return 0;
                }
                // Mode 2 buffers 500000 µs for encoding 5, 1000000 µs for encoding 8 and 250000 µs
                // for anything else.
                int durationUs = encoding == 5 ? 500000 : encoding == 8 ? 1000000 : 250000;
                int byteRate;
                // A known bitrate gives bytes per second rounded up: 256000 gives 32000, so 250000
                // µs buffers 8000 bytes. With bitrate -1, the maxEncodedRate value for the
                // encoding is used instead.
                if (bitrate != -1) {
                    RoundingMode mode = RoundingMode.CEILING;
                    byteRate = IntMathHelper.divideRoundingUp(bitrate, 8);
                } else {
                    byteRate = CollectionArrays.maxEncodedRate(encoding);
                    // A maxEncodedRate result of -2147483647 passes false to checkStateOnly.
                    SharedUtils.checkStateOnly(byteRate != -2147483647 ? true : invalid);
                }
                baseBufferSize = com.google.common.primitives.a_2.c((long) durationUs * byteRate / 1000000L);
            } else {
                int maxRate = CollectionArrays.maxEncodedRate(encoding);
                SharedUtils.checkStateOnly(maxRate != -2147483647 ? true : invalid);
                // Mode 1 takes 50 times the maxEncodedRate value, and the long multiply keeps the
                // product from overflowing int before the divide.
                baseBufferSize = com.google.common.primitives.a_2.c(50000000L * maxRate / 1000000L);
            }
        } else {
            // Mode 0 holds half a second of PCM: at 48000 Hz with 4-byte frames, 500000 * 48000 *
            // 4 / 1000000 = 96000 bytes.
            baseBufferSize = com.google.common.primitives.a_2.c(500000L * sampleRate * pcmFrameSize / 1000000L);
        }
        // round up to a whole number of frames
        return (Math.max(minBufferSize, (int) (baseBufferSize * d)) + pcmFrameSize - 1) / pcmFrameSize * pcmFrameSize;
    }

    /**
     * Returns whether the text, with whitespace removed, has 12 to 19 digits and passes the Luhn check.
     */
    public boolean isValidCardNumber(TextView view) {
        // The result is false when CrashGuard has disabled this instance or anything throws; a
        // throw is passed to CrashGuard.handle.
        if (!CrashGuard.isDisabled(this)) {
            try {
                String text = ViewTreeHelper.textOf(view);
                // Only whitespace is stripped, so dashes or other separators later fail the digit
                // test.
                String digits = new Regex("\\s").replace(text, "");
                int length = digits.length();
                if (length < 12 || length > 19) {
                    return false;
                }
                int sum = 0;
                boolean doubleDigit = false;
                // Walking from the rightmost digit, every second digit is doubled, and a result
                // above 9 becomes its last digit plus 1 (8 → 16 → 7). For 4111 1111 1111 1111 the
                // sum is 8 + 14 + 8 = 30, a multiple of 10, so the number passes.
                for (int i = length - 1; i >= 0; i--) {
                    char ch = digits.charAt(i);
                    if (!Character.isDigit(ch)) {
                        return false;
                    }
                    int digit = Character.digit((int) ch, 10);
                    if (digit >= 0) {
                        if (doubleDigit && (digit = digit * 2) > 9) {
                            digit = (digit % 10) + 1;
                        }
                        sum += digit;
                        doubleDigit = !doubleDigit;
                    } else {
                        throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
                    }
                }
                if (sum % 10 == 0) {
                    return true;
                }
            } catch (Throwable th) {
                CrashGuard.handle(this, th);
            }
        }
        return false;
    }

    /**
     * getClass throws on a null message before anything is printed. Output goes to standard out,
     * whereas warn uses standard error.
     */
    @Override
    public void log(String message) {
        message.getClass();
        System.out.println((Object) message);
    }

    /**
     * Only rejects a null descriptor; nothing else is done with it.
     */
    @Override
    public void b(ClassDescriptor descriptor) {
        descriptor.getClass();
    }

    @Override
    public void e(ClassDescriptor descriptor) {

    }

    @Override
    public void f(ReportedClass reported) {

    }

    @Override
    public Object c(TemporalAccessor temporalAccessor) {
        return org.threeten.bp.chrono.b.from(temporalAccessor);
    }

    @Override
    public Boolean j() {
        return null;
    }

    @Override
    public String h() {
        return "expected an Int value";
    }

    /**
     * Rejects a null context, then returns the density from its resources' display metrics.
     */
    @Override
    public float g(Context context) {
        context.getClass();
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Each half uses integer truncation: i=100, i2=20, i3=10 and i4=10 give 80 / 2 - 10 = 30. Odd
     * values drop their remainder, and the result can be negative.
     */
    @Override
    public int d(int i, int i2, int i3, int i4) {
        return ((i - i3) - i4) / 2 - (i2 / 2);
    }

    @Override
    public String toString() {
        switch (value) {
            case 10:
                return "Center";
            default:
                return super.toString();
        }
    }

    /**
     * A null message is passed straight to println, which prints "null" instead of throwing as log
     * does.
     */
    @Override
    public void warn(String message) {

        System.err.println(message);
    }
}
