// Stand-in for Firebase's DelegatingScheduledFuture resolver: schedules its work for the completer it is handed.
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledFutureResolver {
    ScheduledFuture a(FutureCompleter completer);
}
