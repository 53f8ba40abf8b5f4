package unnamed;

public abstract class BufferPools {
    /**
     * One pool is shared across the process, built when the class loads.
     */
    public static final yv POOL = new yv(128);
}
