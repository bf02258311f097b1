/*
 * Immutable value pairing a Clock with a per-Priority map of config values, rejecting either one
 * as null at construction. Equality accepts any AbstractSchedulerConfig and compares through its
 * getters, and hashCode mixes the same two fields, so equal objects hash alike.
 */
package app.scheduling;

import java.util.Map;
import java.util.Objects;

import app.time.Clock;
import com.google.android.datatransport.Priority;

public final class SchedulerConfig extends AbstractSchedulerConfig {
    public final Clock clock;
    public final Map<Priority, AbstractSchedulerConfig.ConfigValue> values;

    public SchedulerConfig(Clock clock, Map<Priority, AbstractSchedulerConfig.ConfigValue> values) {
        Objects.requireNonNull(clock, "Null clock");
        this.clock = clock;
        Objects.requireNonNull(values, "Null values");
        this.values = values;
    }

    @Override
    public Clock getClock() {
        return this.clock;
    }

    @Override
    public Map<Priority, AbstractSchedulerConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matching on the abstract type, not this class, lets another implementation with an equal
        // clock and map compare equal.
        if (obj instanceof AbstractSchedulerConfig) {
            AbstractSchedulerConfig other = (AbstractSchedulerConfig) obj;
            if (this.clock.equals(other.getClock()) && this.values.equals(other.getValues())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Xors the clock hash with 1000003, multiplies by 1000003, then xors in the map hash, so
        // both fields affect the result.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.b("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}
