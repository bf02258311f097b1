/*
 * Creates a new pile layout factory on each get call, resolving the game table and then the pile
 * metrics from their providers at that moment.
 */
package app.freecell;

import javax.inject.Provider;

public final class LayoutFactoryProvider implements Provider {

    public final Provider<GameTable> tableProvider;
    public final Provider<PileMetrics> metricsProvider;

    public LayoutFactoryProvider(
            Provider<GameTable> tableProvider,
            Provider<PileMetrics> metricsProvider
    ) {
        super();
        this.tableProvider = tableProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public Object get() {
        // Resolved per call, so each factory receives whatever the providers return at that time.
        GameTable table = tableProvider.get();
        PileMetrics metrics = metricsProvider.get();
        return new PileLayout.PileLayoutFactory(table, metrics);
    }
}
