/*
 * Checks that a ProgressScoreEvent's start and end scores resolve to the highest ScoreLevel each
 * reached, and to the lowest level below every threshold.
 */
package game.event;

import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

import store.ScoreLevel;
import store.ScoreLevels;

public class ProgressScoreEventTest {

    @Test
    public void scoresResolveToTheLevelTheyReached() {
        ScoreLevel first = new ScoreLevel("first", 10);
        ScoreLevel second = new ScoreLevel("second", 100);
        // The levels are given out of order, so the result cannot depend on list order.
        ScoreLevels levels = new ScoreLevels(List.of(second, first));

        ProgressScoreEvent levelUp = new ProgressScoreEvent(99, 100);
        // Score 99 passes 10 but not 100, so the start is first; the end score 100 reaches second.
        assertSame(first, levelUp.resolveStart(levels));
        assertSame(second, levelUp.resolveEnd(levels));

        // Below every threshold the lowest level applies.
        assertSame(first, new ProgressScoreEvent(0, 5).resolveEnd(levels));
    }
}
