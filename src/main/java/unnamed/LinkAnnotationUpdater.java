/*
 * Maps one annotated range of an AnnotatedString to a possibly updated range. When the range's
 * item is an e.b or e.a_2 annotation with a null b field, it is rebuilt with the same a and c
 * values and with the stored TextStyleSet as the middle constructor argument. Every other range is
 * returned as the same instance. The two kind branches run identical steps, so kind does not
 * change the result.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.functions.Function1;

public final class LinkAnnotationUpdater implements Function1 {
    public final byte kind;
    /**
     * Passed as the middle constructor argument of every rebuilt link annotation.
     */
    public final TextStyleSet interactionListener;

    public LinkAnnotationUpdater(final TextStyleSet interactionListener, final byte kind) {
        this.kind = kind;
        this.interactionListener = interactionListener;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                return this.invoke((AnnotatedString.c)o);
            }
            case 0: {
                return this.invoke((AnnotatedString.c)o);
            }
        }
    }

    public final AnnotatedString.c invoke(final AnnotatedString.c range) {
        switch (this.kind) {
            default: {
                // range.a is cast to Annotation, so a range holding some other item type throws
                // ClassCastException.
                final AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) range.a;
                if (annotation instanceof androidx.compose.ui.text.e.b) {
                    final androidx.compose.ui.text.e.b link = (androidx.compose.ui.text.e.b) annotation;
                    // Only a null b is replaced, so an annotation that already carries a value
                    // keeps it. Such a link falls through the e.a_2 check and returns range
                    // unchanged.
                    if (link.b == null) {
                        final String target = link.a;
                        final LinkInteractionListener listener = link.c;
                        // The result is built by AnnotatedString.c.a from range and the new
                        // annotation; range itself is not modified here.
                        return AnnotatedString.c.a(range, new androidx.compose.ui.text.e.b(target, this.interactionListener, listener), 0, 0, 14);
                    }
                }
                if (annotation instanceof androidx.compose.ui.text.e.a_2) {
                    final androidx.compose.ui.text.e.a_2 link = (androidx.compose.ui.text.e.a_2) annotation;
                    if (link.b == null) {
                        final String target = link.a;
                        final LinkInteractionListener listener = link.c;
                        return AnnotatedString.c.a(range, new androidx.compose.ui.text.e.a_2(target, this.interactionListener, listener), 0, 0, 14);
                    }
                }
                return range;
            }
            case 0: {
                // Same steps as the default branch.
                final AnnotatedString.Annotation annotation = (AnnotatedString.Annotation) range.a;
                if (annotation instanceof androidx.compose.ui.text.e.b) {
                    final androidx.compose.ui.text.e.b link = (androidx.compose.ui.text.e.b) annotation;
                    if (link.b == null) {
                        final String target = link.a;
                        final LinkInteractionListener listener = link.c;
                        return AnnotatedString.c.a(range, new androidx.compose.ui.text.e.b(target, this.interactionListener, listener), 0, 0, 14);
                    }
                }
                if (annotation instanceof androidx.compose.ui.text.e.a_2) {
                    final androidx.compose.ui.text.e.a_2 link = (androidx.compose.ui.text.e.a_2) annotation;
                    if (link.b == null) {
                        final String target = link.a;
                        final LinkInteractionListener listener = link.c;
                        return AnnotatedString.c.a(range, new androidx.compose.ui.text.e.a_2(target, this.interactionListener, listener), 0, 0, 14);
                    }
                }
                return range;
            }
        }
    }
}
