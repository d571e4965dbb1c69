/*
 * Finds implementation class names listed in resources named mockito-extensions/ followed by the
 * requested interface's name. A PluginResolver built from the plugin switch chooses among them,
 * and the chosen class is instantiated through its no-argument constructor. loadPlugin yields one
 * instance and loadMockResolvers yields every resolver named. Names found in the alias set are
 * first passed through AliasResolver.resolve.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Set;

import org.mockito.plugins.MockResolver;
import org.mockito.plugins.PluginSwitch;

public final class MockPluginLoader {
    /**
     * Names that need alias resolution; any other name is loaded exactly as written.
     */
    private final Set<String> alias;
    public final PluginSwitch pluginSwitch;

    public MockPluginLoader(PluginSwitch pluginSwitch, Set set) {
        this.pluginSwitch = pluginSwitch;
        this.alias = set;
    }

    public final Object loadPlugin(Class clazz) {
        // Falls back to the system class loader when the thread has no context loader. The same
        // loader is then used to load the chosen class.
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader == null) {
            contextClassLoader = ClassLoader.getSystemClassLoader();
        }
        try {
            Enumeration<URL> resources = contextClassLoader.getResources("mockito-extensions/" + clazz.getName());
            try {
                PluginResolver pluginResolver = new PluginResolver(this.pluginSwitch);
                ArrayList list = new ArrayList();
                // Every resource URL is collected before resolution, so the resolver sees all
                // declarations at once.
                while (resources.hasMoreElements()) {
                    list.add(resources.nextElement());
                }
                String className = pluginResolver.findClassName(list);
                // A null name means no implementation was chosen, and the method returns null.
                if (className != null) {
                    return clazz.cast(contextClassLoader.loadClass(this.alias.contains(className) ? AliasResolver.resolve(className) : className).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
                }
                return null;
            } catch (Exception e) {
                Checks3.fail("Failed to load ", clazz, " implementation declared in ", resources, e);
                return null;
            }
        } catch (IOException e2) {
            LegacyKmsAeadAdapter.throwIllegalStateWithCause(MessageFormatter.withClassName(clazz, "Failed to load "), e2);
            return null;
        }
    }

    public final ArrayList loadMockResolvers() {
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader == null) {
            contextClassLoader = ClassLoader.getSystemClassLoader();
        }
        try {
            Enumeration<URL> resources = contextClassLoader.getResources("mockito-extensions/" + MockResolver.class.getName());
            try {
                PluginResolver pluginResolver = new PluginResolver(this.pluginSwitch);
                ArrayList list = new ArrayList();
                while (resources.hasMoreElements()) {
                    list.add(resources.nextElement());
                }
                ArrayList classNames = pluginResolver.findClassNames(list);
                ArrayList resolvers = new ArrayList();
                // Instances are created in the order findClassNames returns the names. One failure
                // abandons the whole list through the catch below.
                for (String str : (ArrayList<String>) classNames) {
                    resolvers.add(MockResolver.class.cast(contextClassLoader.loadClass(this.alias.contains(str) ? AliasResolver.resolve(str) : str).getDeclaredConstructor(new Class[0]).newInstance(new Object[0])));
                }
                return resolvers;
            } catch (Exception e) {
                Checks3.fail("Failed to load ", MockResolver.class, " implementation declared in ", resources, e);
                return null;
            }
        } catch (IOException e2) {
            LegacyKmsAeadAdapter.throwIllegalStateWithCause(MessageFormatter.withClassName(MockResolver.class, "Failed to load "), e2);
            return null;
        }
    }
}
