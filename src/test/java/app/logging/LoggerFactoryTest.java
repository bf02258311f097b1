/*
 * Checks that a logger from LoggerFactory obeys the factory's level even when the level is set
 * after the logger was made. Output goes to the Android log, which Robolectric's ShadowLog reads
 * back under the class's simple name as the tag.
 */
package app.logging;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerFactoryTest {

    @Test
    public void warnLevelDropsDebugAndFormatsTheRest() {
        LoggerFactory factory = new LoggerFactory();
        Logger logger = factory.create(LoggerFactoryTest.class);
        // The level changes after create, so the logger has to consult the factory's level on each
        // call; the debug line is then dropped.
        factory.level = LogLevel.WARN;

        ((DebugLogger) logger).debug("Board Size %s", 3);
        ((DebugLogger) logger).warn("Unable to save blob for %s", "slot1");
        ((DebugLogger) logger).error("100% failed");

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("LoggerFactoryTest");
        assertEquals(2, items.size());
        assertEquals(Log.WARN, items.get(0).type);
        assertEquals("Unable to save blob for slot1", items.get(0).msg);
        // The test expects a message with no arguments to be logged verbatim, so its lone % is
        // never read as a format specifier.
        assertEquals("100% failed", items.get(1).msg);
    }
}
