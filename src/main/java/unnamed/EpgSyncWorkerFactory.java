/*
 * Builds workers from a map of providers keyed by worker class name. Any name with a registered
 * provider yields an EpgSyncWorker whose EPG source and sync scheduler come from that provider's
 * graph component. A name without a provider returns null.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import tv.lanlatro.androidtv.feature.home.domain.sync.EpgSyncWorker;

public final class EpgSyncWorkerFactory extends WorkerFactoryBase {
  
  public final WorkerProviderMap workerProviders;

  public EpgSyncWorkerFactory(WorkerProviderMap workerProviders) {
    super();
    this.workerProviders = workerProviders;
  }

  @Override
  public final BaseWorker createWorker(
    Context appContext,
    String workerClassName,
    WorkerParameters workerParameters
  ) {
    final GraphProvider workerProvider = (GraphProvider) workerProviders.get(workerClassName);

    if (workerProvider == null) {
      return null;
    } else {
      AppComponent component = ((ComponentHolder) workerProvider.get()).graph.component;
      return new EpgSyncWorker(
        appContext,
        workerParameters,
        (EpgSource) component.epgSource.get(),
        (EpgSyncScheduler) component.epgSync.get()
      );
    }
  }
}
