// Stand-in for the flags holder whose value Defaults2 reads when it loads; the recovered files lack it.
package unnamed;

public final class BaseFlags {
    public static int value;
}
