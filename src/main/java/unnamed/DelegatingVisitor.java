/*
 * Base visitor that passes each visit on to an optional next visitor, forming a chain that ends
 * where the delegate is null. The constructor accepts only a fixed set of api values and stores
 * the delegate unchanged. A subclass that overrides a visit method without calling super stops the
 * chain at that point.
 */
package unnamed;

public abstract class DelegatingVisitor {
    public final DelegatingVisitor delegate;
    public final int api;

    public DelegatingVisitor(int api) {
        this(api, null);
    }

    public DelegatingVisitor(int api, DelegatingVisitor delegatingVisitor) {
        // Any value outside this set is rejected through ExceptionHelper.throwError before any
        // field is set.
        if (api != 589824 && api != 524288 && api != 458752 && api != 393216 && api != 327680 && api != 262144 && api != android.R.anim.fade_in) {
            ExceptionHelper.throwError(MessageFormatter.format(api, "Unsupported api "));
            throw null;
        } else {
            if (api == android.R.anim.fade_in) {
                BindingHelper.checkApi(this);
            }

            this.api = api;
            this.delegate = delegatingVisitor;
        }
    }

    public void visitEnum(String name, String descriptor, String value) {
        if (this.delegate != null) {
            this.delegate.visitEnum(name, descriptor, value);
        }
    }

    public DelegatingVisitor visitArray(String name) {
        // With no delegate, the array and nested visits return null, so callers must handle a null
        // visitor.
        return this.delegate != null ? this.delegate.visitArray(name) : null;
    }

    public void visitEnd() {
        if (this.delegate != null) {
            this.delegate.visitEnd();
        }
    }

    public DelegatingVisitor visitNested(String name, String descriptor) {
        return this.delegate != null ? this.delegate.visitNested(name, descriptor) : null;
    }

    public void visitValue(Object value, String name) {
        if (this.delegate != null) {
            this.delegate.visitValue(value, name);
        }

    }
}
