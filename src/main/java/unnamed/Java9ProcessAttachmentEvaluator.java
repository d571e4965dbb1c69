/*
 * Decides, through two reflected methods, whether a process id string matches the running process:
 * the first is invoked statically, the second on its result, and that result's text is compared.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.bytebuddy.agent.ByteBuddyAgent$AttachmentTypeEvaluator;

public final class Java9ProcessAttachmentEvaluator implements ByteBuddyAgent$AttachmentTypeEvaluator {
    public final Method currentProcessMethod;
    public final Method pidMethod;

    public Java9ProcessAttachmentEvaluator(Method method, Method method2) {
        this.currentProcessMethod = method;
        this.pidMethod = method2;
    }

    @Override // net.bytebuddy.agent.ByteBuddyAgent$AttachmentTypeEvaluator
    public boolean requiresExternalAttachment(String processId) {
        try {
            return this.pidMethod.invoke(this.currentProcessMethod.invoke(null, new Object[0]), new Object[0]).toString().equals(processId);
        } catch (IllegalAccessException e) {
            // Reflection failures go to throwIllegalStateWithCause; the false after it is returned
            // only if that helper returns.
            LegacyKmsAeadAdapter.throwIllegalStateWithCause("Cannot access Java 9 process API", e);
            return false;
        } catch (InvocationTargetException e2) {
            // Passes the underlying target exception rather than the wrapper.
            LegacyKmsAeadAdapter.throwIllegalStateWithCause("Error when accessing Java 9 process API", e2.getTargetException());
            return false;
        }
    }
}
