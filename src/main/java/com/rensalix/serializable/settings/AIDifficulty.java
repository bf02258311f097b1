/*
 * Ranks five AI strength levels from 1 to 5. Its helpers pick one of five caller-supplied values
 * by level and render the level as a row of stars.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Preconditions;

public enum AIDifficulty {
    VERY_EASY (1),
    EASY (2),
    MEDIUM (3),
    HARD (4),
    EXPERT (5);

    /**
     * Machine's strength with respective to other AIDifficulty's.
     */
    private final int difficultyLevel;

    AIDifficulty(int i) {
        this.difficultyLevel = i;
    }

    /**
     * Switching on a null difficulty throws NullPointerException; EXPERT shares the default
     * branch, so any constant not listed would also get the expert value.
     */
    public static int get(AIDifficulty difficulty, int veryEasy, int easy, int medium, int hard, int expert) {
        switch (difficulty) {
            case VERY_EASY:
                return veryEasy;
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            case EXPERT:
            default:
                return expert;

        }
    }

    public static <E> E getObject(AIDifficulty difficulty, E veryEasy, E easy, E medium, E hard, E expert) {
        switch (difficulty) {
            case VERY_EASY:
                return veryEasy;
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            case EXPERT:
            default:
                return expert;

        }
    }

    /**
     * Repeats STAR difficultyLevel times, so VERY_EASY gives one star and EXPERT gives five.
     */
    public String getStarDescription() {
        String STAR = "★";
        int n = difficultyLevel;
        if (n > 1) {
            long size = (long) STAR.length() * n;
            int length = (int) size;
            // A product beyond int range no longer matches after the cast and is rejected before
            // any array is allocated.
            if (length != size) {
                throw new ArrayIndexOutOfBoundsException("Required array size too large: " + size);
            }
            char[] out = new char[length];
            STAR.getChars(0, STAR.length(), out, 0);
            // Double the filled prefix until the rest fits in one copy
            int i = 1;
            // With a one-char STAR and n = 5: the copies fill index 1, then indexes 2 to 3, and
            // the loop stops at i = 4 because 4 < 1 fails; the last copy fills index 4.
            while (i < length - i) {
                System.arraycopy(out, 0, out, i, i);
                i <<= 1;
            }
            System.arraycopy(out, 0, out, i, length - i);
            return new String(out);
        } else {
            // Only negative counts fail here, with IllegalArgumentException; levels run from 1 to
            // 5, so this branch returns a single star.
            Preconditions.checkArgument(n >= 0, "invalid count: %s", n);
            return (n == 0) ? "" : STAR;
        }
    }
}
