/*
 * Builds one object on demand for a numeric id, acting as a single provider entry in a dependency
 * graph held by ServiceModule. get() splits the id by hundreds and switches on it. Each branch
 * pulls its dependencies from the module's provider fields through their own get() calls, so
 * building one object can set off the building of others first. Results include objects from plain
 * constructors, a Ktor HTTP client on the OkHttp engine, a JSON configuration, a preferences data
 * store created once under a lock, a Room database, and null-checked data-access objects taken
 * from that database. Ids outside 0 to 101 end in AssertionError.
 */
package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;

import java.util.List;

import tv.lanlatro.androidtv.core.database.AppDatabase;
import dagger.internal.Preconditions;

public final class ServiceFactory implements GraphProvider {
    /**
     * Fixed at construction and read on each get(), so a factory made with, say, 57 builds a
     * MovieSourceDao every time it is asked.
     */
    public final int id;
    /**
     * Supplies the dependencies most branches need, through provider fields whose get() runs at
     * build time and through plain fields such as appContext and appHolder.
     */
    public final ServiceModule module;

    public ServiceFactory(ServiceModule module2, int i) {
        this.id = i;
        this.module = module2;
    }

    /**
     * This class keeps no result between calls, so two get() calls on a constructor-based id give
     * two different objects. Id 8 is the one case that can hand back an existing object, the store
     * cached in a shared static holder.
     */
    @Override
    public final Object get() {
        int i = this.id;
        // The hundreds digit picks the branch: 57 / 100 is 0, so it goes to the big switch; 101 /
        // 100 is 1, the second branch; 250 / 100 is 2, which falls to the last else and throws.
        // Java division truncates toward zero, so -5 / 100 is also 0 and reaches the switch's
        // default.
        int i2 = i / 100;
        // Same object as this.module; some cases use one name and some the other, with no
        // difference in effect.
        ServiceModule serviceModule = this.module;
        if (i2 == 0) {
            switch (i) {
                case 0:
                    // Hands this factory, with its id and module, to the new ModuleProvider
                    // instead of a dependency taken from the module.
                    return new ModuleProvider(this);
                case 1:
                    // The four provider lookups run in argument order before the constructor; if
                    // any of them throws, no ChannelSyncRepo is made.
                    return new ChannelSyncRepo((StreamStore) serviceModule.streamStore.get(), (LoaderStore) serviceModule.loaderStore.get(), (ChannelDao) serviceModule.channelDao.get(), (CacheHolder) serviceModule.cacheHolder.get());
                case 2:
                    return new StreamStore((ApiContext) serviceModule.apiContext.get());
                case 3:
                    // The casts name the expected types; a provider that returns another type
                    // fails here with ClassCastException.
                    return new ApiContext((io.ktor.client.HttpClient) serviceModule.httpClient.get(), (kotlinx.serialization.json.Json) serviceModule.json.get(), (JsonConfig) serviceModule.jsonConfig.get());
                case 4:
                    ServiceModule serviceModule2 = serviceModule;
                    // appContext is a plain field read directly, while the other three come from
                    // providers.
                    AppContext appContext = serviceModule2.appContext;
                    DeviceInfo deviceInfo = (DeviceInfo) serviceModule2.deviceInfo.get();
                    kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) serviceModule.json.get();
                    SessionRepository sessionRepository = (SessionRepository) serviceModule.sessionRepository.get();
                    // Each getClass() here serves only as a null check: a null dependency throws
                    // NullPointerException at this point, before any HTTP client is built.
                    // appContext is checked although the client below does not use it.
                    appContext.getClass();
                    deviceInfo.getClass();
                    json.getClass();
                    sessionRepository.getClass();
                    // The builder gets the JSON instance, device info and session repository plus
                    // the constant 9; its a() receives the fresh HttpClientConfig before the
                    // engine is made, and that same config is later passed to the HttpClient
                    // constructor.
                    PipelineBuilder pipelineBuilder = new PipelineBuilder(json, deviceInfo, sessionRepository, 9);
                    // The OkHttp engine factory object is only null-checked; the engine itself is
                    // constructed directly below from its own settings.
                    io.ktor.client.engine.okhttp.OkHttp.INSTANCE.getClass();
                    io.ktor.client.HttpClientConfig pipelineConfig = new io.ktor.client.HttpClientConfig();
                    pipelineBuilder.a(pipelineConfig);
                    // Read after a() has run, so the engine block taken here is whatever the
                    // config holds at that point.
                    kotlin.jvm.functions.Function1 flowSinks = pipelineConfig.getEngineConfig$ktor_client_core();
                    io.ktor.client.engine.okhttp.OkHttpConfig flowSettings = new io.ktor.client.engine.okhttp.OkHttpConfig();
                    // The redirect interceptor is added before the engine block is invoked, so it
                    // sits ahead of any interceptors that block adds.
                    flowSettings.addInterceptor(ApiHostRedirect.INSTANCE);
                    // (the Android engine's second default, n2(8), has no OkHttp counterpart)
                    flowSinks.invoke(flowSettings);
                    io.ktor.client.engine.okhttp.OkHttpEngine flowFactory = new io.ktor.client.engine.okhttp.OkHttpEngine(flowSettings);
                    // The config filled by a() is the one paired with the engine here, so its
                    // settings apply to the returned client.
                    return new io.ktor.client.HttpClient(flowFactory, pipelineConfig);
                case 5:
                    return new DeviceInfo();
                case 6:
                    serviceModule.appContext.getClass();
                    // Starts from Json.Default's settings and lets ConfigBlock(23) change them as
                    // the builder block; appContext is only null-checked and plays no part in the
                    // result.
                    return kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new ConfigBlock(23));
                case 7:
                    // Case 7 and case 68 take the same two dependencies, check both for null, and
                    // differ only in which repository class they build.
                    PreferencesStore networkContext = (PreferencesStore) serviceModule.networkContext.get();
                    JsonHolder jsonHolder = (JsonHolder) this.module.jsonHolder.get();
                    networkContext.getClass();
                    jsonHolder.getClass();
                    return new SessionRepository(networkContext, jsonHolder);
                case 8:
                    // The context comes from appHolder, a plain field, and is used only if the
                    // store has not been created yet.
                    Context context = this.module.appHolder.context;
                    // Instances.lazyHolder and properties[0] are static, so every factory shares
                    // the one holder and the store it caches; properties[0] is only null-checked.
                    PreferenceDataStoreDelegate lazyHolder = Instances.lazyHolder;
                    DelegatedProperty propertyRef = Instances.properties[0];
                    lazyHolder.getClass();
                    propertyRef.getClass();
                    // This first read happens without the lock; a non-null value skips the whole
                    // creation block and is returned directly.
                    PreferenceDataStore serviceStore = lazyHolder.d;
                    if (serviceStore == null) {
                        // the shared store is created once, under the holder's lock
                        synchronized (lazyHolder.c) {
                            // Checked again inside the lock because another thread may have
                            // created the store between the unlocked read and taking the lock;
                            // without this a second store could replace the first.
                            if (lazyHolder.d == null) {
                                // The application context, not the given context, goes to
                                // lazyHolder.a and to the file producer.
                                Context applicationContext = context.getApplicationContext();
                                kotlin.jvm.functions.Function1 function1 = lazyHolder.a;
                                applicationContext.getClass();
                                // lazyHolder.a is called with the application context and must
                                // return a List or the cast fails; list.getClass() below rejects
                                // null.
                                List list = (List) function1.invoke(applicationContext);
                                kotlinx.coroutines.CoroutineScope coroutineScope2 = lazyHolder.b;
                                DataStoreFileProducer contextLoader = new DataStoreFileProducer(applicationContext, lazyHolder);
                                list.getClass();
                                Object obj = FileStorage.c;
                                // The producer is wrapped twice, first by StorageFileProducer with
                                // the constant 28 and then by FileStorage, before the store
                                // receives it.
                                StorageFileProducer loaderWrapper = new StorageFileProducer(28, contextLoader);
                                FileStorage safeFlow = new FileStorage(loaderWrapper);
                                NoCorruptionHandler storage = new NoCorruptionHandler(9);
                                // The list from a() goes into a single ResumableTask2, which alone
                                // makes up the one-element list passed to the store; the store
                                // also gets NoCorruptionHandler(9) and the holder's coroutine
                                // scope.
                                List asFlow = java.util.Collections.singletonList(new ResumableTask2(list, null, 14));
                                PreferencesDataStoreImpl serviceCache = new PreferencesDataStoreImpl(safeFlow, asFlow, storage, coroutineScope2);
                                PreferenceDataStore innerStore = new PreferenceDataStore(serviceCache);
                                // The outer PreferenceDataStore wraps the inner one built from serviceCache.
                                // Whatever is stored in d is what every later call returns.
                                lazyHolder.d = new PreferenceDataStore(innerStore);
                            }
                            // Read after the inner block, so a thread that found d already set
                            // inside the lock returns that existing store; getClass() then rejects
                            // a null.
                            serviceStore = lazyHolder.d;
                            serviceStore.getClass();
                        }
                    }
                    // Both paths meet here, with either the value read before locking or the one
                    // read inside the lock.
                    return serviceStore;
                case 9:
                    return new JsonHolder();
                case 10:
                    return new JsonConfig();
                case 11:
                    return new LoaderStore((LoaderHolder) serviceModule.loaderHolder.get());
                case 12:
                    // This case and the similar ones below fetch their object from the database
                    // served by the module's database provider. Each result goes through AsyncImagePainters.l
                    // before it is returned.
                    LoaderHolder loaderHolder = ((AppDatabase) serviceModule.database.get()).loaderHolder();
                    // checkNotNullFromProvides throws NullPointerException when the database
                    // returns null, so no caller receives a null LoaderHolder; the other
                    // database-backed cases use the same check.
                    Preconditions.checkNotNullFromProvides(loaderHolder);
                    return loaderHolder;
                case 13:
                    Context context2 = serviceModule.appHolder.context;
                    // The context, the AppDatabase class and a fixed name go into the builder;
                    // three builder flags are set before b() is called, and its result is cast to
                    // AppDatabase.
                    RoomDatabaseBuilder buildDatabase = RoomBuilders.g(context2, AppDatabase.class, "acme_db");
                    buildDatabase.n = false;
                    buildDatabase.o = true;
                    buildDatabase.p = false;
                    return (AppDatabase) buildDatabase.b();
                case 14:
                    return new ChannelDao((ChannelLocal) serviceModule.channelLocal.get(), (ProgramLocal) serviceModule.programLocal.get());
                case 15:
                    ChannelLocal channelLocal = ((AppDatabase) serviceModule.database.get()).channelLocal();
                    Preconditions.checkNotNullFromProvides(channelLocal);
                    return channelLocal;
                case 16:
                    ProgramLocal programLocal = ((AppDatabase) serviceModule.database.get()).programLocal();
                    Preconditions.checkNotNullFromProvides(programLocal);
                    return programLocal;
                case 17:
                    return new CacheHolder((CacheStore) serviceModule.cacheStore.get());
                case 18:
                    CacheStore cacheStore = ((AppDatabase) serviceModule.database.get()).cacheStore();
                    Preconditions.checkNotNullFromProvides(cacheStore);
                    return cacheStore;
                case 19:
                    return new EpgSyncScheduler(this.module.appHolder.context);
                case 20:
                    return new Processor((PlaylistApi) serviceModule.playlistApi.get(), (PlaylistSource) serviceModule.playlistSource.get(), (CacheHolder) serviceModule.cacheHolder.get());
                case 21:
                    return new PlaylistApi((ApiContext) serviceModule.apiContext.get());
                case 22:
                    return new PlaylistSource((PlaylistRepo) serviceModule.playlistRepo.get());
                case 23:
                    PlaylistRepo playlistRepo = ((AppDatabase) serviceModule.database.get()).playlistRepo();
                    Preconditions.checkNotNullFromProvides(playlistRepo);
                    return playlistRepo;
                case 24:
                    // CatalogRepository shares CacheHolder, ServiceContainer and SettingsLoader
                    // with other cases, all read from the same module providers.
                    return new CatalogRepository((ServiceContainer) serviceModule.serviceContainer.get(), (SettingsLoader) serviceModule.settingsLoader.get(), (ScopeHolder) serviceModule.scopeHolder.get(), (GenreSource) serviceModule.genreSource.get(), (StoreHolder) serviceModule.storeHolder.get(), (CacheHolder) this.module.cacheHolder.get());
                case 25:
                    return new ServiceContainer((ApiContext) serviceModule.apiContext.get());
                case 26:
                    return new SettingsLoader((VodInfoRepo) serviceModule.vodInfoRepo.get());
                case 27:
                    VodInfoRepo vodInfoRepo = ((AppDatabase) serviceModule.database.get()).vodInfoRepo();
                    Preconditions.checkNotNullFromProvides(vodInfoRepo);
                    return vodInfoRepo;
                case 28:
                    return new ScopeHolder((ApiContext) serviceModule.apiContext.get());
                case 29:
                    return new GenreSource((RequestHolder) serviceModule.requestHolder.get());
                case 30:
                    RequestHolder requestHolder = ((AppDatabase) serviceModule.database.get()).requestHolder();
                    Preconditions.checkNotNullFromProvides(requestHolder);
                    return requestHolder;
                case 31:
                    return new StoreHolder((StoreSource) serviceModule.storeSource.get());
                case 32:
                    StoreSource storeSource = ((AppDatabase) serviceModule.database.get()).storeSource();
                    Preconditions.checkNotNullFromProvides(storeSource);
                    return storeSource;
                case 33:
                    // Seventeen provider reads in argument order, the widest constructor in this
                    // method; a failure in any lookup stops the build before ContentRepository is
                    // created.
                    return new ContentRepository((ApiService) serviceModule.apiService.get(), (ChannelApi) serviceModule.channelApi.get(), (MovieApi) serviceModule.movieApi.get(), (FavoriteApi) serviceModule.favoriteApi.get(), (BookmarkApi) serviceModule.bookmarkApi.get(), (BookmarkDao) serviceModule.bookmarkDao.get(), (MovieBookmarkDao) serviceModule.movieBookmarkDao.get(), (FavoriteDao) serviceModule.favoriteDao.get(), (ChannelIconApi) serviceModule.channelIconApi.get(), (ChannelIconDao) serviceModule.channelIconDao.get(), (ProgramListApi) serviceModule.programListApi.get(), (ChannelDao) serviceModule.channelDao.get(), (MovieCache) serviceModule.movieCache.get(), (ChannelCache) serviceModule.channelCache.get(), (ServiceContainer) serviceModule.serviceContainer.get(), (SettingsLoader) serviceModule.settingsLoader.get(), (CacheHolder) this.module.cacheHolder.get());
                case 34:
                    return new ApiService((ApiContext) serviceModule.apiContext.get());
                case 35:
                    return new ChannelApi((HistoryRepo) serviceModule.historyRepo.get());
                case 36:
                    HistoryRepo historyRepo = ((AppDatabase) serviceModule.database.get()).historyRepo();
                    Preconditions.checkNotNullFromProvides(historyRepo);
                    return historyRepo;
                case 37:
                    return new MovieApi((ApiContext) serviceModule.apiContext.get());
                case 38:
                    return new FavoriteApi((FavoriteLocal) serviceModule.favoriteLocal.get());
                case 39:
                    FavoriteLocal favoriteLocal = ((AppDatabase) serviceModule.database.get()).favoriteLocal();
                    Preconditions.checkNotNullFromProvides(favoriteLocal);
                    return favoriteLocal;
                case 40:
                    return new BookmarkApi((ApiContext) serviceModule.apiContext.get());
                case 41:
                    return new BookmarkDao((ChannelRepo) serviceModule.channelRepo.get(), (SettingsRepo) serviceModule.settingsRepo.get());
                case 42:
                    ChannelRepo channelRepo = ((AppDatabase) serviceModule.database.get()).channelRepo();
                    Preconditions.checkNotNullFromProvides(channelRepo);
                    return channelRepo;
                case 43:
                    SettingsRepo settingsRepo = ((AppDatabase) serviceModule.database.get()).settingsRepo();
                    Preconditions.checkNotNullFromProvides(settingsRepo);
                    return settingsRepo;
                case 44:
                    return new MovieBookmarkDao((ApiContext) serviceModule.apiContext.get());
                case 45:
                    return new FavoriteDao((SeriesRepo) serviceModule.seriesRepo.get(), (VodRepo) serviceModule.vodRepo.get());
                case 46:
                    SeriesRepo seriesRepo = ((AppDatabase) serviceModule.database.get()).seriesRepo();
                    Preconditions.checkNotNullFromProvides(seriesRepo);
                    return seriesRepo;
                case 47:
                    VodRepo vodRepo = ((AppDatabase) serviceModule.database.get()).vodRepo();
                    Preconditions.checkNotNullFromProvides(vodRepo);
                    return vodRepo;
                case 48:
                    return new ChannelIconApi((ApiContext) serviceModule.apiContext.get());
                case 49:
                    return new ChannelIconDao((ResourceCache) serviceModule.resourceCache.get());
                case 50:
                    ResourceCache resourceCache = ((AppDatabase) serviceModule.database.get()).resourceCache();
                    Preconditions.checkNotNullFromProvides(resourceCache);
                    return resourceCache;
                case 51:
                    return new ProgramListApi((ApiContext) serviceModule.apiContext.get());
                case 52:
                    return new MovieCache((ApiContext) serviceModule.apiContext.get());
                case 53:
                    return new ChannelCache((ChannelCacheStore) serviceModule.channelCacheStore.get());
                case 54:
                    ChannelCacheStore channelCacheStore = ((AppDatabase) serviceModule.database.get()).channelCacheStore();
                    Preconditions.checkNotNullFromProvides(channelCacheStore);
                    return channelCacheStore;
                case 55:
                    return new MovieSourceRepo((MovieSourceApi) serviceModule.movieSourceApi.get(), (MovieSourceDao) serviceModule.movieSourceDao.get(), (StoreHolder) serviceModule.storeHolder.get());
                case 56:
                    return new MovieSourceApi((ApiContext) serviceModule.apiContext.get());
                case 57:
                    return new MovieSourceDao((MovieSourceStore) serviceModule.movieSourceStore.get());
                case 58:
                    MovieSourceStore movieSourceStore = ((AppDatabase) serviceModule.database.get()).movieSourceStore();
                    Preconditions.checkNotNullFromProvides(movieSourceStore);
                    return movieSourceStore;
                case 59:
                    return new EmptyCache();
                case 60:
                    return new GenreRepository((GenreApi) serviceModule.genreApi.get(), (GenreDao) serviceModule.genreDao.get(), (GenreService) serviceModule.genreService.get(), (CacheHolder) this.module.cacheHolder.get());
                case 61:
                    return new GenreApi((ApiContext) serviceModule.apiContext.get());
                case 62:
                    return new GenreDao((GenreStore) serviceModule.genreStore.get());
                case 63:
                    GenreStore genreStore = ((AppDatabase) serviceModule.database.get()).genreStore();
                    Preconditions.checkNotNullFromProvides(genreStore);
                    return genreStore;
                case 64:
                    return new GenreService((ApiContext) serviceModule.apiContext.get());
                case 65:
                    return new Fetcher((FetchApi) serviceModule.fetchApi.get(), (StoreHandle) serviceModule.storeHandle.get(), (CacheHolder) this.module.cacheHolder.get());
                case 66:
                    return new FetchApi((ApiContext) serviceModule.apiContext.get());
                case 67:
                    return new StoreHandle((AppsSettingsRepository) serviceModule.appsSettings.get());
                case 68:
                    PreferencesStore networkContext2 = (PreferencesStore) serviceModule.networkContext.get();
                    JsonHolder jsonHolder2 = (JsonHolder) this.module.jsonHolder.get();
                    networkContext2.getClass();
                    jsonHolder2.getClass();
                    return new AppsSettingsRepository(networkContext2, jsonHolder2);
                case 69:
                    return new StateHolder();
                case 70:
                    // Runner combines two API-context based objects with the session repository
                    // and SuspendContext, each taken from its own provider.
                    return new Runner((ChannelRunnerApi) serviceModule.runnerApi.get(), (RunnerStore) serviceModule.runnerStore.get(), (SessionRepository) serviceModule.sessionRepository.get(), (SuspendContext) serviceModule.suspendContext.get());
                case 71:
                    return new ChannelRunnerApi((ApiContext) serviceModule.apiContext.get());
                case 72:
                    return new RunnerStore((ApiContext) serviceModule.apiContext.get());
                case 73:
                    PreferencesStore networkContext3 = (PreferencesStore) serviceModule.networkContext.get();
                    networkContext3.getClass();
                    // Unlike cases 7 and 68, only the preferences store is passed.
                    return new SuspendContext(networkContext3);
                case 74:
                    AutoCompleteApi autoCompleteApi = (AutoCompleteApi) serviceModule.autoCompleteApi.get();
                    // serviceModule.getClass() only checks the module for null.
                    serviceModule.getClass();
                    Object companion = AutoCompleteWrapper.Companion;
                    PreferencesStore networkContext4 = (PreferencesStore) serviceModule.networkContext.get();
                    JsonHolder jsonHolder3 = (JsonHolder) serviceModule.jsonHolder.get();
                    // The wrapper is made here with new rather than taken from a provider, so each
                    // get() for id 74 makes its own AutoCompleteWrapper alongside the
                    // AutoCompleteApi from the module.
                    AutoCompleteWrapper autoCompleteWrapper = new AutoCompleteWrapper(networkContext4, jsonHolder3);
                    return new AutoCompleteRepo(autoCompleteApi, autoCompleteWrapper);
                case 75:
                    return new AutoCompleteApi((ApiContext) serviceModule.apiContext.get());
                case 76:
                    return new SettingsStore((AppDatabase) serviceModule.database.get(), (StoreHandle) serviceModule.storeHandle.get());
                case 77:
                    MutableHolder mutableHolder = new MutableHolder();
                    // Sets items to Kotlin's shared empty list, so the holder starts out with an
                    // empty list.
                    mutableHolder.items = EmptyList.INSTANCE;
                    return mutableHolder;
                case 78:
                    return new RecentStore();
                case 79:
                    return new ConfigAdapter((PreferencesStore) serviceModule.networkContext.get());
                case 80:
                    return new FirebaseEventLogger();
                case 81:
                    return new ServerInfoRepo((ServerInfoApi) serviceModule.serverInfoApi.get());
                case 82:
                    return new ServerInfoApi((ApiContext) serviceModule.apiContext.get());
                case 83:
                    return new VideoRepo((VideoApi) serviceModule.videoApi.get(), (VideoSource) serviceModule.videoSource.get(), (CacheHolder) this.module.cacheHolder.get());
                case 84:
                    return new VideoApi((ApiContext) serviceModule.apiContext.get());
                case 85:
                    return new VideoSource((VideoStore) serviceModule.videoStore.get());
                case 86:
                    VideoStore videoStore = ((AppDatabase) serviceModule.database.get()).videoStore();
                    Preconditions.checkNotNullFromProvides(videoStore);
                    return videoStore;
                case 87:
                    return new Dispatcher((ChannelDetailSource) serviceModule.channelDetailSource.get(), (ChannelDetailApi) serviceModule.channelDetailApi.get(), (CacheHolder) this.module.cacheHolder.get());
                case 88:
                    return new ChannelDetailSource((ChannelDetailStore) serviceModule.channelDetailStore.get());
                case 89:
                    ChannelDetailStore channelDetailStore = ((AppDatabase) serviceModule.database.get()).channelDetailStore();
                    Preconditions.checkNotNullFromProvides(channelDetailStore);
                    return channelDetailStore;
                case 90:
                    return new ChannelDetailApi((ApiContext) serviceModule.apiContext.get());
                case 91:
                    return new WeatherRepository((WeatherApi) serviceModule.weatherApi.get(), (WeatherLocal) serviceModule.weatherLocal.get(), (CacheHolder) this.module.cacheHolder.get(), (AutoCompleteRepo) serviceModule.autoCompleteRepo.get());
                case 92:
                    return new WeatherApi((ApiContext) serviceModule.apiContext.get());
                case 93:
                    return new WeatherLocal((WeatherStorage) serviceModule.weatherStorage.get());
                case 94:
                    WeatherStorage weatherStorage = ((AppDatabase) serviceModule.database.get()).weatherStorage();
                    Preconditions.checkNotNullFromProvides(weatherStorage);
                    return weatherStorage;
                case 95:
                    return new Interceptor((SportsApi) serviceModule.sportsApi.get(), (SportsSource) serviceModule.sportsSource.get());
                case 96:
                    return new SportsApi((ApiContext) serviceModule.apiContext.get());
                case 97:
                    return new SportsSource((ApiContext) serviceModule.apiContext.get());
                case 98:
                    return new SeriesSource((SeriesApi) serviceModule.seriesApi.get());
                case 99:
                    return new SeriesApi((ApiContext) serviceModule.apiContext.get());
                default:
                    // Reached for negative ids from -1 to -99, whose quotient is 0 but which match
                    // no case.
                    throw new AssertionError(i);
            }
        } else if (i2 == 1) {
            // Ids 100 and 101 get their own branch: 101 builds a SourceHolder on the API context,
            // and 100 wraps the SourceHolder given by the module's provider.
            if (i == 100) {
                return new SourceWrapper((SourceHolder) serviceModule.sourceHolder.get());
            }
            if (i == 101) {
                return new SourceHolder((ApiContext) serviceModule.apiContext.get());
            }
            // Any other id from 102 to 199 lands here.
            throw new AssertionError(i);
        } else {
            // Covers every quotient other than 0 and 1, such as 250 with quotient 2 or -150 with
            // quotient -1.
            throw new AssertionError(i);
        }
    }
}
