// Stand-in for the abstract spec parent DefaultSpec extends; the recovered files lack it.
package unnamed;

public abstract class SpecBase {
}
