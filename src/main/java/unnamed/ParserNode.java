/*
 * Holds one step of a parser graph: the operations it runs and the nodes that may follow it. Both
 * lists are stored as given after a null check, not copied. toString appends the operations'
 * rendering and '(' and then hands the builder, the successors' rendering and ')' to
 * MessageFormatter.appendAndClose.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.datetime.internal.format.parser.ParserOperation;

public final class ParserNode {
    private final List<ParserNode> followedBy;
    private final List<ParserOperation<Object>> operations;

    public ParserNode(List<? extends ParserOperation<Object>> operations, List<? extends ParserNode> followedBy) {
        operations.getClass();
        followedBy.getClass();
        this.operations = (List<ParserOperation<Object>>) (List) operations;
        this.followedBy = (List<ParserNode>) followedBy;
    }

    public final List getFollowedBy() {
        return this.followedBy;
    }

    public final List getOperations() {
        return this.operations;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(CollectionsKt.U(this.operations, ", ", null, null, null, 62));
        sb.append('(');
        return MessageFormatter.appendAndClose(sb, CollectionsKt.U(this.followedBy, ";", null, null, null, 62), ')');
    }
}
