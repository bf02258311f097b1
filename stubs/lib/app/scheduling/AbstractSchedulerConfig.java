// Stand-in for Google's datatransport runtime internals (not served here): the members the scheduling
// classes call. The runtime's clock and per-priority upload settings.
package app.scheduling;

import java.util.Map;

import app.time.Clock;
import com.google.android.datatransport.Priority;

public abstract class AbstractSchedulerConfig {
    public abstract Clock getClock();

    public abstract Map<Priority, ConfigValue> getValues();

    /** Upload delay settings of one priority. */
    public static final class ConfigValue {}
}
