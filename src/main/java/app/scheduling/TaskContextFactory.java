/*
 * A Provider that builds a fresh TaskContext on each get(), reading every dependency from its
 * provider at the moment of that call.
 */
package app.scheduling;

import javax.inject.Provider;

import app.persistence.DataStore;

import app.sync.TaskQueue;

import java.util.concurrent.Executor;

public final class TaskContextFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<DataStore> dataStoreProvider;
    public final Provider<ResultListener> listenerProvider;
    public final Provider<TaskQueue> senderProvider;
    public TaskContextFactory(Provider<Executor> executorProvider, Provider<DataStore> dataStoreProvider, Provider<ResultListener> listenerProvider, Provider<TaskQueue> senderProvider) {
        this.executorProvider = executorProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.listenerProvider = listenerProvider;
        this.senderProvider = senderProvider;
    }
    @Override
    public Object get() {
        // Arguments follow TaskContext's constructor order: executor, data store, listener, then
        // task queue. Each has a distinct type, so a swapped pair would not compile.
        return new TaskContext(this.executorProvider.get(), this.dataStoreProvider.get(), this.listenerProvider.get(), this.senderProvider.get());
    }
}
