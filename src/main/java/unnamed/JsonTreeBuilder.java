/*
 * Encoder that builds a JSON array node. tagFor turns each element index into a string tag,
 * putNode parses the tag back and inserts the node at that index, and createNode wraps the
 * collected list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonTreeBuilder extends AbstractJsonTreeEncoder {

    public final ArrayList nodes;

    public JsonTreeBuilder(JsonConfig json, Function1<? super JsonNode, Unit> consumer) {
        super((JsonConfig) Objects.requireNonNull(json), (Function1) Objects.requireNonNull(consumer),
                null);
        nodes = new ArrayList();
    }

    @Override
    public final String tagFor(SerialDescriptor serialDescriptor, int i) {
        serialDescriptor.getClass();
        return String.valueOf(i);
    }

    @Override
    public final JsonNode createNode() {
        return new JsonArrayNode(nodes);
    }

    @Override
    public final void putNode(JsonNode node, String nodeTag) {
        nodeTag.getClass();
        node.getClass();
        int index = Integer.parseInt(nodeTag);
        // add throws IndexOutOfBoundsException when the index exceeds the current size, so
        // elements must arrive in index order starting at 0.
        nodes.add(index, node);
    }
}
