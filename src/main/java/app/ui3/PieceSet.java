package app.ui3;

/** What PieceSetProvider supplies; it holds no state. */
public final class PieceSet {
}
