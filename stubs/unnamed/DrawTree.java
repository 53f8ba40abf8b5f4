package unnamed;

import java.util.ArrayList;

/** Stand-in for a Lottie/vector draw group: its child draw commands in order. */
public final class DrawTree {
    public final ArrayList children = new ArrayList();
}
