/*
 * The order of the constants fixes their ordinals: TOP_MOVIE_INFO is 0, SELECTION_MOVIES 1.
 */
package unnamed;

/**
 * The kind of a movies-screen row a focus target points at.
 */
public enum RowType {
    TOP_MOVIE_INFO, SELECTION_MOVIES;
}
