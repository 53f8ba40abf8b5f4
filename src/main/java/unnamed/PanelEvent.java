package unnamed;

/**
 * An event that opens or closes a panel of the player screen.
 */
public abstract class PanelEvent {
}
