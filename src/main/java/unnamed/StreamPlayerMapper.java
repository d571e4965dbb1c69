/*
 * Maps a StreamIdentifier to its IStreamPlayerModel, keeping one model per identifier in the
 * supplied HashMap, which is stored by reference.
 */
package unnamed;

import com.global.guacamole.playback.streams.identifiers.StreamIdentifier;
import com.global.guacamole.types.Mapper;
import com.global.guacamole.utils.data.MapUtilsKt;
import com.global.playback.api.streams.IStreamPlayerModel;
import com.global.playback.streams.StreamMultiplexer;

import java.util.HashMap;

public final class StreamPlayerMapper implements Mapper {
    public final HashMap identifierToModel;
    public final StreamMultiplexer multiplexer;

    public StreamPlayerMapper(HashMap hashMap, StreamMultiplexer streamMultiplexer) {
        this.identifierToModel = hashMap;
        this.multiplexer = streamMultiplexer;
    }

    @Override
    public final Object map(Object obj) {
        StreamIdentifier streamIdentifier = (StreamIdentifier) obj;
        // The MultiplexedAction argument is built on every call, even when the map already has an
        // entry for the identifier.
        return (IStreamPlayerModel) MapUtilsKt.putIfAbsent(this.identifierToModel, streamIdentifier, new MultiplexedAction(this.multiplexer, streamIdentifier, (byte) 19));
    }
}
