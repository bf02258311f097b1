// Stand-in for an Rx-style Function (R8 name app.callbacks.Transform; not served here).
package app.callbacks;

public interface Transform {
    Object apply(Object input);
}
