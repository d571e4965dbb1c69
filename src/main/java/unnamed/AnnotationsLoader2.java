/*
 * Builds the annotation list for the Java class held in kClassImpl.c_3 when invoked as a
 * Function0. If getAnnotations and getDeclaredAnnotations return the same count, the class's own
 * annotations are only filtered. Otherwise the class and each superclass are walked, and from
 * superclasses only annotation types marked @Inherited are taken. In both paths, annotations whose
 * type name is contained in KClassImpl.X() are left out, and the result passes through
 * AnnotationUtils.unwrapRepeatedAnnotations. Any throwable raised on the way, including checked
 * reflection exceptions, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.annotation.Inherited;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.KClassImpl;

public class AnnotationsLoader2 implements Function0 {
    public final KClassImpl kClassImpl;
    public final KClassImpl.Data data;

    public AnnotationsLoader2(KClassImpl kClassImpl, KClassImpl.Data data) {
        this.kClassImpl = kClassImpl;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        try {
            KProperty[] kPropertyArr = KClassImpl.Data.u;
            KClassImpl kClassImpl = this.kClassImpl;
            Annotation[] annotations = kClassImpl.c_3.getAnnotations();
            Class jClass = kClassImpl.c_3;
            Annotation[] declaredAnnotations = jClass.getDeclaredAnnotations();
            List list;
            // Equal counts mean no annotation was added from a superclass, so a single filtering
            // pass over the annotations is enough.
            if (annotations.length != declaredAnnotations.length) {
                // Some annotations are inherited: walk the superclasses and keep each annotation type from the nearest class only
                ArrayList arrayList = new ArrayList();
                // Maps each annotation type to the first class in the walk that supplied it, which
                // then owns that type; a repeatable container is counted as its element type.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                Class current = jClass;
                do {
                    Annotation[] currentAnnotations = current.getDeclaredAnnotations();
                    for (int i = currentAnnotations.length - 1; -1 < i; i--) {
                        Annotation annotation = currentAnnotations[i];
                        if (!KClassImpl.X().contains(BackgroundModifier.getJavaClass(BackgroundModifier.getAnnotationClass(annotation)).getName())) {
                            // From a superclass, only annotation types carrying @Inherited pass.
                            // For a repeatable container, its element type must carry @Inherited
                            // too; the starting class keeps everything not filtered out above.
                            if (current != jClass) {
                                this.data.getClass();
                                if (BackgroundModifier.getJavaClass(BackgroundModifier.getAnnotationClass(annotation)).getAnnotation(Inherited.class) == null) {
                                    continue;
                                }
                                if (AnnotationUtils.isRepeatableContainer(BackgroundModifier.getAnnotationClass(annotation))) {
                                    Class componentType = BackgroundModifier.getJavaClass(BackgroundModifier.getAnnotationClass(annotation))
                                            .getDeclaredMethod("value", (Class[]) null).getReturnType().getComponentType();
                                    if (BackgroundModifier.getJavaClass(Reflection.factory.getOrCreateKotlinClass(componentType)).getAnnotation(Inherited.class) == null) {
                                        continue;
                                    }
                                }
                            }
                            KClass annotationClass = BackgroundModifier.getAnnotationClass(annotation);
                            // A repeatable container is keyed by the component type of its value()
                            // array, so a container on one class and a single element annotation
                            // on a superclass share one key.
                            if (AnnotationUtils.isRepeatableContainer(annotationClass)) {
                                Class componentType = BackgroundModifier.getJavaClass(annotationClass)
                                        .getDeclaredMethod("value", (Class[]) null).getReturnType().getComponentType();
                                annotationClass = Reflection.factory.getOrCreateKotlinClass(componentType);
                            }
                            Class owner = (Class) linkedHashMap.get(annotationClass);
                            if (owner == null) {
                                linkedHashMap.put(annotationClass, current);
                            }
                            // Several annotations of one type from the owning class are all kept,
                            // while the same type from a farther superclass is dropped. Example: B
                            // extends A, B has @P, and A has @P and @Q, both @Inherited. B
                            // registers P; A's @P is dropped because P is owned by B; A's @Q
                            // registers Q and is kept. The result is @P from B and @Q from A.
                            if (owner == null || owner.equals(current)) {
                                arrayList.add(annotation);
                            }
                        }
                    }
                    current = current.getSuperclass();
                } while (current != null);
                list = CollectionsKt.i0(arrayList);
            } else {
                ArrayList arrayList2 = new ArrayList();
                list = arrayList2;
                for (Annotation annotation2 : annotations) {
                    if (!KClassImpl.X().contains(BackgroundModifier.getJavaClass(BackgroundModifier.getAnnotationClass(annotation2)).getName())) {
                        arrayList2.add(annotation2);
                    }
                }
            }
            return AnnotationUtils.unwrapRepeatedAnnotations(list);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
