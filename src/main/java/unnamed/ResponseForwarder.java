/*
 * Hands each byte[] response to the HLS metadata extractor of a StreamMediaSourceFactory, as a
 * one-argument Kotlin function that returns Unit.
 */
package unnamed;

import com.global.media_service.impl.player.StreamMediaSourceFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResponseForwarder implements Function1 {

    public final byte tag;
    public final StreamMediaSourceFactory factory;

    public ResponseForwarder(StreamMediaSourceFactory streamMediaSourceFactory, byte tag) {
        this.tag = tag;
        this.factory = streamMediaSourceFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        byte[] metadata;
        // Both branches behave the same. A value that is not a byte[] throws ClassCastException,
        // and null throws NullPointerException at getClass before the extractor sees it.
        switch (this.tag) {
            case 0:
                metadata = (byte[]) obj;
                metadata.getClass();
                StreamMediaSourceFactory $this$apply = this.factory;
                $this$apply.hlsMetadataExtractor.onNewResponse(metadata);
                return Unit.INSTANCE;
            default:
                metadata = (byte[]) obj;
                metadata.getClass();
                $this$apply = this.factory;
                $this$apply.hlsMetadataExtractor.onNewResponse(metadata);
                return Unit.INSTANCE;
        }
    }
}
