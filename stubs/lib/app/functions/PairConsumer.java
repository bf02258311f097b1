// Stand-in for an Rx-style BiConsumer (R8 name app.functions.PairConsumer; not served here).
package app.functions;

public interface PairConsumer {
    void accept(Object first, Object second);
}
