/*
 * A Firebase ObjectEncoder that writes an OriginAssociatedProductId as a single field named
 * originAssociatedProductId holding its product id. It is used through one shared, stateless
 * INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ObjectEncoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR = FieldKey.of("originAssociatedProductId");

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast, so a wrong type throws ClassCastException before anything is
        // written.
        OriginAssociatedProductId originAssociatedProductId = (OriginAssociatedProductId) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.a(ORIGIN_ASSOCIATED_PRODUCT_ID_DESCRIPTOR, originAssociatedProductId.getProductId());
    }
}
