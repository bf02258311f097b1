// Stand-in for RxJava's BiConsumer (not served here).
package io.reactivex.functions;

public interface BiConsumer {
    void accept(Object first, Object second);
}
