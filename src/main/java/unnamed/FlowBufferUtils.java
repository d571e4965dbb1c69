/*
 * Flow operators that add buffering or switch the upstream context, fusing into an existing
 * fusible flow when possible instead of adding another layer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public abstract class FlowBufferUtils {
	public static Flow buffer(Flow $this$buffer, int capacity) {
		BufferOverflow onBufferOverflow = BufferOverflow.SUSPEND;
		// Among negative capacities only -1 (CONFLATED) and -2 (BUFFERED) are accepted; anything
		// else, such as -3, raises an error, and null is returned only if the raise itself
		// returns.
		if(capacity < 0 && capacity != -2 && capacity != -1) {
			Errors.raise(MessageFormatter.withValue(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
		}
		else {
			// Conflation is modelled as a zero-capacity buffer that drops the oldest element.
			if(capacity == -1) {
				onBufferOverflow = BufferOverflow.DROP_OLDEST;
				capacity = 0;
			}

			if($this$buffer instanceof FusibleFlow) {
				return SdkUtils.flowWithDefaults(((FusibleFlow)$this$buffer), null, capacity, onBufferOverflow, 1);
			}

			return new ChannelFlowBuffer($this$buffer, null, capacity, onBufferOverflow, 2, null);
		}
		return null;
	}

	public static final Flow flowOn(kotlinx.coroutines.flow.b $this$flowOn, CoroutineContext context) {
		// A context holding a CoroutineKey2 element is rejected, while an empty context returns
		// the same flow untouched.
		if(context.get(CoroutineKey2.INSTANCE) == null) {
			if(context.equals(EmptyCoroutineContext.INSTANCE)) {
				return $this$flowOn;
			}

			return SdkUtils.flowWithDefaults($this$flowOn, context, 0, null, 6);
		}

		Checks3.failWithValue(context, "Flow context cannot contain job in it. Had ");
		return null;
	}
}
