/*
 * Supplies Mockito answers whose result depends on the mode byte. Modes 0 and 1 cast target to an
 * RxJava Subject and build a RetryOnErrorTransformer from it and the Consumer at invocation
 * argument 0 or 1 respectively, passing that mode along as the tag. Any other mode casts target to
 * a Function1, calls it with the invocation and returns its result.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.Subject;

import kotlin.jvm.functions.Function1;

import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

public final class SubjectAnswer implements Answer {

    public final byte mode;
    public final Object target;

    public SubjectAnswer(byte b, Object obj) {
        this.mode = b;
        this.target = obj;
    }

    @Override // org.mockito.stubbing.Answer
    public final Object answer(InvocationOnMock it) {
        byte b = this.mode;
        Object obj = this.target;
        switch (b) {
            case 0:
                // If target is not of the type a mode expects, the cast fails with
                // ClassCastException only when answer runs, not at construction.
                Subject targetSubject = (Subject) obj;
                Consumer onError = (Consumer) it.getArgument(0);
                return new RetryOnErrorTransformer(onError, targetSubject, (byte) 0);
            case 1:
                Subject subject = (Subject) obj;
                Consumer onError2 = (Consumer) it.getArgument(1);
                return new RetryOnErrorTransformer(onError2, subject, (byte) 1);
            default:
                Function1 block = (Function1) obj;
                return block.invoke(it);
        }
    }
}
