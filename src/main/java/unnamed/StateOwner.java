package unnamed;

/** Marks the app's holders of a screen state flow. */
public interface StateOwner {
}
