/*
 * At process start the singleton graph is built, the sync worker's provider is stored under the
 * worker's class name for the factory, and WorkManager is initialized with that factory, so the
 * factory is in place before any sync work is scheduled.
 */
package tv.lanlatro.androidtv;

import android.app.Application;

import androidx.work.Configuration;

import tv.lanlatro.androidtv.feature.home.domain.sync.EpgSyncWorker;
import unnamed.AppComponent;
import unnamed.ApplicationContextModule;
import unnamed.EpgSyncScheduler;
import unnamed.EpgSyncWorkerFactory;
import unnamed.LazyProvider;
import unnamed.WorkParams;
import unnamed.WorkerProviderMap;

/**
 * The app's Application, named in the manifest. LazyProvider builds the singleton graph from it;
 * at start WorkManager gets the EPG sync worker's factory and the first sync is scheduled.
 */
public class LanlatroApplication extends Application {
    public final LazyProvider componentManager = new LazyProvider(new ApplicationContextModule(this));

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent component = (AppComponent) componentManager.getValue();
        WorkerProviderMap workerProviders = new WorkerProviderMap();
        // Keyed by the class name because that is what WorkManager hands a worker factory when it
        // asks for a worker.
        workerProviders.put(EpgSyncWorker.class.getName(), component.epgSyncWorker);
        WorkParams.initialize(this, new Configuration(new EpgSyncWorkerFactory(workerProviders)));
        ((EpgSyncScheduler) component.epgSync.get()).scheduleSync(0, 0L);
    }
}
