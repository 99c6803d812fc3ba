// Stand-in for ARouter (com.alibaba.android.arouter): the served arouter-api finds routes by scanning the APK dex and needs support-v4 classes no registry serves, so it cannot route here.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

/**
 * Routes: at init, the class path directories and jars holding the app's package roots (the first two
 * segments of the application class's package and of the package name, e.g. com/cyrinia and com/ixvatec)
 * are scanned for classes annotated {@link Route}; only class files naming the annotation are loaded.
 */
public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String ROUTE_DESC = "L" + Route.class.getName().replace('.', '/') + ";";
    private static final ARouter INSTANCE = new ARouter();
    private static final Map<String, Class<?>> ROUTES = new HashMap<>();
    private static Context context;

    public static synchronized void init(Application application) {
        context = application;
        if (!ROUTES.isEmpty()) {
            return;
        }
        ClassLoader loader = application.getClass().getClassLoader();
        Set<String> roots = new LinkedHashSet<>();
        roots.add(root(application.getClass().getName()));
        roots.add(root(application.getPackageName()));
        try {
            for (String root : roots) {
                for (Enumeration<URL> urls = loader.getResources(root); urls.hasMoreElements(); ) {
                    scan(urls.nextElement(), root, loader);
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            Log.e(TAG, "route scan failed", e);
        }
        Log.i(TAG, "routes: " + ROUTES.keySet());
    }

    public static ARouter getInstance() {
        if (context == null) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Fills the activity's {@link Autowired} fields from its intent extras. */
    public void inject(Object thiz) {
        Bundle extras = thiz instanceof Activity ? ((Activity) thiz).getIntent().getExtras() : null;
        if (extras == null) {
            return;
        }
        for (Field field : thiz.getClass().getDeclaredFields()) {
            Autowired autowired = field.getAnnotation(Autowired.class);
            Object value = autowired == null ? null
                    : extras.get(autowired.name().isEmpty() ? field.getName() : autowired.name());
            if (value != null) {
                try {
                    field.setAccessible(true);
                    field.set(thiz, value);
                } catch (ReflectiveOperationException | IllegalArgumentException e) {
                    Log.e(TAG, "cannot inject " + field, e);
                }
            }
        }
    }

    /** Called by Postcard: caller null means the application context; requestCode < 0 means no result. */
    public Object navigation(Activity caller, Postcard postcard, int requestCode) {
        Class<?> target;
        synchronized (ARouter.class) {
            target = ROUTES.get(postcard.getPath());
        }
        if (target == null) {
            Log.w(TAG, "There is no route matching the path [" + postcard.getPath() + "]");
            return null;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Context from = caller != null ? caller : context;
            Intent intent = new Intent(from, target).putExtras(postcard.getExtras())
                    .setFlags(postcard.getFlags() | (caller != null ? 0 : Intent.FLAG_ACTIVITY_NEW_TASK));
            Runnable start = () -> {
                if (caller != null && requestCode >= 0) {
                    caller.startActivityForResult(intent, requestCode);
                } else {
                    from.startActivity(intent);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                start.run();
            } else {
                new Handler(Looper.getMainLooper()).post(start);
            }
            return null;
        }
        try {
            Object instance = target.getDeclaredConstructor().newInstance();
            if (instance instanceof Fragment) {
                ((Fragment) instance).setArguments(postcard.getExtras());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "cannot create " + target, e);
            return null;
        }
    }

    private static String root(String name) {
        String[] parts = name.split("\\.");
        return parts.length < 2 ? parts[0] : parts[0] + "/" + parts[1];
    }

    private static void scan(URL url, String root, ClassLoader loader) throws IOException, java.net.URISyntaxException {
        if ("file".equals(url.getProtocol())) {
            Path dir = new File(url.toURI()).toPath();
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    String rel = dir.relativize(p).toString().replace(File.separatorChar, '/');
                    if (rel.endsWith(".class")) {
                        check(root + "/" + rel, Files.readAllBytes(p), loader);
                    }
                }
            }
        } else if ("jar".equals(url.getProtocol())) {
            JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
            for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                JarEntry entry = e.nextElement();
                if (entry.getName().startsWith(root + "/") && entry.getName().endsWith(".class")) {
                    try (InputStream in = jar.getInputStream(entry)) {
                        check(entry.getName(), in.readAllBytes(), loader);
                    }
                }
            }
        }
    }

    private static void check(String file, byte[] bytes, ClassLoader loader) {
        if (!new String(bytes, StandardCharsets.ISO_8859_1).contains(ROUTE_DESC)) {
            return;
        }
        String name = file.substring(0, file.length() - ".class".length()).replace('/', '.');
        try {
            Class<?> c = Class.forName(name, false, loader);
            Route route = c.getAnnotation(Route.class);
            if (route != null) {
                ROUTES.put(route.path(), c);
            }
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "cannot load " + name, e);
        }
    }
}
