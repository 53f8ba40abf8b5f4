// Stand-in for WorkManager's WorkSpec row as DispatchFunction inserts it; the recovered files lack it.
package unnamed;

public class VodInfoArgs {
}
