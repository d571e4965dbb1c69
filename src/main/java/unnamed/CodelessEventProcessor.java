/*
 * Turns a matched codeless event binding into a logged event. Parameters are built from the
 * binding and the two views, and the "_valueToSum" text is replaced by a number. A DeferredTask
 * carrying the event name and bundle then goes to the SDK executor. Both methods return at once
 * while CrashGuard reports a crash, and hand any Throwable to CrashGuard instead of throwing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.facebook.appevents.codeless.internal.EventBinding;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CodelessEventProcessor {
    public static final CodelessEventProcessor instance = new CodelessEventProcessor();

    public static final void logCodelessEvent(
            EventBinding binding,
            View root,
            View view) {
        if (CrashGuard.isCrashing(CodelessEventProcessor.class)) {
            return;
        }
        try {
            // A null binding fails here and goes to the catch block, so nothing is queued.
            binding.getClass();
            String eventName = binding.a;
            CodelessMatcherHelper.companion.getClass();
            Bundle bundle = CodelessMatcherHelper.Companion.buildParameters(binding, root, view);
            // Runs before the task is queued so the task sees the numeric value and the codeless
            // marker.
            instance.normalizeValueToSum(bundle);
            SdkRuntime.getExecutor()
                    .execute(
                            new DeferredTask(
                                    eventName, bundle, (byte) 16));
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(CodelessEventProcessor.class, throwable);
        }
    }

    // Replaces the "_valueToSum" text with the first number found in it, parsed in the device locale.
    public final void normalizeValueToSum(Bundle bundle) {
        if (CrashGuard.isCrashing(this)) {
            return;
        }
        try {
            String string = bundle.getString("_valueToSum");
            if (string != null) {
                // Stays 0.0 when no number is found or parsing fails, so a present key always ends
                // up holding a double.
                double value = 0.0d;
                try {
                    // Takes the first run of optional signs and digits with dot- or
                    // comma-separated groups; for "Total 1,234.50 USD" the match is "1,234.50",
                    // which parses to 1234.5 in a US locale.
                    Matcher matcher =
                            Pattern.compile(
                                            "[-+]*\\d+([.,]\\d+)*([.,]\\d+)?",
                                            8)
                                    .matcher(string);
                    if (matcher.find()) {
                        String number =
                                matcher.group(0);
                        Locale locale = null;
                        try {
                            locale = SdkRuntime.getApplicationContext().getResources().getConfiguration().locale;
                        } catch (Exception ignored) {
                        }
                        if (locale == null) {
                            locale = Locale.getDefault();
                            locale.getClass();
                        }
                        value = NumberFormat.getNumberInstance(locale).parse(number).doubleValue();
                    }
                } catch (ParseException ignored) {
                }
                bundle.putDouble("_valueToSum", value);
            }
            // Set even when "_valueToSum" was absent from the bundle.
            bundle.putString("_is_fb_codeless", "1");
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(this, throwable);
        }
    }
}
