// Stand-in for the completer Firebase's DelegatingScheduledFuture hands its resolver (ScheduledFutureResolver).
package unnamed;

public class FutureCompleter {
}
