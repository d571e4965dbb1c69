/*
 * Abstract FlowCollector base that declares no member of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class BaseFlowCollector implements FlowCollector {
}
