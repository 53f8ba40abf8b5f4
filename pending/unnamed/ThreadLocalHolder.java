package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal holder = new ThreadLocal();

    /**
     * Lazily creates one fr per thread, bound to the calling thread, and returns that same
     * instance on later calls.
     */
    public static g61 current() {
        ThreadLocal threadLocal = holder;
        g61 loop = (g61) threadLocal.get();
        if (loop != null) {
            return loop;
        }
        fr created = new fr(Thread.currentThread());
        threadLocal.set(created);
        return created;
    }
}
