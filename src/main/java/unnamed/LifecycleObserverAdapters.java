/*
 * Turns any LifecycleObserver into a LifecycleEventObserver. Direct interface implementations are
 * preferred, then generated "_LifecycleAdapter" classes found by reflection, then a reflective
 * wrapper. resolveCallbackType sorts classes into type 1 (reflective) or type 2 (generated
 * adapters). It caches that result per class and stores the adapter constructors, so a type-2
 * class always has its list in classToAdapters before toLifecycleEventObserver reads it. Both maps
 * are plain static HashMaps with no locking.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LifecycleObserverAdapters {
    /**
     * Generated adapter constructors per observer class, including those inherited from the
     * superclass and interfaces; filled only for type-2 classes.
     */
    private static final Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> classToAdapters = new HashMap();
    /**
     * Cached type per class: 1 for reflective dispatch, 2 for generated adapters; a 0 result is
     * returned but never cached.
     */
    private static final Map<Class<?>, Integer> callbackCache = new HashMap();

    public static final LifecycleEventObserver toLifecycleEventObserver(LifecycleObserver lifecycleObserver) {
        boolean isEventObserver = lifecycleObserver instanceof LifecycleEventObserver;
        boolean isDefaultObserver = lifecycleObserver instanceof DefaultLifecycleObserver;
        // An observer implementing both interfaces gets one wrapper that forwards to both.
        if (isEventObserver && isDefaultObserver) {
            return new androidx.lifecycle.h((DefaultLifecycleObserver) lifecycleObserver, (LifecycleEventObserver) lifecycleObserver);
        }
        if (isDefaultObserver) {
            return new androidx.lifecycle.h((DefaultLifecycleObserver) lifecycleObserver, (LifecycleEventObserver) null);
        }
        if (isEventObserver) {
            return (LifecycleEventObserver) lifecycleObserver;
        }
        Class<?> cls = lifecycleObserver.getClass();
        if (resolveCallbackType(cls) == 2) {
            List list = classToAdapters.get(cls);
            list.getClass();
            // A single adapter is wrapped directly; several, such as one from the class and one
            // from a super-interface, go into an array wrapper.
            if (list.size() == 1) {
                GeneratedAdapter newGeneratedAdapter = newGeneratedAdapter((Constructor) list.get(0), lifecycleObserver);
                return new androidx.lifecycle.m0(newGeneratedAdapter);
            }
            int size = list.size();
            GeneratedAdapter[] generatedAdapterArr = new GeneratedAdapter[size];
            for (int i = 0; i < size; i++) {
                generatedAdapterArr[i] = newGeneratedAdapter((Constructor) list.get(i), lifecycleObserver);
            }
            return new androidx.lifecycle.d(generatedAdapterArr);
        }
        return new androidx.lifecycle.c0(lifecycleObserver);
    }

    /**
     * Decides the type by looking for a generated adapter next to the class, and failing that by
     * combining supertype results, recursing upward.
     */
    public static int resolveCallbackType(Class<?> cls) {
        Integer cached = callbackCache.get(cls);
        if (cached != null) {
            return cached.intValue();
        }
        String canonicalName = cls.getCanonicalName();
        int type = 1;
        // Anonymous and local classes have no canonical name and stay type 1.
        if (canonicalName != null) {
            List list = null;
            Constructor<?> declaredConstructor;
            try {
                Package classPackage = cls.getPackage();
                String canonicalName2 = cls.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                // Strips the package prefix so the adapter name is built from the nested name,
                // e.g. a.b.Outer.Inner in package a.b becomes Outer_Inner_LifecycleAdapter, loaded
                // as a.b.Outer_Inner_LifecycleAdapter.
                if (packageName.length() != 0) {
                    canonicalName2 = canonicalName2.substring(packageName.length() + 1);
                }
                String adapterName = kotlin.text.d.q(canonicalName2, ".", "_", false).concat("_LifecycleAdapter");
                // The adapter must have a constructor taking exactly this class; an adapter class
                // without one ends in the NoSuchMethodException path returning 0.
                declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName).getDeclaredConstructor(cls);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException unused) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e) {
                ParseLog.handle(e);
                return 0;
            }
            if (declaredConstructor != null) {
                classToAdapters.put(cls, (List) kotlin.collections.a_2.b(declaredConstructor));
                type = 2;
            } else if (!androidx.lifecycle.c.a.c(cls)) {
                Class<?> superclass = cls.getSuperclass();
                if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                    // One reflective supertype makes the whole class reflective, and that answer
                    // is cached before returning.
                    if (resolveCallbackType(superclass) == 1) {
                        callbackCache.put(cls, type);
                        return type;
                    }
                    // Starts from a copy of the superclass's adapters so the superclass entry is
                    // left untouched, then appends each interface's adapters.
                    list = new ArrayList(classToAdapters.get(superclass));
                }
                for (Class<?> iface : cls.getInterfaces()) {
                    if (iface != null && LifecycleObserver.class.isAssignableFrom(iface)) {
                        if (resolveCallbackType(iface) == 1) {
                            callbackCache.put(cls, type);
                            return type;
                        }
                        if (list == null) {
                            list = new ArrayList();
                        }
                        list.addAll(classToAdapters.get(iface));
                    }
                }
                if (list != null) {
                    classToAdapters.put(cls, list);
                    type = 2;
                }
            }
        }
        callbackCache.put(cls, type);
        return type;
    }

    /**
     * Builds one adapter around the observer; each reflective failure is passed to
     * ParseLog.handle, and null is returned if that call returns.
     */
    public static GeneratedAdapter newGeneratedAdapter(Constructor<? extends GeneratedAdapter> constructor, LifecycleObserver lifecycleObserver) {
        try {
            GeneratedAdapter generatedAdapter = (GeneratedAdapter) constructor.newInstance(new Object[]{lifecycleObserver});
            generatedAdapter.getClass();
            return generatedAdapter;
        } catch (IllegalAccessException e) {
            ParseLog.handle(e);
            return null;
        } catch (InstantiationException e2) {
            ParseLog.handle(e2);
            return null;
        } catch (InvocationTargetException e3) {
            ParseLog.handle(e3);
            return null;
        }
    }
}
