package unnamed;

/**
 * Stand-in for Compose UI's Painter as painterResource makes it: the drawable resource it would
 * draw, known by its entry name.
 */
public final class Painter {
    public final int resId;
    public final String name;

    Painter(int resId, String name) {
        this.resId = resId;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Painter && ((Painter) o).resId == resId;
    }

    @Override
    public int hashCode() {
        return resId;
    }
}
