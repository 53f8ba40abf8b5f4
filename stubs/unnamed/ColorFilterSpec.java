package unnamed;

/** Stand-in for a draw's paint style (colour filter) passed down a draw group. */
public final class ColorFilterSpec {
}
