/*
 * A Provider that builds a new SyncManager on every get(). Each call asks all nine of its
 * providers for a value at that moment, so the manager receives whatever instances those providers
 * return at that time.
 */
package app.scheduling;

import android.content.Context;

import javax.inject.Provider;

import app.persistence.DataStore;

import app.sync.TaskQueue;

import app.time.Clock;

import java.util.concurrent.Executor;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

public final class ServiceFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<ClientHealthMetricsStore> storeProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<TaskQueue> senderProvider;
    public final Provider<Clock> timerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<ResultListener> listenerProvider;
    public final Provider<DataStore> dataProvider;
    public final Provider<BackendRegistry> configProvider;
    /**
     * Parameters arrive in the same order SyncManager's constructor takes them, which differs from
     * the field declaration order.
     */
    public ServiceFactory(Provider<Context> contextProvider, Provider<BackendRegistry> configProvider, Provider<DataStore> dataProvider, Provider<ResultListener> listenerProvider, Provider<Executor> executorProvider, Provider<TaskQueue> senderProvider, Provider<Clock> clockProvider, Provider<Clock> timerProvider, Provider<ClientHealthMetricsStore> storeProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.dataProvider = dataProvider;
        this.listenerProvider = listenerProvider;
        this.executorProvider = executorProvider;
        this.senderProvider = senderProvider;
        this.clockProvider = clockProvider;
        this.timerProvider = timerProvider;
        this.storeProvider = storeProvider;
    }
    @Override
    public Object get() {
        // clockProvider and timerProvider both supply a Clock, so swapping them here would still
        // compile. Their order, clock then timer, has to match SyncManager's parameters.
        Object instance = new SyncManager(this.contextProvider.get(), this.configProvider.get(), this.dataProvider.get(), this.listenerProvider.get(), this.executorProvider.get(), this.senderProvider.get(), this.clockProvider.get(), this.timerProvider.get(), this.storeProvider.get());
        return instance;
    }
}
