/*
 * Device stand-in (test class path only): the part of EGL10 that libGDX's Android backend calls,
 * answered by the software EGL in EGLContext. Constant ints are inlined into libGDX at its build.
 */
package javax.microedition.khronos.egl;

/**
 * Android's EGL10 also declares eglCreateContext and eglSwapBuffers, which this one lacks.
 */
public interface EGL10 extends EGL {
    Object EGL_DEFAULT_DISPLAY = null;
    EGLContext EGL_NO_CONTEXT = null;
    EGLDisplay EGL_NO_DISPLAY = null;
    EGLSurface EGL_NO_SURFACE = null;

    EGLDisplay eglGetDisplay(Object displayId);

    boolean eglInitialize(EGLDisplay display, int[] version);

    boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count);

    boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value);

    boolean eglTerminate(EGLDisplay display);

    EGLContext eglGetCurrentContext();
}
