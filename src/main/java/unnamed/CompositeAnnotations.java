/*
 * Presents several Annotations containers as one, answering every query from the delegates given
 * at construction. A name is found if any delegate has it, and emptiness requires every delegate
 * to be empty. Iteration yields annotations through a sequence built from the delegates and
 * AnnotationsToSequence. The list given to the first constructor is stored as passed, without a
 * copy.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

public final class CompositeAnnotations implements Annotations {
    private final List<Annotations> delegates;

    public CompositeAnnotations(List<? extends Annotations> delegates) {
        delegates.getClass();
        this.delegates = (List<Annotations>) delegates;
    }

    public CompositeAnnotations(Annotations... annotations) {
        this(ArgumentListFactory.toList(annotations));
    }

    @Override
    public final boolean hasAnnotation(QualifiedName fqName) {
        fqName.getClass();
        // Stops at the first delegate that reports the name; the result is false when none does,
        // including when there are no delegates.
        Iterator it = ((Iterable<Annotations>) CollectionsKt.F(this.delegates).a).iterator();
        while (it.hasNext()) {
            if (((Annotations) it.next()).hasAnnotation(fqName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final AnnotationDescriptor findAnnotation(QualifiedName fqName) {
        fqName.getClass();
        // Returns the first element that the sequence built from the delegates and
        // FindAnnotationFunction yields, or null when it yields none.
        FilteredSequence found = kotlin.sequences.a_2.r(CollectionsKt.F(this.delegates), new FindAnnotationFunction(fqName));
        FilteredSequenceIterator it = new FilteredSequenceIterator(found);
        if (it.hasNext()) {
            return (AnnotationDescriptor) it.next();
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        List<Annotations> list = this.delegates;
        // No delegates counts as empty; otherwise the result turns false as soon as one delegate
        // holds an annotation.
        if (list != null && list.isEmpty()) {
            return true;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (!((Annotations) it.next()).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Iterator iterator() {
        FlatMappedSequence all = kotlin.sequences.a_2.m(CollectionsKt.F(this.delegates), AnnotationsToSequence.INSTANCE);
        return new FlatMappedSequenceIterator(all);
    }
}
