/*
 * On invoke, computes a result for the class behind kClass from four inputs: the type parameters
 * in its metadata, an optional parent value taken from the enclosing class's data, the KClassImpl
 * itself, and its class loader. With no metadata it returns a fixed shared value instead of
 * building one. A parent is used only when several conditions all hold, and any failed step leaves
 * it null.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;

public class NestedClassLoader implements Function0 {

   public final KClassImpl.Data data;
   public final KClassImpl kClass;


   public NestedClassLoader(KClassImpl.Data data, KClassImpl kClass) {
      this.data = data;
      this.kClass = kClass;
   }

   @Override
   public final Object invoke() {
      KProperty[] properties = KClassImpl.Data.u;
      KClassImpl.Data data = this.data;
      // No metadata means no type parameters to read, so the shared constant is returned.
      if (data.c() == null) {
         return kotlin.reflect.jvm.internal.p.c;
      }

      kotlin.reflect.jvm.internal.p.a_2 factory = kotlin.reflect.jvm.internal.p.b_4;
      MetadataClass metadata = data.c();
      metadata.getClass();
      List typeParameters = metadata.getTypeParameters();
      KClassImpl kClass = this.kClass;
      Class enclosingClass = kClass.c_3.getEnclosingClass();
      kotlin.reflect.jvm.internal.p parentTable = null;
      KClass enclosingKClass;
      if (enclosingClass != null) {
         MetadataClass current = data.c();
         current.getClass();
         // The enclosing class is used only when this metadata check passes. Otherwise it is
         // dropped and no parent is looked up.
         if (!kotlin.reflect.jvm.internal.impl.km.a_2.e.a(current, kotlin.reflect.jvm.internal.impl.km.a_2.a[10])) {
            enclosingClass = null;
         }

         if (enclosingClass != null) {
            enclosingKClass = ReflectionHelper.factory.getKotlinClass(enclosingClass);
         } else {
            enclosingKClass = null;
         }
      } else {
         enclosingKClass = null;
      }

      KClassImpl enclosingImpl;
      // A parent exists only when the enclosing class is itself a KClassImpl whose lazy data is
      // present and non-null.
      if (enclosingKClass instanceof KClassImpl) {
         enclosingImpl = (KClassImpl)enclosingKClass;
      } else {
         enclosingImpl = null;
      }

      if (enclosingImpl != null) {
         Lazy lazyData = enclosingImpl.d_3;
         if (lazyData != null) {
            // getValue computes the enclosing class's data if it has not been computed yet.
            KClassImpl.Data enclosingData = (KClassImpl.Data)lazyData.getValue();
            if (enclosingData != null) {
               parentTable = enclosingData.d();
            }
         }
      }

      // The loader comes from the Java class behind kClass.
      ClassLoader loader = ClassLoaderUtils.getSafeClassLoader(kClass.c_3);
      factory.getClass();
      return kotlin.reflect.jvm.internal.p.a_2.a(typeParameters, parentTable, kClass, loader);
   }
}
