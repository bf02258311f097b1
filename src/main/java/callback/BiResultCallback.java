/*
 * A callback that receives two results at once and returns nothing.
 */
package callback;

public interface BiResultCallback<A, B> {
    void accept(A a, B b);
}
