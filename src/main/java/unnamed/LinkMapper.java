/*
 * Maps a value by kind: kind 8 reads the URL of a playlist item link DTO, and any other kind
 * throws IllegalStateException naming the kind.
 */
package unnamed;

import com.global.guacamole.data.myradio.types.MyRadioPlaylistItemLinkDTO;

import java8.util.function.Function;

/** Kind 8: a playlist item's tracking link to its URL. */
public final class LinkMapper implements Function<Object, Object> {
    public final byte kind;

    public LinkMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 8:
                // A value of another type throws ClassCastException here.
                return ((MyRadioPlaylistItemLinkDTO) value).getUrl();
            default:
                throw new IllegalStateException("No mapper of kind " + kind);
        }
    }
}
