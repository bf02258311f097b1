package app.executors;

/** Module for the scheduled timer pool. */
public class ExecutorModule {}
