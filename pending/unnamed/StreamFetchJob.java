package unnamed;

import kotlin.Unit;
import java.util.List;

public final class StreamFetchJob implements TwoArgFunction {
   public final boolean flag;
   public final LazyItem source;
   public final String url;
   public final List headers;
   public final Action scope;
   public final Flow2 target;

   public final Object invoke(Object composerArg, Object changed) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changed).getClass();
      int adjusted = RecomposeUtils.adjustFlags(49);
      StreamComposables.render(this.flag, this.source, this.url, this.headers, this.scope, this.target, composer, adjusted);
      return Unit.INSTANCE;
   }

   public StreamFetchJob(boolean flag, LazyItem source, String url, List headers, Action scope, Flow2 target, int unused) {
      this.flag = flag;
      this.source = source;
      this.url = url;
      this.headers = headers;
      this.scope = scope;
      this.target = target;
   }
}
