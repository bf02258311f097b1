package app.ui3;

/** The module PaidFlagProvider belongs to; it holds no state. */
public final class FlagSource {
}
