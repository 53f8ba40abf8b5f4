/*
 * Holds the six arguments of one StreamComposables.render call and replays that call when invoked
 * with a composer, returning Unit.INSTANCE. The second invoke argument must be a non-null Integer,
 * but its value is unused, and the trailing constructor int is ignored.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class StreamFetchJob implements TwoArgFunction {
   public final boolean flag;
   public final FocusRequester source;
   public final String url;
   public final List headers;
   public final Action scope;
   public final Modifier target;

   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).getClass();
      // The flags passed are always adjustFlags(49), whatever the state of this object.
      int adjusted = RecomposeUtils.adjustFlags(49);
      StreamComposables.render(this.flag, this.source, this.url, this.headers, this.scope, this.target, composer, adjusted);
      return Unit.INSTANCE;
   }

   public StreamFetchJob(boolean flag, FocusRequester source, String url, List headers, Action scope, Modifier target, int unused) {
      this.flag = flag;
      this.source = source;
      this.url = url;
      this.headers = headers;
      this.scope = scope;
      this.target = target;
   }
}
