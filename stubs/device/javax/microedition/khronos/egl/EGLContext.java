/*
 * Device stand-in (test class path only): Robolectric has no GPU, and android-all's EGLContext
 * starts the native EGL implementation in its static init. This one hands out a software EGL10
 * that reports one config, so libGDX's AndroidGraphics can be set up under Robolectric.
 */
package javax.microedition.khronos.egl;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = new EGL10() {
        @Override
        public EGLDisplay eglGetDisplay(Object displayId) {
            return new EGLDisplay() { };
        }

        @Override
        public boolean eglInitialize(EGLDisplay display, int[] version) {
            if (version != null && version.length >= 2) {
                version[0] = 1;
                version[1] = 4;
            }
            return true;
        }

        @Override
        public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
            if (configs != null && configs.length > 0) configs[0] = new EGLConfig() { };
            if (count != null && count.length > 0) count[0] = 1;
            return true;
        }

        @Override
        public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
            // Every attribute reads 8 here, where a real EGL gives the config's own value.
            value[0] = 8;
            return true;
        }

        @Override
        public boolean eglTerminate(EGLDisplay display) {
            return true;
        }

        @Override
        public EGLContext eglGetCurrentContext() {
            // Never EGL_NO_CONTEXT here, which a real EGL gives when nothing is current.
            return new EGLContext() {
                @Override
                public GL getGL() {
                    return null;
                }
            };
        }
    };

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
