package app.ui3;

/** Type that app.game.GameScreenProvider hands on; it holds no state. */
public final class Animator {
}
