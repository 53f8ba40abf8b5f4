package unnamed;

/**
 * A text's display state; VisibleText is one.
 */
public interface TextState {
}
