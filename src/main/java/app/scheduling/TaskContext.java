/*
 * Holds fixed references to the executor, data store, result listener and task queue that
 * ActionRunnable kind 0 and CallbackTask kind 2 read.
 */
package app.scheduling;

import app.persistence.DataStore;

import app.sync.TaskQueue;

import java.util.concurrent.Executor;

public class TaskContext {
    final public ResultListener listener;
    final public Executor executor;
    final public TaskQueue sender;
    final public DataStore dataStore;
    public TaskContext(Executor executor, DataStore dataStore, ResultListener listener, TaskQueue sender) {
        this.executor = executor;
        this.dataStore = dataStore;
        this.listener = listener;
        this.sender = sender;
    }
}
