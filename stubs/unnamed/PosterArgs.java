// Stand-in for the row type DispatchFunction inserts through PosterRepo; the recovered files lack it.
package unnamed;

public class PosterArgs {
}
