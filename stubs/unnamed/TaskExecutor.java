// Stand-in for arch-core's TaskExecutor, the parent of MainThreadExecutor (DefaultTaskExecutor).
package unnamed;

/**
 * Declares nothing, where arch-core's TaskExecutor declares executeOnDiskIO, postToMainThread and
 * isMainThread as abstract methods.
 */
public abstract class TaskExecutor {
}
