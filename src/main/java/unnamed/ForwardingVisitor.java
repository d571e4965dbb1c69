/*
 * Base visitor that passes each visit call on to an optional delegate. A subclass that overrides a
 * method and calls super keeps the chain going, and a method it does not override forwards
 * automatically. The constructor accepts only a fixed set of api numbers and rejects every other
 * value before any field is set. With a null delegate, every visit method here does nothing.
 */
package unnamed;

public abstract class ForwardingVisitor {
    public final ForwardingVisitor delegate;

    /**
     * Chains to the two-argument constructor with a null delegate, so the inherited visit methods
     * become no-ops.
     */
    public ForwardingVisitor(int i) {
        this(i, null);
    }

    public ForwardingVisitor(int i, ForwardingVisitor forwardingVisitor) {
        // Only the known API levels and the experimental one (17432576) are accepted.
        if (i != 589824 && i != 524288 && i != 458752 && i != 393216 && i != 327680 && i != 262144 && i != 17432576) {
            // A rejected value builds the message "Unsupported api " joined with the number and
            // hands it to ThrowHelper.fail. The throw null after it ends construction with a
            // NullPointerException even if fail returns.
            ThrowHelper.fail(HashUtils.withPrefix(i, "Unsupported api "));
            throw null;
        }
        // The experimental value is also passed, with this instance, to
        // DslOptions.checkExperimental before the delegate is stored.
        if (i == 17432576) {
            DslOptions.checkExperimental(this);
        }
        this.delegate = forwardingVisitor;
    }

    public void visitEnd() {
        ForwardingVisitor forwardingVisitor = this.delegate;
        if (forwardingVisitor != null) {
            forwardingVisitor.visitEnd();
        }
    }

    public void visitExport(String packageName, String[] modules, int access) {
        ForwardingVisitor forwardingVisitor = this.delegate;
        if (forwardingVisitor != null) {
            forwardingVisitor.visitExport(packageName, modules, access);
        }
    }

    public void visitMainClass(String mainClass) {
        ForwardingVisitor forwardingVisitor = this.delegate;
        if (forwardingVisitor != null) {
            forwardingVisitor.visitMainClass(mainClass);
        }
    }

    public void visitOpen(String packageName, String[] modules, int access) {
        ForwardingVisitor forwardingVisitor = this.delegate;
        if (forwardingVisitor != null) {
            forwardingVisitor.visitOpen(packageName, modules, access);
        }
    }

    public void visitPackage(String packageName) {
        ForwardingVisitor forwardingVisitor = this.delegate;
        if (forwardingVisitor != null) {
            forwardingVisitor.visitPackage(packageName);
        }
    }

    public void visitProvide(String service, String... providers) {
        ForwardingVisitor forwardingVisitor = this.delegate;
        if (forwardingVisitor != null) {
            forwardingVisitor.visitProvide(service, providers);
        }
    }

    public void visitRequire(int access, String module, String version) {
        ForwardingVisitor forwardingVisitor = this.delegate;
        if (forwardingVisitor != null) {
            forwardingVisitor.visitRequire(access, module, version);
        }
    }

    public void visitUse(String service) {
        ForwardingVisitor forwardingVisitor = this.delegate;
        if (forwardingVisitor != null) {
            forwardingVisitor.visitUse(service);
        }
    }
}
