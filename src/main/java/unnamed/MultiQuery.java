/*
 * Bundles small, unrelated callbacks into one class, each chosen by the interface it is called
 * through. The kind byte matters only to queryFrom, which picks the date-time type to extract.
 * accept sends a location request to a session service by the most capable path it supports. The
 * sticky-item methods work out which header sticks in a lazy list and where it sits. The other
 * methods give a SHA-256 digest factory, a spoken label for a country code, and an identity text
 * offset mapping.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.StickyItemsPlacement;
import androidx.compose.ui.graphics.shadow.PlatformShadowContext;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.webkit.StartUpLocation;

import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzv;
import com.google.crypto.tink.shaded.protobuf.Internal$EnumLiteMap;
import com.hbb20.CCPTalkBackTextProvider;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue;

import org.threeten.bp.LocalDate;
import org.threeten.bp.MonthDay;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

public final class MultiQuery implements ReceiverValue, Internal$EnumLiteMap, PlatformShadowContext, CCPTalkBackTextProvider, TemporalQuery, OffsetMapping, FactoryPools$Factory, StickyItemsPlacement, StartUpLocation, RemoteCall {
    /**
     * Kind 15 matches no case in queryFrom, so DEFAULT resolves to a ZonedDateTime.
     */
    public static final MultiQuery DEFAULT = new MultiQuery((byte) 15);

    public final byte kind;

    public MultiQuery(byte kind) {
        this.kind = kind;
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object sessionObject, Object resultObject) {
        ResultCallback2 resultCallback2 = (ResultCallback2) resultObject;
        SessionService sessionService = (SessionService) sessionObject;
        // The builder is not changed, so its default values become the query.
        LocationQueryBuilder builder = new LocationQueryBuilder();
        boolean bypass = builder.bypass;
        RequestSource source = builder.source;
        long maxAgeMillis = builder.maxAgeMillis;
        int granularity = builder.granularity;
        LocationQuery query = new LocationQuery(maxAgeMillis, granularity, bypass, source);
        // Calling getClass() throws NullPointerException when the session is null, before any
        // feature check runs.
        sessionService.getClass();
        // Tries the preferred feature first, then the fallback feature, and finally a direct call
        // whose result is handed straight to the callback.
        if (sessionService.supportsFeature(LocationFeatures.preferred)) {
            zzv client = (zzv) sessionService.getServiceInterface();
            ResultForwarder forwarder = new ResultForwarder(resultCallback2);
            CallbackEnvelope envelope = new CallbackEnvelope(4, null, forwarder, null, null);
            client.C3(query, envelope);
            return;
        }
        if (sessionService.supportsFeature(LocationFeatures.fallback)) {
            ((zzv) sessionService.getServiceInterface()).Q1(query, new ResultForwarder(resultCallback2));
        } else {
            resultCallback2.setResult(((zzv) sessionService.getServiceInterface()).C());
        }
    }

    // Returns the last sticky index not after firstIndex, or an empty list when there is none.
    @Override
    public IntList2 b(int firstIndex, int lastIndex, IntList stickyIndices) {
        int found = -1;
        IntList2 emptyIntList = EmptyIntList.instance;
        // An empty visible range gives an empty result before the sticky list is read.
        if (lastIndex - firstIndex < 0) {
            return emptyIntList;
        }
        int count = stickyIndices._size;
        if (count == 0) {
            return emptyIntList;
        }
        kotlin.ranges.c range = kotlin.ranges.f.j(0, count);
        int last = range.b;
        int position = range.a;
        if (position <= last) {
            // The loop relies on stickyIndices being ascending: it stops at the first index past
            // firstIndex and keeps the last one before it. For example, with [2, 5, 9] and
            // firstIndex 6 it keeps 5 and returns [5]. With [8, 9] nothing is kept, so the list
            // stays empty.
            while (true) {
                if (stickyIndices.get(position) > firstIndex) {
                    break;
                }
                int value = stickyIndices.get(position);
                found = value;
                if (position == last) {
                    break;
                }
                position++;
            }
        }
        if (found == -1) {
            return emptyIntList;
        }
        IntList2 unusedEmpty = EmptyIntList.instance;
        IntList2 result = new IntList2(1);
        result.add(found);
        return result;
    }

    @Override // org.threeten.bp.temporal.TemporalQuery
    public Object queryFrom(TemporalAccessor temporalAccessor) {
        switch (this.kind) {
            case 6:
                return LocalDate.from(temporalAccessor);
            case 7:
                return MonthDay.from(temporalAccessor);
            case 12:
                ZoneId zoneId = (ZoneId) temporalAccessor.query(CollectionArrays.zoneIdQuery);
                // Uses the first query's zone when one is present, and otherwise falls back to the
                // second query's result.
                return zoneId == null ? (ZoneId) temporalAccessor.query(CollectionArrays.offsetQuery) : zoneId;
            default:
                return ZonedDateTime.from(temporalAccessor);
        }
    }

    @Override // com.bumptech.glide.util.pool.FactoryPools$Factory
    public Object create() {
        try {
            // The factory builds one SHA-256 digest per pooled object.
            return new DigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // The platform is required to provide SHA-256, but if it does not, the failure is
            // reported and the pool gets null.
            ParseLog.reportException(e);
            return null;
        }
    }

    @Override // com.hbb20.CCPTalkBackTextProvider
    public String getTalkBackTextForCountry(com.hbb20.CCPCountry country) {
        String text;
        if (country == null) {
            text = null;
        } else {
            // For example, a country with c "India" and b "91" reads as "India phone code is +91".
            text = country.c + " phone code is +" + country.b;
        }
        return text;
    }

    @Override // kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
    public AbstractKotlinType getType() {
        // This receiver never exposes a type, so any call is a programming error.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public int i(ArrayList visibleItems, int stickingIndex, int itemSize, int itemOffset, int beforePadding, boolean vertical) {
        Object candidate;
        int nextOffset;
        int size = visibleItems.size();
        int position = 0;
        // Picks the first visible item whose index differs from stickingIndex; if every item is
        // the sticking one, there is no next item.
        while (true) {
            if (position >= size) {
                candidate = null;
                break;
            }
            candidate = visibleItems.get(position);
            if (((LazyLayoutMeasuredItem) candidate).getIndex() != stickingIndex) {
                break;
            }
            position++;
        }
        LazyLayoutMeasuredItem nextItem = (LazyLayoutMeasuredItem) candidate;
        if (nextItem != null) {
            long packedOffset = nextItem.m(0);
            // The packed offset holds x in the high 32 bits and y in the low 32 bits.
            if (vertical) {
                IntOffsetCompanion companion = IntOffsetHolder.companion;
                // Vertical lists use the low 32 bits, which are y; horizontal lists use the
                // arithmetic high shift, which is x with its sign kept.
                nextOffset = (int) (4294967295L & packedOffset);
            } else {
                IntOffsetCompanion companion = IntOffsetHolder.companion;
                nextOffset = (int) (packedOffset >> 32);
            }
        } else {
            // Integer.MIN_VALUE is the marker for an absent offset, both here and in itemOffset.
            nextOffset = Integer.MIN_VALUE;
        }
        // The sticky item stays at least at -beforePadding and is pushed up so it ends where the
        // next item begins. For example, with beforePadding 10, itemOffset -30, itemSize 60 and
        // next offset 40: max(-10, -30) = -10, then min(-10, 40 - 60) = -20.
        return nextOffset != Integer.MIN_VALUE ? Math.min(itemOffset == Integer.MIN_VALUE ? -beforePadding : Math.max(-beforePadding, itemOffset), nextOffset - itemSize) : itemOffset == Integer.MIN_VALUE ? -beforePadding : Math.max(-beforePadding, itemOffset);
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public int originalToTransformed(int i) {
        return i;
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public int transformedToOriginal(int i) {
        return i;
    }
}
