package db;

/** Shows toasts. Bound by GameComponent. */
public interface ToastExecutor {}
