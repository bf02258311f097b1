/*
 * Lets callers choose a time source. WALL follows changes to the device clock, while UPTIME keeps
 * counting steadily through them.
 */
package app.time;

import android.os.SystemClock;

/**
 * A source of time in milliseconds.
 */
public interface Clock {

    /** Wall-clock time, milliseconds since the epoch. */
    Clock WALL = System::currentTimeMillis;

    /** Milliseconds since boot, sleep included. */
    Clock UPTIME = SystemClock::elapsedRealtime;

    long now();
}
