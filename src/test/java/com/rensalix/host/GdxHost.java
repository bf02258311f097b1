/*
 * Stands in for Android's GL thread and GPU so that libGDX's Android backend can run under
 * Robolectric. The native library loads once from the desktop build, and the backend is then told
 * not to load natives of its own. gl builds dynamic proxies that answer every GL call with
 * defaults. surface installs a fresh proxy as Gdx.gl and drives the backend's surface change,
 * while frame and drawWhile drive its draw callback, on the calling thread or on a background one.
 */
package com.rensalix.host;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.SharedLibraryLoader;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * The host's part of running libGDX under Robolectric: what Android's GL thread and the GPU would do.
 * Loads the desktop natives, hands libGDX a GL that draws nothing, and runs surface and frame calls.
 */
public final class GdxHost {
    /**
     * Read and written only inside the synchronized loadNatives, so the library loads once per
     * class loader.
     */
    private static boolean nativesLoaded;
    /**
     * A single counter shared by all proxies, so the names handed out stay unique across GL
     * instances. It starts at 1 because GL treats name 0 as no object.
     */
    private static final AtomicInteger ids = new AtomicInteger(1);

    private GdxHost() {
    }

    /** Must run before a libGDX Android backend class loads. */
    public static synchronized void loadNatives() {
        if (!nativesLoaded) {
            new SharedLibraryLoader().load("gdx");
            nativesLoaded = true;
        }
        // Set on every call, including after the first, so backend classes that load later skip
        // native loading.
        GdxNativesLoader.disableNativesLoading = true;
    }

    /** A GL that answers 0/false/"" and fresh ids, and reports shaders compiled and programs linked. */
    @SuppressWarnings("unchecked")
    public static <T> T gl(Class<T> type) {
        return (T) Proxy.newProxyInstance(GdxHost.class.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            // Object methods also come through the proxy; answering them by identity keeps proxies
            // usable as map keys and in messages.
            if (name.equals("hashCode")) return System.identityHashCode(proxy);
            if (name.equals("equals")) return proxy == args[0];
            if (name.equals("toString")) return "host GL";
            // Status queries report success only for compile and link status, so libGDX treats
            // every shader as compiled and every program as linked. Any other pname, such as a log
            // length, reads 0.
            if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) && args[2] instanceof java.nio.IntBuffer) {
                int pname = (Integer) args[1];
                ((java.nio.IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                return null;
            }
            if (name.equals("glGetIntegerv") && args[1] instanceof java.nio.IntBuffer) {
                ((java.nio.IntBuffer) args[1]).put(0, 4096);
                return null;
            }
            // Generators that return an int hand out one fresh name. Buffer forms fill every slot
            // from position to limit, so a two-slot buffer at position 0 gets the next two ids.
            if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                if (method.getReturnType() == int.class) return ids.getAndIncrement();
                if (args != null && args.length >= 2 && args[1] instanceof java.nio.IntBuffer) {
                    java.nio.IntBuffer b = (java.nio.IntBuffer) args[1];
                    for (int i = b.position(); i < b.limit(); i++) b.put(i, ids.getAndIncrement());
                }
                return null;
            }
            // Every other call returns the zero value of its return type, or null for objects and
            // void.
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            if (r == long.class) return 0L;
            if (r == String.class) return "";
            return null;
        });
    }

    /**
     * A GL10 for the backend's callbacks, which take one as their argument.
     */
    private static final GL10 gl10 = gl(GL10.class);

    /** What the GL thread does when the surface appears: runs create() and resize(). */
    public static void surface(int width, int height) {
        // A new proxy for each surface. Gdx.gl and gl20 are set before onSurfaceChanged because
        // create and resize run against them.
        GL20 gl = gl(GL20.class);
        Gdx.gl = gl;
        Gdx.gl20 = gl;
        ((AndroidGraphics) Gdx.graphics).onSurfaceChanged(gl10, width, height);
    }

    /** Runs the given work while a GL thread draws frames, as Android's does while an activity closes. */
    public static void drawWhile(Runnable work) {
        Thread glThread = new Thread(() -> {
            // Interruption is checked only between frames, so a frame that has started finishes
            // before the thread stops.
            while (!Thread.currentThread().isInterrupted()) {
                frame();
            }
        });
        glThread.start();
        try {
            work.run();
        } finally {
            // Interrupt, then join: drawWhile returns only after the drawing thread has ended, so
            // no frame overlaps what the caller does next. If the waiting thread is itself
            // interrupted, its flag is set again rather than dropped.
            glThread.interrupt();
            try {
                glThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** One frame: posted runnables, queued input, render(). */
    public static void frame() {
        ((AndroidGraphics) Gdx.graphics).onDrawFrame(gl10);
    }
}
