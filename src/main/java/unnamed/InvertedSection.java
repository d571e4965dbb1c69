/*
 * Renders an inverted section: its segments run only when the named value is null, an empty
 * iterable, or false. The value comes from template.b for the section name and line. A null value
 * becomes an empty list, so it renders. If the collector yields an iterator, the segments render
 * only when it has no elements. For other values, Boolean false renders the segments. An
 * InvertibleLambda gets a new MustacheTemplateContext and a call to its a() instead. Any other
 * value renders nothing.
 */
package unnamed;

import com.samskivert.mustache.Mustache$InvertibleLambda;
import com.samskivert.mustache.MustacheException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public class InvertedSection extends NamedBlockSegment {
    public final TemplateCompiler resolver;

    public InvertedSection(final TemplateCompiler resolver, final String s, final TemplateFragment[] array, final int n) {
        super(s, array, n);
        this.resolver = resolver;
    }

    @Override
    public final void execute(com.samskivert.mustache.b template, TemplateScope context, StringWriter stringWriter) {
        final int line = this.line;
        final Object resolved = template.b(context, this.name, line, true);
        Object value;
        if (resolved == null) {
            value = Collections.EMPTY_LIST;
        }
        else {
            value = resolved;
        }
        // A null iterator means the collector does not treat the value as a collection, so the
        // checks on Boolean and lambda values follow.
        final Iterator iterator = this.resolver.collector.toIterator(value);
        if (iterator != null) {
            if (!iterator.hasNext()) {
                this.executeSegments(template, context, stringWriter);
            }
        }
        else if (!(value instanceof Boolean)) {
            if (value instanceof Mustache$InvertibleLambda) {
                try {
                    // keeps the IOException handler reachable for the compiler
                    if (false) {
                        throw (IOException) null;
                    }
                    final Mustache$InvertibleLambda lambda = (Mustache$InvertibleLambda)value;
                    new MustacheTemplateContext(template);
                    lambda.a();
                }
                catch (final IOException ex) {
                    // An IOException from the lambda is rethrown unchecked as a MustacheException.
                    throw new MustacheException(ex);
                }
            }
        }
        else if (!(Boolean)value) {
            this.executeSegments(template, context, stringWriter);
        }
    }

    @Override
    public final String toString() {
        return "Inverted(" + this.name + ":" + this.line + "): " + Arrays.toString(this.segments);
    }
}
