// Stand-in for an Rx-style Predicate (R8 name app.functions.Filter; not served here).
package app.functions;

public interface Filter {
    boolean test(Object candidate);
}
