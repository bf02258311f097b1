// Stand-in for an Rx-style Action (R8 name app.functions.Action; not served here).
package app.functions;

public interface Action {
    void run();
}
