/*
 * Per-scope object graph that creates twenty indexed Provider instances up front and builds
 * repositories and controllers from values supplied by AppComponent. Each factory method calls
 * get() on the component's providers every time it runs, so each call returns a new wrapper around
 * whatever those providers hand back. The providers receive this locator, so they can reach back
 * into the same graph.
 */
package unnamed;

public final class ServiceLocator implements Scoped, Disposable {
    /**
     * Shared by every Provider and by every factory method below.
     */
    public final AppComponent component;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public ServiceLocator(AppComponent component, Module module) {
        this.component = component;
        // Each Provider gets the component, this locator and an index from 0 to 19 that tells it
        // apart from the others, so the indices must stay distinct.
        this.provider1 = new Provider(component, this, 0);
        this.provider2 = new Provider(component, this, 1);
        this.provider3 = new Provider(component, this, 2);
        this.provider4 = new Provider(component, this, 3);
        this.provider5 = new Provider(component, this, 4);
        this.provider6 = new Provider(component, this, 5);
        this.provider7 = new Provider(component, this, 6);
        this.provider8 = new Provider(component, this, 7);
        this.provider9 = new Provider(component, this, 8);
        this.provider10 = new Provider(component, this, 9);
        this.provider11 = new Provider(component, this, 10);
        this.provider12 = new Provider(component, this, 11);
        this.provider13 = new Provider(component, this, 12);
        this.provider14 = new Provider(component, this, 13);
        this.provider15 = new Provider(component, this, 14);
        this.provider16 = new Provider(component, this, 15);
        this.provider17 = new Provider(component, this, 16);
        this.provider18 = new Provider(component, this, 17);
        this.provider19 = new Provider(component, this, 18);
        this.provider20 = new Provider(component, this, 19);
    }
    /**
     * newStreamAdapter and newSourceAdapter wrap the same content repository and differ only in
     * the integer 0 versus 1.
     */
    public final BookmarkRepository newStreamAdapter() {
        return new BookmarkRepository((ContentRepository) this.component.contentRepository.get(), 0);
    }
    public final BookmarkRepository newSourceAdapter() {
        return new BookmarkRepository((ContentRepository) this.component.contentRepository.get(), 1);
    }
    public final CacheLayer newCacheLayer() {
        // Uses the same content repository with the integer 2.
        return new CacheLayer((ContentRepository) this.component.contentRepository.get(), 2);
    }
    public final CatalogAdapter newRepository() {
        return new CatalogAdapter((CatalogRepository) this.component.catalogRepository.get(), 0);
    }
    /**
     * Each call builds its own cache layer and a new Helper next to the scheduler, fetcher,
     * suspend context and epgSync values from the component.
     */
    public final Controller newPlayerController() {
        return new Controller((Scheduler) this.component.scheduler.get(), (Fetcher) this.component.fetcher.get(), newCacheLayer(), (SuspendContext) this.component.suspendContext.get(), (EpgSyncScheduler) this.component.epgSync.get(), new Helper());
    }
    /**
     * Uses a different Controller constructor: runner, scheduler, connectivity, storage and
     * epgSync, with no cache layer.
     */
    public final Controller newDownloadController() {
        return new Controller((Runner) this.component.runner.get(), (Scheduler) this.component.scheduler.get(), (Connectivity) this.component.connectivity.get(), (Storage) this.component.storage.get(), (EpgSyncScheduler) this.component.epgSync.get());
    }
}
