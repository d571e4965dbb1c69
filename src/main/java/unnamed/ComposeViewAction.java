/*
 * Zero-argument action bound to one AndroidComposeView, whose byte type chooses among five tasks
 * on that view. These are: registering the view for system-property change callbacks, reading a
 * stored value, building the locale list, reacting to the last motion event, and laying out
 * interop children. Cases 0 and 3 read and write static or view state owned by AndroidComposeView,
 * so those fields must stay in step with that class. Every case except 1 and 2 returns Unit.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeViewAction implements Function0 {
    public final byte type;
    public final AndroidComposeView view;

    public ComposeViewAction(AndroidComposeView view, byte b) {
        this.type = b;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte type = this.type;
        int i = 0;
        boolean noButtonsPressed = true;
        AndroidComposeView androidComposeView = this.view;
        switch (type) {
            case 0:
                AndroidComposeView.b companion = AndroidComposeView.Y1;
                // Runs only on API levels 29 and above, and only while the view is attached;
                // otherwise nothing is registered and the view is not added to c2.
                if (Build.VERSION.SDK_INT > 28 && androidComposeView.isAttachedToWindow()) {
                    // Registers a change callback on android.os.SystemProperties once, via reflection
                    if (AndroidComposeView.d2 == null) {
                        // d2 is set before the reflective lookup, so if the lookup or the invoke
                        // fails, registration is not retried on later runs.
                        ChangeCallbackRunnable callback = new ChangeCallbackRunnable((byte) 4);
                        AndroidComposeView.d2 = callback;
                        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                        try {
                            if (AndroidComposeView.Z1 == null) {
                                AndroidComposeView.Z1 = Class.forName("android.os.SystemProperties");
                            }
                            Method method = AndroidComposeView.b2;
                            if (method == null) {
                                // StrictMode is loosened only around the reflective method lookup,
                                // and the saved policy is restored after the try even when an
                                // exception is swallowed.
                                StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                                Class cls = AndroidComposeView.Z1;
                                if (cls != null) {
                                    method = cls.getDeclaredMethod("addChangeCallback", Runnable.class);
                                } else {
                                    method = null;
                                }
                                AndroidComposeView.b2 = method;
                            }
                            if (method != null) {
                                method.invoke(null, callback);
                            }
                        } catch (Throwable unused) {
                        }
                        StrictMode.setVmPolicy(vmPolicy);
                    }
                    ValueList valueList = AndroidComposeView.c2;
                    // c2 is shared across all views, so additions are synchronized on the list
                    // itself; the view is added again on every run that passes the checks above.
                    synchronized (valueList) {
                        valueList.add(androidComposeView);
                        Unit unit = Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AndroidComposeView.b companion2 = AndroidComposeView.Y1;
                Object value = androidComposeView.p.getValue();
                // getClass throws a NullPointerException if the stored value is null, so null is
                // never returned to the caller.
                value.getClass();
                return value;
            case 2:
                AndroidComposeView.b companion3 = AndroidComposeView.Y1;
                LocaleList locales = androidComposeView.getConfiguration().getLocales();
                LocaleListHolder localeList = new LocaleListHolder(new androidx.core.os.a_2(locales));
                // An empty configuration list is replaced by the default list; for example, two
                // configured locales give two ProviderValue entries in the same order.
                if (localeList.isEmpty()) {
                    localeList = LocaleListHolder.getDefault();
                }
                int e = localeList.size();
                ArrayList arrayList = new ArrayList(e);
                while (i < e) {
                    arrayList.add(new ProviderValue(Objects.requireNonNull(localeList.get(i))));
                    i++;
                }
                return new LocaleListWrapper(arrayList);
            case 3:
                MotionEvent motionEvent = androidComposeView.D1;
                if (motionEvent != null) {
                    // Actions 9, 7 and 8 are MotionEvent ACTION_HOVER_ENTER, ACTION_HOVER_MOVE and
                    // ACTION_SCROLL; only these, with no buttons held, record E1 and post L1.
                    boolean contains = CollectionUtils.collectionOf(new Integer[]{9, 7, 8}).contains(Integer.valueOf(motionEvent.getActionMasked()));
                    MotionEvent motionEvent2 = androidComposeView.D1;
                    if (motionEvent2 == null || motionEvent2.getButtonState() != 0) {
                        noButtonsPressed = false;
                    }
                    if (contains && noButtonsPressed) {
                        androidComposeView.E1 = SystemClock.uptimeMillis();
                        androidComposeView.post(androidComposeView.L1);
                    }
                }
                // R1 runs whether or not D1 exists or matched.
                androidComposeView.R1.invoke();
                return Unit.INSTANCE;
            default:
                // Lays out interop child views that requested a layout
                ViewGroup viewGroup = androidComposeView.V;
                if (viewGroup != null) {
                    int childCount = viewGroup.getChildCount();
                    while (i < childCount) {
                        View childAt = viewGroup.getChildAt(i);
                        androidx.compose.ui.viewinterop.a_2 interopView = null;
                        if (childAt instanceof androidx.compose.ui.viewinterop.a_2) {
                            interopView = (androidx.compose.ui.viewinterop.a_2) childAt;
                        }
                        // Only children of the interop view type that requested layout are laid
                        // out again, at their current bounds, so their positions do not change.
                        if (interopView != null && interopView.isLayoutRequested()) {
                            interopView.layout(interopView.getLeft(), interopView.getTop(), interopView.getRight(), interopView.getBottom());
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
