/*
 * Fixed per-side time limits in minutes, read through getMinute.
 */
package com.rensalix.serializable.settings;

/**
 * Time limit per side in minutes. NO_TIME means no clock; TIME_INF is a clock too long to run out,
 * kept small enough that minutes * 60 still fits an int.
 */
public enum TimeConstraints {
    NO_TIME(0),
    TIME_1(1),
    TIME_5(5),
    TIME_10(10),
    TIME_15(15),
    TIME_30(30),
    /**
     * Integer.MAX_VALUE / 60 is 35791394, and 35791394 * 60 is 2147483640, just under the int
     * limit.
     */
    TIME_INF(Integer.MAX_VALUE / 60);

    private final int minute;

    TimeConstraints(int minute) {
        this.minute = minute;
    }

    public int getMinute() {
        return minute;
    }
}
