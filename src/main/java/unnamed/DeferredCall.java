/*
 * Packs a deferred call into a Function0 whose branch is picked by the kind byte, with target,
 * argument and timeoutMillis as its inputs. Kinds 0 and 2 to 5 forward these to helper methods,
 * each with its own argument order, and return their result. Kind 1 polls until Compose and the
 * extra idling resource are both idle, or throws AppNotIdleException once the time runs out. The
 * three constructors only fill the same four fields.
 */
package unnamed;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.test.espresso.AppNotIdleException;
import androidx.test.espresso.IdlingPolicy;

import com.braze.Braze;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DeferredCall implements Function0 {
    public final byte kind;
    public final Object target;
    public final Object argument;
    public final long timeoutMillis;

    /**
     * Note the parameter order: request becomes target and kind comes last, unlike the general
     * constructor.
     */
    public DeferredCall(com.braze.requests.framework.h request, long timeoutMillis, Object argument, byte kind) {
        this.kind = kind;
        this.target = request;
        this.timeoutMillis = timeoutMillis;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        long timeoutMillis = this.timeoutMillis;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                return Braze.e0((Braze) target, (String) argument, timeoutMillis);
            case 1:
                ComposeIdleContext context = (ComposeIdleContext) target;
                IdlingResource idlingResource = context.idlingResource;
                IdlingPolicy idlingPolicy = (IdlingPolicy) argument;
                long currentTimeMillis = System.currentTimeMillis();
                int i = 0;
                boolean wasIdle = false;
                // Elapsed wall-clock time is checked before each attempt, so a timeoutMillis of
                // zero or less skips the loop and throws with 0 attempts.
                while (System.currentTimeMillis() - currentTimeMillis < timeoutMillis) {
                    i++;
                    // Each attempt calls IdlingSupport.loopMainThread, then requests layout on
                    // each root for which InteropUtils.needsLayout is true, and only then samples
                    // both resources.
                    IdlingSupport.loopMainThread();
                    Iterable iterable = (Iterable) context.rootRegistry.getRoots();
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        ViewRootForTest viewRootForTest = (ViewRootForTest) next;
                        if (InteropUtils.needsLayout(viewRootForTest)) {
                            arrayList.add(next);
                        }
                    }
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ((ViewRootForTest) it2.next()).getView().requestLayout();
                    }
                    if (!arrayList.isEmpty()) {
                    }
                    boolean idle = true;
                    // Example: samples busy, idle, idle return on the third attempt; idle, busy,
                    // idle, idle return on the fourth, because a busy sample resets wasIdle.
                    if (!(context.composeIdlingResource.isIdleNow() && idlingResource.isIdleNow())) {
                        idle = false;
                    }
                    // Idle must be observed on two consecutive attempts before returning
                    if (!idle || !wasIdle) {
                        wasIdle = idle;
                    } else {
                        return Unit.INSTANCE;
                    }
                }
                // The message reports the attempt count i and the policy's a and b fields, then
                // the busy message with blank lines around it when it is non-empty.
                String busy = idlingResource.getBusyMessage();
                StringBuilder sb = new StringBuilder("Compose did not get idle after ");
                sb.append(i);
                sb.append(" attempts in ");
                sb.append(idlingPolicy.a);
                sb.append(" ");
                sb.append(idlingPolicy.b);
                sb.append(".");
                sb.append('\n');
                if (busy != null && busy.length() != 0) {
                    sb.append('\n');
                    sb.append(busy);
                    sb.append('\n');
                }
                sb.append("\n1. Check your measure/layout lambdas for infinite composition loops.\n2. Verify that the 'busy' resources listed above are not deadlocked.\n3. Increase Espresso's master idling policy if a longer timeout is required.\n");
                String message = sb.toString();
                throw AppNotIdleException.create(EmptyList.INSTANCE, message);
            case 2:
                // Kinds 2 to 5 pass the timeout in differing positions; kind 4 puts it last, after
                // the argument.
                return com.braze.requests.framework.queue.c.a((com.braze.requests.framework.h) target, timeoutMillis,
                        (com.braze.requests.framework.h) argument);
            case 3:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.h) target, timeoutMillis,
                        (com.braze.models.response.d) argument);
            case 4:
                return com.braze.requests.framework.e.a((com.braze.requests.framework.g) target,
                        (com.braze.requests.framework.h) argument, timeoutMillis);
            default:
                return com.braze.requests.framework.h.a((com.braze.requests.framework.h) target,
                        (com.braze.requests.framework.i) argument, timeoutMillis);
        }
    }

    /**
     * General constructor; the caller must pair the kind with target and argument types that its
     * branch casts to, or invoke throws ClassCastException.
     */
    public DeferredCall(byte kind, long timeoutMillis, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * Dedicated constructor for the Compose idle wait; it always sets kind 1.
     */
    public DeferredCall(long timeoutMillis, ComposeIdleContext composeIdleContext, IdlingPolicy idlingPolicy) {
        this.kind = (byte) 1;
        this.timeoutMillis = timeoutMillis;
        this.target = composeIdleContext;
        this.argument = idlingPolicy;
    }
}
