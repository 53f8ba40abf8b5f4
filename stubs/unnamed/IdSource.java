// Stand-in for the source whose id UniqueId copies; the recovered files lack it.
package unnamed;

public class IdSource {
    public long id;
}
