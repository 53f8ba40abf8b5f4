package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's Transition: its running animations (pending) and its child transitions
 * (completed).
 */
public class Engine {
    public final List pending = new ArrayList();
    public final List completed = new ArrayList();
}
