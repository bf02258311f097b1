package game.event;

import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import store.Entry;
import store.KeyValueStore;

public class ProgressScoreEventTest {

    @Test
    public void scoresResolveToTheLevelTheyReached() {
        Entry first = new Entry("first", 10);
        Entry second = new Entry("second", 100);
        KeyValueStore levels = new KeyValueStore(List.of(second, first));

        ProgressScoreEvent levelUp = new ProgressScoreEvent(99, 100);
        assertSame(first, levelUp.resolveStart(levels));
        assertSame(second, levelUp.resolveEnd(levels));

        // Below every threshold the lowest level applies.
        assertSame(first, new ProgressScoreEvent(0, 5).resolveEnd(levels));
    }
}
