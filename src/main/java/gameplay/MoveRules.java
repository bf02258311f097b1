/*
 * Non-instantiable holder of the immutable Config value, which carries one switch, classicMode.
 */
package gameplay;

/**
 * Rule switches of a game's moves.
 */
public final class MoveRules {
    private MoveRules() {
    }

    public static final class Config {
        public final boolean classicMode;

        public Config(boolean classicMode) {
            this.classicMode = classicMode;
        }
    }
}
