// Stand-in for the Firebase options passed with a Tracker.
package unnamed;

public class TrackerOptions {
}
