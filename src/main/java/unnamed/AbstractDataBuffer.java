/*
 * Abstract base leaving every DataBuffer method to subclasses; adds no state.
 */
package unnamed;

import com.google.android.gms.common.data.DataBuffer;

abstract public class AbstractDataBuffer implements DataBuffer {}
