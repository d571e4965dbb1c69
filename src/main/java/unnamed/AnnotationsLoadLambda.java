/*
 * Deferred computation that finds where a value parameter sits in a serialized Kotlin callable and
 * then asks the annotation loader for that slot. invoke adds three things: the context parameters,
 * the leading slots that come before declared parameters, and the fixed extraOffset. It then
 * passes the container, message, callable kind and that index to the loader. The message must be a
 * function, property or constructor proto. Any other message throws UnsupportedOperationException
 * before the loader is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public class AnnotationsLoadLambda implements Function0 {

   public final AbstractBinaryClassAnnotationLoader loader;
   public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.c container;
   public final MessageLite message;
   public final AnnotatedCallableKind callableKind;
   public final int extraOffset;

   public AnnotationsLoadLambda(
      AbstractBinaryClassAnnotationLoader loader, kotlin.reflect.jvm.internal.impl.serialization.deserialization.c container, MessageLite message, AnnotatedCallableKind callableKind, int extraOffset
   ) {
      this.loader = loader;
      this.container = container;
      this.message = message;
      this.callableKind = callableKind;
      this.extraOffset = extraOffset;
   }

   @Override
   public final Object invoke() {
      AbstractBinaryClassAnnotationLoader.b companion = AbstractBinaryClassAnnotationLoader.b_4;
      MessageLite message = this.message;
      // Stays 0 unless one of the receiver, enum or inner-class cases below applies.
      int receiverCount = 0;
      int contextCount;
      if (message instanceof ProtoBuf$Function) {
         contextCount = ((ProtoBuf$Function)message).getContextParameterCount();
      } else if (message instanceof ProtoBuf$Property) {
         contextCount = ((ProtoBuf$Property)message).getContextParameterCount();
      } else {
         // Constructors have no context parameters here.
         contextCount = 0;
      }

      kotlin.reflect.jvm.internal.impl.serialization.deserialization.c container = this.container;
      if (message instanceof ProtoBuf$Function) {
         ProtoBuf$Function function = (ProtoBuf$Function)message;
         // A receiver stored either inline or as a type-table id counts as one leading slot.
         if (function.hasReceiverType() || function.hasReceiverTypeId()) {
            receiverCount = 1;
         }
      } else if (message instanceof ProtoBuf$Property) {
         ProtoBuf$Property property = (ProtoBuf$Property)message;
         if (property.hasReceiverType() || property.hasReceiverTypeId()) {
            receiverCount = 1;
         }
      } else {
         if (!(message instanceof ProtoBuf$Constructor)) {
            throw new UnsupportedOperationException("Unsupported message: " + String.valueOf(message.getClass()));
         }

         // Null check on the container. The cast below throws ClassCastException unless a
         // constructor comes with a class container.
         container.getClass();
         kotlin.reflect.jvm.internal.impl.serialization.deserialization.c.a_2 classContainer = (kotlin.reflect.jvm.internal.impl.serialization.deserialization.c.a_2)container;
         // enum constructors take two extra leading parameters, inner class constructors one
         if (classContainer.g == ProtoBuf$Class.Kind.ENUM_CLASS) {
            receiverCount = 2;
         } else if (classContainer.h) {
            receiverCount = 1;
         }
      }

      // Example: a function with 2 context parameters, a receiver and extraOffset 3 gives 2 + 1 +
      // 3 = 6.
      int index = contextCount + receiverCount + this.extraOffset;
      return this.loader.v(container, message, this.callableKind, index);
   }
}
