package com.sx.core.router;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sx.core.router.annotation.ARParam;
import com.sx.core.router.annotation.ARPath;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Turns an interface whose methods carry @ARPath (and whose parameters carry @ARParam) into
 * ARouter calls: each call builds the path's Postcard with the arguments as extras.
 */
public class ARouterManager {

    private static final ARouterManager INSTANCE = new ARouterManager();

    public static ARouterManager ready() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> T getApi(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    case "toString": return api.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                }
                return method.invoke(this, args);
            }
            return new ARCall<>(build(method, args));
        });
    }

    private Postcard build(Method method, Object[] args) {
        ARPath path = method.getAnnotation(ARPath.class);
        if (path == null) {
            throw new IllegalArgumentException(method.getName() + " has no @ARPath");
        }
        Postcard postcard = ARouter.getInstance().build(path.value());
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            String key = null;
            for (Annotation a : annotations[i]) {
                if (a instanceof ARParam) key = ((ARParam) a).value();
            }
            Object value = args[i];
            // an argument without @ARParam has no key to go under
            if (key == null) continue;
            if (value instanceof Boolean) postcard.withBoolean(key, (Boolean) value);
            else if (value instanceof Integer) postcard.withInt(key, (Integer) value);
            else if (value instanceof Long) postcard.withLong(key, (Long) value);
            else postcard.withString(key, value == null ? null : value.toString());
        }
        return postcard;
    }

    private static final String ROUTES = "com.alibaba.android.arouter.routes";

    /**
     * Starts ARouter. ARouter finds its route tables (ROUTES.ARouter$$Root$$*, $$Providers$$*,
     * $$Interceptors$$*) by scanning the APK's dex files; where the classes are on a class path
     * instead (the JVM host), they are listed from it and registered first, the way ARouter's
     * register plugin does. On a new Application in the same process ARouter starts afresh.
     */
    public static void init(Application app) {
        try {
            if (setStatic(ARouter.class, "hasInit", false)) {
                setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
                Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
                clear.setAccessible(true);
                clear.invoke(null);
            }
            Method register = Class.forName("com.alibaba.android.arouter.core.LogisticsCenter").getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : routeClasses(app.getClassLoader())) {
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException | IOException e) {
            throw new IllegalStateException("cannot register the route tables", e);
        }
        ARouter.init(app);
    }

    /** Sets a private static boolean; returns its old value. */
    private static boolean setStatic(Class<?> cls, String name, boolean value) throws ReflectiveOperationException {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        boolean old = field.getBoolean(null);
        field.setBoolean(null, value);
        return old;
    }

    /** The root, provider and interceptor tables on the class path (groups load from the roots). */
    static TreeSet<String> routeClasses(ClassLoader loader) throws IOException {
        String dir = ROUTES.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> urls = loader.getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URI.create(url.toString())).listFiles();
                for (File f : files == null ? new File[0] : files) {
                    if (f.getName().endsWith(".class")) names.add(ROUTES + "." + f.getName().replace(".class", ""));
                }
            } else if ("jar".equals(url.getProtocol())) {
                JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String n = e.nextElement().getName();
                    if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                        names.add(n.replace(".class", "").replace('/', '.'));
                    }
                }
            }
        }
        names.removeIf(n -> !(n.contains("$$Root$$") || n.contains("$$Providers$$") || n.contains("$$Interceptors$$")));
        return names;
    }
}
