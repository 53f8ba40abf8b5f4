package unnamed;

/** Stand-in for the visibility state a placement lambda checks before placing its child. */
public class Controller {
    public boolean isVisible;
}
