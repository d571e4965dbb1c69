/*
 * Renders metadata for a player. Samples read through Q are decoded by a decoder from the factory,
 * and nested entries are flattened. The result goes to a MetadataOutput, either directly or
 * through a Handler on the given looper. f does the work on each call, O sets the decoder and
 * stream offset, and H and J clear state. At most one decoded item waits in pendingMetadata.
 * toRelativeTime needs streamOffsetUs to have been set by O, so O must run before any sample is
 * decoded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.extractor.metadata.MetadataDecoder;

import java.util.ArrayList;

public final class MetadataRenderer extends androidx.media3.exoplayer.a_2 implements Handler.Callback {
    public final MetadataDecoderFactory decoderFactory;
    public MetadataDecoder decoder;
    /**
     * When true, f skips the read window check and delivers pending metadata at once, whatever its
     * time.
     */
    public final boolean emitLateMetadata;
    /**
     * One buffer serves both sample reads in f and the re-decoding of embedded entries in
     * flattenMetadata, so flattenMetadata overwrites whatever the buffer held.
     */
    public final DataReader2 inputBuffer;
    public boolean inputEnded;
    public long lastSubsampleOffset;
    public Metadata pendingMetadata;
    public final Handler handler;
    public final MetadataOutput output;
    public long streamOffsetUs;
    public boolean outputEnded;

    public MetadataRenderer(MetadataOutput metadataOutput, Looper looper, MetadataDecoderFactory metadataDecoderFactory) {
        this(metadataOutput, looper, metadataDecoderFactory, false);
    }

    public MetadataRenderer(MetadataOutput metadataOutput, Looper looper) {
        this(metadataOutput, looper, MetadataDecoderFactory.f0);
    }

    public MetadataRenderer(MetadataOutput metadataOutput, Looper looper, MetadataDecoderFactory metadataDecoderFactory, boolean z) {
        super(5);
        metadataOutput.getClass();
        this.output = metadataOutput;
        Handler handler;
        // Without a looper there is no handler, and f calls the output directly on its own thread.
        if (looper == null) {
            handler = null;
        } else {
            String str = EmptyStringHolder.value;
            handler = new Handler(looper, this);
        }
        this.handler = handler;
        metadataDecoderFactory.getClass();
        this.decoderFactory = metadataDecoderFactory;
        this.emitLateMetadata = z;
        this.inputBuffer = new DataReader2();
        // This sentinel marks that no offset has been set yet, and toRelativeTime rejects it.
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override // androidx.media3.exoplayer.a_2
    public final void H() {
        this.pendingMetadata = null;
        this.decoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override // androidx.media3.exoplayer.a_2
    public final void J(long j, boolean z, boolean z2) {
        this.pendingMetadata = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override // androidx.media3.exoplayer.a_2
    public final void O(Format[] formatArr, long j, long j2, MediaSource.a_2 periodId) {
        this.decoder = this.decoderFactory.e(formatArr[0]);
        Metadata metadata = this.pendingMetadata;
        if (metadata != null) {
            long j3 = metadata.b;
            // Rebases the pending time onto the new offset so that its absolute time stays the
            // same. For example, time 500 under offset 1000 becomes 300 under a new offset of
            // 1200.
            long j4 = (this.streamOffsetUs + j3) - j2;
            if (j3 != j4) {
                metadata = new Metadata(j4, metadata.a);
            }
            this.pendingMetadata = metadata;
        }
        // This is assigned last because the rebase above needs the old offset.
        this.streamOffsetUs = j2;
    }

    /**
     * Appends every entry of metadata to the list. Entries that carry a format the factory
     * supports are not appended; their bytes are decoded and flattened recursively in their place,
     * and an entry that decodes to null adds nothing.
     */
    public final void flattenMetadata(Metadata metadata, ArrayList arrayList) {
        int i = 0;
        while (true) {
            Metadata.Entry[] entryArr = metadata.a;
            if (i >= entryArr.length) {
                return;
            }
            Format formatA = entryArr[i].a();
            MetadataDecoderFactory metadataDecoderFactory = this.decoderFactory;
            if (formatA != null && metadataDecoderFactory.a(formatA)) {
                EmbeddedMetadataDecoder embeddedMetadataDecoderE = metadataDecoderFactory.e(formatA);
                byte[] bArrC = entryArr[i].c();
                bArrC.getClass();
                DataReader2 dataReader2 = this.inputBuffer;
                dataReader2.clear();
                dataReader2.ensureCapacity(bArrC.length);
                String str = EmptyStringHolder.value;
                dataReader2.data.put(bArrC);
                dataReader2.flip();
                Metadata metadataA = embeddedMetadataDecoderE.decode(dataReader2);
                if (metadataA != null) {
                    flattenMetadata(metadataA, arrayList);
                }
            } else {
                arrayList.add(entryArr[i]);
            }
            i++;
        }
    }

    /**
     * Converts an absolute sample time to a time relative to the stream offset; for example, 1500
     * with offset 1000 gives 500. Neither value may equal the unset sentinel.
     */
    public final long toRelativeTime(long j) {
        SharedUtils.checkStateOnly(j != -9223372036854775807L);
        SharedUtils.checkStateOnly(this.streamOffsetUs != -9223372036854775807L);
        return j - this.streamOffsetUs;
    }

    @Override
    public final int a(Format format) {
        // Unsupported formats report all zeros. Supported ones report 4 as the first argument when
        // cryptoType is 0, and 2 otherwise.
        if (!this.decoderFactory.a(format)) {
            return RendererCapabilities.l(0, 0, 0, 0);
        }
        return RendererCapabilities.l(format.cryptoType == 0 ? 4 : 2, 0, 0, 0);
    }

    @Override
    public final boolean b() {
        return this.outputEnded;
    }

    @Override
    public final void f(long j, long j2) {
        boolean z = true;
        // Each pass reads at most one sample and then delivers pending metadata if it is due. The
        // loop repeats only after a delivery, so one call can emit several items.
        while (z) {
            boolean z2 = this.inputEnded;
            boolean z3 = this.emitLateMetadata;
            // Reads the next sample; leaves early when it is too late to be used.
            readInput:
            {
                if (!z2 && this.pendingMetadata == null) {
                    DataReader2 dataReader2 = this.inputBuffer;
                    dataReader2.clear();
                    DrmSessionHolder2 formatHolder = this.c;
                    formatHolder.clear();
                    // The result of this first Q call, made with flags 5, decides whether the real
                    // read with flags 0 below happens.
                    int iQ = Q(formatHolder, dataReader2, 5);
                    // A -3 result without the end flag means there is nothing to read, so reading
                    // is skipped.
                    if (iQ != -3 || dataReader2.hasFlag(4)) {
                        if (iQ == -4 && !dataReader2.hasFlag(4)) {
                            // Unless late metadata is emitted, a sample timed more than 1000000
                            // ahead of position j is left for a later call.
                            if (!z3 && j < dataReader2.timeUs - 1000000L) {
                                break readInput;
                            }
                        } else if (iQ == -4 || iQ == -3) {
                            long r = this.r;
                            long l2 = j - k_2;
                            if (r == -9223372036854775807L || l2 < r - 1000000L) {
                                break readInput;
                            }
                        }
                        int iQ2 = Q(formatHolder, dataReader2, 0);
                        if (iQ2 == -4) {
                            // The end flag marks the end of input. Samples timed before this.l are
                            // not decoded.
                            if (dataReader2.hasFlag(4)) {
                                this.inputEnded = true;
                            } else if (dataReader2.timeUs >= this.l) {
                                // Stamps the offset taken from the last format read onto the
                                // sample before decoding it.
                                dataReader2.subsampleOffsetUs = this.lastSubsampleOffset;
                                dataReader2.flip();
                                MetadataDecoder metadataDecoder = this.decoder;
                                String str = EmptyStringHolder.value;
                                Metadata metadataA = metadataDecoder.a(dataReader2);
                                if (metadataA != null) {
                                    ArrayList arrayList = new ArrayList(metadataA.a.length);
                                    flattenMetadata(metadataA, arrayList);
                                    // Metadata that flattens to no entries is dropped. Otherwise
                                    // it becomes pending, with a time relative to the stream
                                    // offset.
                                    if (!arrayList.isEmpty()) {
                                        this.pendingMetadata = new Metadata(toRelativeTime(dataReader2.timeUs), arrayList);
                                    }
                                }
                            }
                        } else if (iQ2 == -5) {
                            // A -5 result places a format in the holder, and its subsample offset
                            // is kept for later samples.
                            Format format = formatHolder.sessionReference;
                            format.getClass();
                            this.lastSubsampleOffset = format.subsampleOffsetUs;
                        }
                    }
                }
            }
            Metadata metadata = this.pendingMetadata;
            z = false;
            // Metadata is due when late metadata is emitted or its relative time has been reached.
            // With offset 1000 and j at 1500, time 400 goes out now and time 600 waits.
            if (metadata != null && (z3 || metadata.b <= toRelativeTime(j))) {
                Metadata metadata2 = this.pendingMetadata;
                Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(1, metadata2).sendToTarget();
                } else {
                    this.output.onMetadata(metadata2);
                }
                this.pendingMetadata = null;
                z = true;
            }
            // Output ends only when input has ended and nothing is left pending.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        }
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Only message 1 is expected. Any other message goes to ErrorReporter2.fail and is
        // reported as unhandled.
        if (message.what != 1) {
            ErrorReporter2.fail();
            return false;
        }
        Metadata metadata = (Metadata) message.obj;
        this.output.onMetadata(metadata);
        return true;
    }

    @Override
    public final boolean isReady() {
        return true;
    }
}
