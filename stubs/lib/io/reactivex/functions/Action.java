// Stand-in for RxJava's Action (not served here).
package io.reactivex.functions;

public interface Action {
    void run();
}
