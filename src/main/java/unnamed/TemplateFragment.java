/*
 * Base fragment whose render writes nothing unless a subclass overrides it.
 */
package unnamed;

import java.io.StringWriter;

public abstract class TemplateFragment {
    public void render(com.samskivert.mustache.b tc, RenderContext context, StringWriter sWriter) {}
}
