package unnamed;

/** Stand-in for the renderer a draw group draws into. */
public interface Renderer {
}
