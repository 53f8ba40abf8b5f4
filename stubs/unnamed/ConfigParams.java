// Stand-in for the row type DispatchFunction inserts through ConfigRepo; the recovered files lack it.
package unnamed;

public class ConfigParams {
}
