// Stand-in for the lifecycle report fragment's companion, which ActivityCreationListener reads before it injects.
package unnamed;

public final class Constants {
    public static int state;
}
