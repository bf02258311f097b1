// Stand-in for Firebase In-App Messaging's rate-limit cache update (not served here): counters read
// from storage are kept in memory.
package app.deferred;

import app.rx.AsyncValue;

public class RecordSuccessHandler implements AsyncValue.Handler<RecordSet> {
    public final RecordFetcher fetcher;
    public final int kind;

    public RecordSuccessHandler(RecordFetcher fetcher, int kind) {
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public void accept(RecordSet records) {
        fetcher.cached = AsyncValue.just(records);
    }
}
