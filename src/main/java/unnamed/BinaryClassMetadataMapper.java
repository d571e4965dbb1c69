/*
 * Turns a Kotlin binary class into a container of three maps. The class is visited with a visitor
 * built around the loader, and that visitor fills two of the maps. The third map is passed along
 * empty.
 */
package unnamed;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;

public class BinaryClassMetadataMapper implements Function1 {

    public final kotlin.reflect.jvm.internal.impl.load.kotlin.d loader;

    public BinaryClassMetadataMapper(kotlin.reflect.jvm.internal.impl.load.kotlin.d loader) {
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinJvmBinaryClass kotlinJvmBinaryClass = (KotlinJvmBinaryClass) obj;
        int i = kotlin.reflect.jvm.internal.impl.load.kotlin.d.d;
        HashMap hashMap = new HashMap();
        HashMap<kotlin.reflect.jvm.internal.impl.load.kotlin.q, Object> hashMap2 = new HashMap<>();
        HashMap<kotlin.reflect.jvm.internal.impl.load.kotlin.q, Object> hashMap3 = new HashMap<>();
        // The visitor gets hashMap, hashMap2 and the class itself, so those maps are filled during
        // this call before they are wrapped below. hashMap3 is not handed to the visitor.
        kotlinJvmBinaryClass.a(new kotlin.reflect.jvm.internal.impl.load.kotlin.c(this.loader, hashMap, kotlinJvmBinaryClass, hashMap2));
        return new kotlin.reflect.jvm.internal.impl.load.kotlin.i(hashMap, hashMap2, hashMap3);
    }
}
