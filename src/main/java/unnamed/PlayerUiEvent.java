package unnamed;

/**
 * An event of the VOD player screen.
 */
public abstract class PlayerUiEvent {
}
