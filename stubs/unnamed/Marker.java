package unnamed;

/**
 * A compiled composable lambda body, as rememberComposableLambda takes it.
 */
public interface Marker {
}
