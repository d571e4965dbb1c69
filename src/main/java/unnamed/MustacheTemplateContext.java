/*
 * TemplateContextBase subclass that passes the given template to its superclass.
 */
package unnamed;

public final class MustacheTemplateContext extends TemplateContextBase {
    public MustacheTemplateContext(com.samskivert.mustache.b template) {
        super(template);
    }
}
