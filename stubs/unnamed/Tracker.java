// Stand-in for the Firebase component HeartBeatStore (type 3) holds.
package unnamed;

public class Tracker {
}
