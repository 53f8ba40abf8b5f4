/*
 * A single-constant enum whose only value is MergePathsApi19.
 */
package unnamed;

public enum MergePathsStrategy {
    MergePathsApi19
}
