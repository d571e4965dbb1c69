/*
 * Implements PreferencesProto$StringSetOrBuilder on top of b0, handing the given
 * GeneratedMessageLite to b0's constructor and adding no members of its own.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto$StringSetOrBuilder;
import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class StringSetBuilder extends androidx.datastore.preferences.protobuf.b0 implements PreferencesProto$StringSetOrBuilder {
    public StringSetBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
