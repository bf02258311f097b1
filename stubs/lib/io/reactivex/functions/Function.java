// Stand-in for RxJava's Function (not served here).
package io.reactivex.functions;

public interface Function {
    Object apply(Object input);
}
