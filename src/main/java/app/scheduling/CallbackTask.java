/*
 * Bundles many unrelated callbacks into one class. It implements several task, RxJava and Play
 * services callback interfaces, and each interface method casts target to the one type it serves.
 * Only call() and apply() also branch on kind, so the same kind value means different things in
 * each; the other methods ignore it. The branches cover loading or listing stored records, writing
 * and reading metrics rows in SQLite, wrapping errors for a reporter, chaining a fetch to
 * ReportTask, reading a JSON list, handling a deep link result, filtering promotions by time
 * window and returning a fixed store.
 */
package app.scheduling;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;
import com.rensalix.AndroidLauncher;
import com.rensalix.serializable.tile.Coordinate;
import geometry.ScreenPoint;

import app.deferred.PromotionFilter;
import app.deferred.RecordFetcher;
import app.deferred.Request;
import app.factory.GameComponent;
import app.game.GameBoardScreen;
import app.scores.LeaderboardConfig;
import app.scores.LongStore;
import app.scores.LongStoreFactory;
import app.scores.PreferencesLongStore;

import app.callbacks.Condition;

import app.json.JsonListReader;

import app.persistence.DataStore;
import app.persistence.MetricsUploader;

import app.sync.TaskQueue;

import app.util.PromotionTypes;

import app.campaigns.Promotion;

import app.time.Clock;

import app.tasks.ErrorHandler;

import app.links.DeepLinkResult;

import app.records.DataRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class CallbackTask implements TaskQueue.Task,
        MetricsUploader.Listener,
        BiConsumer,
        Predicate,
        OnSuccessListener,
        LongStoreFactory,
        Function,
        Condition {
    final public Object target;
    final public int kind;
    public CallbackTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
                // Kind 0 returns whatever the data store loads; RetryRunnable submits this kind
                // before each sync attempt.
                return ((DataStore) this.target).load();
            case 1:
                ((SyncManager) this.target).reporter.resetClientMetrics();
                return null;
            default:
                TaskContext context = (TaskContext) this.target;
                final ResultListener listener = context.listener;
                // Any other kind reports each listed record as failed with a retry count of 1,
                // making one onFailed call per record; an empty store makes no calls.
                for (final DataRecord record : context.dataStore.listAll()) {
                    listener.onFailed(record, 1);
                }
                return null;
        }
    }
    @Override
    public void accept(Object coordinate, Object point) {
        ((GameBoardScreen) this.target)
                .context
                .selection
                .select((Coordinate) coordinate, (ScreenPoint) point, false);
    }
    @Override
    public Object apply(Object input) {
        switch (this.kind) {
            case 3:
                final MetricsUploader uploader = (MetricsUploader) this.target;
                final SQLiteDatabase database = (SQLiteDatabase) input;
                // All rows of log_event_dropped are deleted first. Then the uploader clock's
                // current time is concatenated into the SQL and written as last_metrics_upload_ms.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploader.clock.now())
                        .execute();
                return null;
            case 4:
                final Map<Long, Set<MetricsUploader.Entry>> consumer = (Map<Long, Set<MetricsUploader.Entry>>) this.target;
                final Cursor cursor = (Cursor) input;
                // Groups rows by the id in column 0 and creates each set the first time its id
                // appears. For example, rows (7,a,x), (7,b,y) and (9,c,x) map 7 to two entries and
                // 9 to one; the HashSet keeps a single copy of equal entries.
                while (cursor.moveToNext()) {
                    // read row data
                    final long id = cursor.getLong(0);
                    final String data = cursor.getString(1);
                    final String endpoint = cursor.getString(2);
                    Set<MetricsUploader.Entry> entries = consumer.get(id);
                    if (entries == null) {
                        entries = new HashSet<>();
                        consumer.put(id, entries);
                    }
                    final MetricsUploader.Entry entry = new MetricsUploader.Entry(data, endpoint);
                    entries.add(entry);
                }
                return null;
            case 5:
                final ErrorHandler handler = (ErrorHandler) this.target;
                final Throwable error = (Throwable) input;
                // Errors and other non-Exception throwables are wrapped in a RuntimeException, so
                // the reporter always receives an Exception. The returned task is already
                // complete, with a null result.
                if (error instanceof Exception) {
                    handler.reporter.report((Exception) error);
                } else {
                    handler.reporter.report(new RuntimeException(error));
                }
                return Tasks.forResult(null);
            default:
                final RecordFetcher fetcher = (RecordFetcher) this.target;
                final Request request = (Request) input;
                // Any other kind fetches the request and then runs ReportTask kind 3 on its
                // result; that task's run() stores the request in a fresh Holder on the fetcher's
                // cache.
                return fetcher.source.fetch(request)
                        .onResult(new ReportTask(fetcher, request, 3));
        }
    }

    @Override
    public Object readJsonList(Object first, Object second) {
        final JsonListReader reader = (JsonListReader) this.target;
        final Json json = (Json) first;
        final JsonValue data = (JsonValue) second;
        final String key = reader.key;
        final ArrayList<Object> result = new ArrayList<>();
        // A missing key yields an empty list, never null. Otherwise each child of the array is
        // read in order with a null type, which leaves the element type to libGDX's Json.
        if (data.has(key)) {
            JsonValue child = data.get(key).child();
            while (child != null) {
                final Object value = json.readValue(null, child);
                result.add(value);
                child = child.next();
            }
        }
        return result;
    }

    @Override
    public void onSuccess(Object result) {
        final AndroidLauncher.AppDelegate delegate = (AndroidLauncher.AppDelegate) this.target;
        final DeepLinkResult data = (DeepLinkResult) result;
        Log.d("DeepLink handling", "Handling deep link");
        boolean hasDynamicLink = false;
        Uri deepLink = null;
        // A link counts only when the result, its payload and its url are all non-null; a null
        // result falls through to the launching intent's data URI.
        if (data != null && data.payload != null && data.payload.url != null) {
            deepLink = Uri.parse(data.payload.url);
            hasDynamicLink = true;
        }
        if (hasDynamicLink)
            ((GameComponent) delegate.component).getStyleProvider().handle(deepLink.toString());
        else {
            Log.d("DeepLink handling", "Deeplink is null. Handle it the usual way");
            // Any RuntimeException while reading the intent is caught, and no link is handled.
            try {
                final Intent intent = delegate.activity.getIntent();
                final Uri uri = intent.getData();
                if (uri != null) {
                    ((GameComponent) delegate.component).getStyleProvider().handle(uri.toString());
                }
            } catch (RuntimeException e) {
                e.getMessage();
            }
        }
    }

    @Override
    public boolean test(Object candidate) {
        final PromotionFilter filter = (PromotionFilter) this.target;
        final Promotion promotion = (Promotion) candidate;
        // A disabled filter passes every promotion.
        if (filter.settings.disabled)
            return true;
        boolean activeWindow = false;
        final Clock clock = filter.clock;
        long start = 0;
        long end = 0;
        // Type 1 uses the first window and type 2 the second; any other type is rejected before
        // the clock is read.
        if (PromotionTypes.isType(promotion.type(), 1)) {
            start = promotion.firstWindow().start();
            end = promotion.firstWindow().end();
        } else if (PromotionTypes.isType(promotion.type(), 2)) {
            start = promotion.secondWindow().start();
            end = promotion.secondWindow().end();
        } else {
            return false;
        }
        final long now = clock.now();
        // Both bounds are exclusive: with start 100 and end 200, a now of 150 passes, while 100
        // and 200 do not.
        activeWindow = now > start && now < end;
        return activeWindow;
    }

    @Override
    public LongStore create(LeaderboardConfig config) {
        // Ignores the config and returns the same store on every call.
        return (PreferencesLongStore) this.target;
    }
}
