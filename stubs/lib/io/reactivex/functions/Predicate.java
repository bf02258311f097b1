// Stand-in for RxJava's Predicate (not served here).
package io.reactivex.functions;

public interface Predicate {
    boolean test(Object candidate);
}
