package unnamed;

import tv.lanlatro.androidtv.LanlatroApplication;

/**
 * Builds the SingletonGraph on first getValue and returns that same graph afterwards.
 */
public final class LazyProvider implements ValueHolder {
   public volatile SingletonGraph instance;
   public final Object lock = new Object();
   public final ApplicationContextModule provider;

   public LazyProvider(ApplicationContextModule provider) {
      this.provider = provider;
   }

   @Override
   public final Object getValue() {
      // The first check runs without the lock, so reads after creation do not synchronize. The
      // volatile field makes the published graph visible to other threads.
      if (this.instance == null) {
         synchronized(this.lock) {
            // The second check under the lock stops two threads that raced past the first check
            // from building two graphs.
            if (this.instance == null) {
               ApplicationContextModule provider = this.provider;
               // This cast fails if the provider's application is not an LanlatroApplication.
               ApplicationModule module = new ApplicationModule((LanlatroApplication) provider.application, false);
               TaggedInstance tag = new TaggedInstance(8);
               this.instance = new SingletonGraph(module, tag);
            }
         }
      }

      return this.instance;
   }
}
